/*
 * Renders a list of news category chips where one position is marked as selected, using the active
 * background, white text and the bold font. Tapping a different chip moves the selection, rebinds
 * the old and new rows, and reports the new category to the listener. setData replaces the items
 * and resets the selection to the first row when the old index no longer fits.
 */
package garvidor.companyapp.training.Base_Partion.News;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.News.Model.Obj_News_Category;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;
import ir.welnevo.dictionarymodule.ui.view.adapter.search.SearchClickListener;

public class Adapter_News_Category extends RecyclerView.Adapter<Adapter_News_Category.ViewHolder> {

    public interface OnCategoryClickListener {
        void onCategoryClick(Obj_News_Category category);
    }

    /**
     * A private copy owned by the adapter; setData copies items into it, so later changes to the
     * caller's list have no effect here.
     */
    private final List<Obj_News_Category> listinfo = new ArrayList<>();
    private final Context contInst;
    private final OnCategoryClickListener listener;
    /**
     * Index into listinfo of the highlighted chip; it starts at 0, and with an empty list it
     * points at no row.
     */
    private int selected = 0;

    public Adapter_News_Category(Context context, OnCategoryClickListener listener) {
        this.contInst = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(contInst)
                .inflate(R.layout.item_news_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_News_Category category = listinfo.get(position);
        boolean isSelected = position == selected;

        holder.titleView.setText(category.getTitle());
        // A resource id of 0 removes the background from an unselected chip.
        holder.titleView.setBackgroundResource(isSelected ? R.drawable.bg_market_chip_active : 0);
        holder.titleView.setTextColor(ContextCompat.getColor(contInst,
                isSelected ? R.color.white : R.color.home_muted));
        // If the font cannot be loaded, the exception is logged and the chip keeps its current
        // typeface.
        try {
            holder.titleView.setTypeface(ResourcesCompat.getFont(contInst,
                    isSelected ? R.font.yekan_bakh_bold : R.font.yekan_bakh));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A new listener is attached on every bind, so a click always reports the holder's current
        // position.
        holder.titleView.setOnClickListener(new SearchClickListener(this, holder, category, 4));
    }

    /**
     * Reads the holder's position at click time, because it may differ from the bind-time
     * position. NO_POSITION is ignored, and so is a tap on the chip that is already selected, so
     * the listener is not called again for it. Example: with selected 0, a tap on row 2 sets
     * previous to 0 and selected to 2, rebinds rows 0 and 2, and sends item 2 to the listener.
     */
    private void onChipClick(ViewHolder holder) {
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION || adapterPosition == selected) return;
        int previous = selected;
        selected = adapterPosition;
        notifyItemChanged(previous);
        notifyItemChanged(selected);
        listener.onCategoryClick(listinfo.get(selected));
    }

    // Entry point used by SearchClickListener
    public static void onCategoryClick(Adapter_News_Category adapter, ViewHolder holder, Obj_News_Category category, View view) { adapter.onChipClick(holder); }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public void setData(List<Obj_News_Category> items) {
        listinfo.clear();
        if (items != null) {
            listinfo.addAll(items);
        }
        // Example: with selected at 5 and a new list of 3 items, the selection resets to 0. The
        // listener is not told about this reset.
        if (selected >= listinfo.size()) {
            selected = 0;
        }
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CustomTextView titleView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_news_category);
        }
    }
}
