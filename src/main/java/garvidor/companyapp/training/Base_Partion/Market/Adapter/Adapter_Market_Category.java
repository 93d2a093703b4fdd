/*
 * Shows market category titles as chips and tracks which one is selected, starting at position 0.
 * Binding gives the selected row the active chip background, white text and bold font, and every
 * other row no background, muted text and the regular font. A tap goes through the click listener
 * made in onBindViewHolder from this adapter, the holder, the model and the number 3.
 * forwardCategoryClick reaches onCategorySelected, which moves the selection, rebinds the old and
 * new rows and then reports to OnCategoryClickListener. Rows appear only after setData, since a
 * null list counts as zero items.
 */
package garvidor.companyapp.training.Base_Partion.Market.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Market.Model.Obj_Market_Category;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;
import ir.welnevo.dictionarymodule.ui.view.adapter.search.SearchClickListener;

public class Adapter_Market_Category extends RecyclerView.Adapter<Adapter_Market_Category.ViewHolder> {
    private Context contInst;
    private List<Obj_Market_Category> listinfo;
    /**
     * Adapter position of the highlighted chip; starting at 0 makes the first category look
     * selected before any tap.
     */
    private int selectedPosition = 0;
    /**
     * May be null; onCategorySelected then only moves the highlight.
     */
    private OnCategoryClickListener listener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(contInst)
                .inflate(R.layout.item_market_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Market_Category model = listinfo.get(position);
        holder.categoryLabel.setText(model.getTitle());
        boolean selected = position == selectedPosition;
        // Resource id 0 clears the background, so a recycled view that showed the active chip
        // loses it.
        holder.categoryLabel.setBackgroundResource(selected
                ? R.drawable.bg_market_chip_active
                : 0);
        holder.categoryLabel.setTextColor(ContextCompat.getColor(contInst, selected ? R.color.white : R.color.home_muted));
        // A font loading failure is only logged, and the view keeps whatever typeface it had.
        try {
            holder.categoryLabel.setTypeface(ResourcesCompat.getFont(contInst, selected ? R.font.yekan_bakh_bold : R.font.yekan_bakh));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new listener is made on each bind so it carries this row's own holder and model.
        holder.categoryLabel.setOnClickListener(new SearchClickListener(this, holder, model, 3));
    }

    @Override
    public int getItemCount() {
        // A null list, before setData, counts as no items.
        return listinfo == null ? 0 : listinfo.size();
    }

    public Adapter_Market_Category(Context contInst, OnCategoryClickListener listener) {
        this.contInst = contInst;
        this.listener = listener;
    }

    public void setData(List<Obj_Market_Category> list) {
        // Stores the caller's list by reference; no notify call is made here.
        this.listinfo = list;
    }

    /**
     * Reads the position from the holder at click time, not the position it was bound at. Both the
     * old and new rows are notified so each rebinds with its new style; moving from 0 to 2 rebinds
     * rows 0 and 2 only. The listener receives the new position after the redraw is requested.
     */
    private void onCategorySelected(ViewHolder holder, Obj_Market_Category model, View view) {
        int previous = selectedPosition;
        selectedPosition = holder.getAdapterPosition();
        notifyItemChanged(previous);
        notifyItemChanged(selectedPosition);
        if (listener != null) {
            listener.onCategoryClick(model, selectedPosition);
        }
    }

    // Entry point used by SearchClickListener
    public static void forwardCategoryClick(Adapter_Market_Category adapter, ViewHolder holder, Obj_Market_Category model, View view) { adapter.onCategorySelected(holder, model, view); }

    /**
     * Looks up the one label view once per inflated row, so binding does no view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public CustomTextView categoryLabel;

        public ViewHolder(@NonNull View v) {
            super(v);
            _bindViews(v);
        }

        private void _bindViews(View mView) {
            categoryLabel = mView.findViewById(R.id.tv_market_category);
        }
    }

    /**
     * Callback given to the constructor; receives the tapped category and its adapter position.
     */
    public interface OnCategoryClickListener {
        void onCategoryClick(Obj_Market_Category category, int position);
    }
}
