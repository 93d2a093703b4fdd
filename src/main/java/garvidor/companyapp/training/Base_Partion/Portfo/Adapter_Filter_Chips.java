/*
 * Shows a row of text chips from a list of titles and keeps one selected index. setData replaces
 * the titles and pulls the selection back to 0 when it falls out of range. onBindViewHolder styles
 * each chip by whether its position equals the selection. A tap goes through handleChipClick,
 * which moves the selection first and then reports the tapped position to the listener.
 */
package garvidor.companyapp.training.Base_Partion.Portfo;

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

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

/** Category filter chips; the selected chip gets the active background, bold font and white text. */
public class Adapter_Filter_Chips extends RecyclerView.Adapter<Adapter_Filter_Chips.ViewHolder> {

    public interface OnChipClickListener {
        void onChipClick(int position);
    }

    private final List<String> titles = new ArrayList<>();
    private final Context contInst;
    private final OnChipClickListener listener;
    /**
     * Index of the active chip, starting at 0. After the first setData with a non-empty list, the
     * first chip shows as active.
     */
    private int selected = 0;

    public Adapter_Filter_Chips(Context context, OnChipClickListener listener) {
        contInst = context;
        this.listener = listener;
    }

    public void setData(List<String> list) {
        titles.clear();
        if (list != null) titles.addAll(list);
        // Keeps the selection in range. For example, a selection of 4 with a new 3-item list drops
        // back to 0. With an empty list it stays 0 and no chip is drawn.
        if (selected >= titles.size()) selected = 0;
        notifyDataSetChanged();
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int position) {
        // Repeats and out-of-range positions are ignored. Otherwise only the old and new chips are
        // rebound, not the whole list.
        if (position == selected || position < 0 || position >= titles.size()) return;
        int old = selected;
        selected = position;
        notifyItemChanged(old);
        notifyItemChanged(selected);
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CustomTextView labelText;

        public ViewHolder(@NonNull View v) {
            super(v);
            labelText = v.findViewById(R.id.tv_filter_chip);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(contInst).inflate(R.layout.item_filter_chip, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        boolean active = position == selected;
        holder.labelText.setText(titles.get(position));
        // A resource id of 0 clears the background, so an inactive chip in a recycled holder loses
        // the active drawable it may still carry.
        holder.labelText.setBackgroundResource(active ? R.drawable.bg_baktash_filter_active : 0);
        holder.labelText.setTextColor(ContextCompat.getColor(contInst,
                active ? R.color.white : R.color.home_muted));
        // If the font cannot be loaded, the exception is swallowed and the chip keeps whatever
        // typeface it already had.
        try {
            holder.labelText.setTypeface(ResourcesCompat.getFont(contInst,
                    active ? R.font.yekan_bakh_bold : R.font.yekan_bakh));
        } catch (Exception ignore) {
        }

        holder.labelText.setOnClickListener(view -> handleChipClick(holder, view));
    }

    private void handleChipClick(ViewHolder holder, View v) {
        // The position is read at click time rather than captured at bind time, because items can
        // move after binding. NO_POSITION means the holder is not tied to an item.
        int pos = holder.getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) return;
        // The selection is updated before the listener runs, so getSelected() called inside the
        // callback already returns pos.
        setSelected(pos);
        listener.onChipClick(pos);
    }
}
