/*
 * Feeds a headline ticker by reporting a thousand times the list size and mapping each position
 * back with modulo, so the same headlines repeat as the user scrolls. Taps pass the headline to
 * OnTickerClickListener, and setData only swaps the list reference without notifying the adapter.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.News.Model.Obj_News;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Adapter_News_Ticker extends RecyclerView.Adapter<Adapter_News_Ticker.ViewHolder> {

    private final Context contInst;
    private final OnTickerClickListener listener;
    private List<Obj_News> listinfo;

    public Adapter_News_Ticker(Context context, OnTickerClickListener itemClickListener) {
        contInst = context;
        listener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_news_ticker, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions wrap around the real list; with three headlines, position 7 shows index 7 % 3
        // = 1.
        Obj_News obj = listinfo.get(position % listinfo.size());
        holder.title.setText(obj.getTitle());
        // The captured item is the wrapped one, so every repeat of a headline reports the same
        // object.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onTickerClick(obj);
            }
        });
    }

    /**
     * An empty or null list reports zero, so onBindViewHolder never divides by zero; five
     * headlines give 5000 positions.
     */
    @Override
    public int getItemCount() {
        // The list is repeated so the ticker appears to scroll endlessly
        return listinfo == null || listinfo.isEmpty() ? 0 : listinfo.size() * 1000;
    }

    public void setData(List<Obj_News> listinfo) {
        this.listinfo = listinfo;
    }

    /**
     * Implemented by the caller to open the tapped headline.
     */
    public interface OnTickerClickListener {

        void onTickerClick(Obj_News obj);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public CustomTextView title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            _bindViews(itemView);
        }

        private void _bindViews(View view) {
            title = view.findViewById(R.id.tv_ticker_title);
        }
    }
}
