/*
 * Shows asset types grouped under headers so the user can pick one. The owner passes a flat list
 * of Row objects, header rows and type rows, to setRows. getItemViewType picks a layout by whether
 * a row carries a type. Binding a type row colours its icon with the category colour or the row's
 * fallback, and outlines it when its uuid matches the remembered selection. A tap stores that
 * uuid, redraws all rows and reports the type and the colour used to the OnSelectListener.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Manage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Portfo.AssetUi;
import garvidor.companyapp.training.Base_Partion.Portfo.Model.Obj_Asset_Type;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;
import ir.welnevo.dictionarymodule.ui.view.adapter.search.SearchClickListener;

public class Adapter_Asset_Select extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder.
     */
    private static final int VIEW_HEADER = 0;
    private static final int VIEW_TYPE = 1;

    public interface OnSelectListener {
        void onSelect(Obj_Asset_Type type, String color);
    }

    private final Context contInst;
    private final OnSelectListener listener;
    private final List<Row> rows = new ArrayList<>();
    /**
     * Stays null until the first tap, so nothing is outlined. It survives setRows, so a reloaded
     * list keeps the same type outlined.
     */
    private String selectedUuid;

    public Adapter_Asset_Select(Context contInst, OnSelectListener listener) {
        this.contInst = contInst;
        this.listener = listener;
    }

    public void setRows(List<Row> rows) {
        this.rows.clear();
        if (rows != null) {
            this.rows.addAll(rows);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy. A caller that changes it must notify the adapter
     * itself.
     */
    public List<Row> getRows() {
        return rows;
    }

    /**
     * Redraws every row so the old outline clears, and only then reports the choice to the
     * listener.
     */
    private void onItemClick(Obj_Asset_Type type, String color, View view) {
        selectedUuid = type.getUuid();
        notifyDataSetChanged();
        listener.onSelect(type, color);
    }

    // Entry point used by SearchClickListener
    public static void onItemClick(Adapter_Asset_Select adapter, Obj_Asset_Type type, String color, View view) { adapter.onItemClick(type, color, view); }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Whether a row is a header depends only on whether its assetType is null.
        return rows.get(position).isHeader() ? VIEW_HEADER : VIEW_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(contInst);
        if (viewType == VIEW_HEADER) {
            return new HeaderHolder(inflater.inflate(R.layout.item_asset_select_header, parent, false));
        }
        return new TypeHolder(inflater.inflate(R.layout.item_asset_select, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Row row = rows.get(position);

        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).titleText.setText(row.headerTitle);
        } else {
            TypeHolder typeHolder = (TypeHolder) holder;
            Obj_Asset_Type type = row.assetType;

            // Stripes by the position stored in the Row, not the adapter position, so headers do
            // not affect the striping. Rows stored as 0, 1 and 2 get card_background, market_paper
            // and card_background.
            typeHolder.cardView.setCardBackgroundColor(ContextCompat.getColor(contInst,
                    row.position % 2 == 0 ? R.color.card_background : R.color.market_paper));

            typeHolder.titleText.setText(type.getTitle());

            // Prefer the category's colour; otherwise use the row's fallback colour.
            String color = type.getCategory() != null && type.getCategory().getColor() != null
                    ? type.getCategory().getColor() : row.fallbackColor;

            // The colour computed here is the same one handed to the click listener and reported
            // on selection.
            AssetUi.bindIcon(contInst, typeHolder.iconFrame, typeHolder.iconImage, type.getImage(), color);

            // A type with a null uuid is never outlined. Calling equals on the type's uuid keeps a
            // null selectedUuid from throwing.
            boolean selected = type.getUuid() != null && type.getUuid().equals(selectedUuid);
            typeHolder.outlineView.setVisibility(selected ? View.VISIBLE : View.GONE);

            typeHolder.cardView.setOnClickListener(new SearchClickListener(this, type, color, 5));
        }
    }

    /**
     * One adapter row: header rows carry only a title, and type rows carry the type, fallback
     * colour and stripe position.
     */
    public static class Row {
        public final String headerTitle;
        public final Obj_Asset_Type assetType;
        public final String fallbackColor;
        public final int position;
        public final int groupIndex;

        private Row(String headerTitle, Obj_Asset_Type type, String fallbackColor, int position, int groupIndex) {
            this.headerTitle = headerTitle;
            this.assetType = type;
            this.fallbackColor = fallbackColor;
            this.position = position;
            this.groupIndex = groupIndex;
        }

        public static Row header(String title, int groupIndex) {
            // Header rows get a null type, which is what isHeader tests. type() must therefore
            // receive a non-null type, or the row would bind as a header with no title.
            return new Row(title, null, null, 0, groupIndex);
        }

        public static Row type(Obj_Asset_Type type, String fallbackColor, int position, int groupIndex) {
            return new Row(null, type, fallbackColor, position, groupIndex);
        }

        public boolean isHeader() {
            return assetType == null;
        }

        /**
         * The group a row belongs to, so callers working through getRows can tell which header
         * each type falls under.
         */
        public int getGroupIndex() {
            return groupIndex;
        }
    }

    /**
     * Holds the views of one selectable type card, looked up once per holder.
     */
    public static class TypeHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final CustomTextView titleText;
        public final FrameLayout iconFrame;
        public final ImageView iconImage;
        public final View outlineView;

        public TypeHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cv_select);
            titleText = itemView.findViewById(R.id.tv_select_title);
            iconFrame = itemView.findViewById(R.id.fl_select_icon);
            iconImage = itemView.findViewById(R.id.iv_select_icon);
            outlineView = itemView.findViewById(R.id.v_select_outline);
        }
    }

    /**
     * Holds the title view of a group header row.
     */
    public static class HeaderHolder extends RecyclerView.ViewHolder {
        public final CustomTextView titleText;

        public HeaderHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_select_header);
        }
    }
}
