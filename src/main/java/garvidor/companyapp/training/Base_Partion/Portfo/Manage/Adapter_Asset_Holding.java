/*
 * Lists the user's assets as cards in a RecyclerView. setData copies the given list and refreshes
 * every row. onBindViewHolder fills each card with value, title, an optional subtitle, a trend
 * sparkline coloured by the type's change percent, and an icon. Each bind attaches fresh
 * AssetHoldingClickListener objects for the card, edit and delete views. The static on*Click
 * methods let those listeners reach the private handlers, which pass the asset to the owner's
 * Listener.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Manage;

import android.content.Context;
import android.text.TextUtils;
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

import garvidor.companyapp.training.Base_Partion.Portfo.AssetFormat;
import garvidor.companyapp.training.Base_Partion.Portfo.AssetUi;
import garvidor.companyapp.training.Base_Partion.Portfo.Model.Obj_Asset_Type;
import garvidor.companyapp.training.Base_Partion.Portfo.Model.Obj_User_Asset;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.SparklineView;
import garvidor.companyapp.training.R;

public class Adapter_Asset_Holding extends RecyclerView.Adapter<Adapter_Asset_Holding.ViewHolder> {

    /**
     * Each callback receives the asset of the row that was tapped.
     */
    public interface Listener {
        void onOpen(Obj_User_Asset asset);
        void onEdit(Obj_User_Asset asset);
        void onDelete(Obj_User_Asset asset);
    }

    /**
     * The adapter's own copy, so later changes to the caller's list do not affect it until setData
     * is called again.
     */
    private final List<Obj_User_Asset> listinfo = new ArrayList<>();
    private final Context contInst;
    private final Listener listener;

    public Adapter_Asset_Holding(Context contInst, Listener listener) {
        this.contInst = contInst;
        this.listener = listener;
    }

    /**
     * Null clears the list. The full notifyDataSetChanged also restripes every card after
     * insertions or removals.
     */
    public void setData(List<Obj_User_Asset> data) {
        listinfo.clear();
        if (data != null) {
            listinfo.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Static forwarders let listener objects outside the class call the private handlers.
     */
    static void onOpenClick(Adapter_Asset_Holding adapter, Obj_User_Asset asset, View view) { adapter.onOpenClick(asset, view); }

    static void onEditClick(Adapter_Asset_Holding adapter, Obj_User_Asset asset, View view) { adapter.onEditClick(asset, view); }

    static void onDeleteClick(Adapter_Asset_Holding adapter, Obj_User_Asset asset, View view) { adapter.onDeleteClick(asset, view); }

    private void onOpenClick(Obj_User_Asset asset, View view) {
        listener.onOpen(asset);
    }

    private void onEditClick(Obj_User_Asset asset, View view) {
        listener.onEdit(asset);
    }

    private void onDeleteClick(Obj_User_Asset asset, View view) {
        listener.onDelete(asset);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @NonNull
    @Override
    public Adapter_Asset_Holding.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(
                LayoutInflater.from(contInst).inflate(R.layout.item_asset_holding, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_Asset_Holding.ViewHolder holder, int position) {

        Obj_User_Asset asset = listinfo.get(position);
        Obj_Asset_Type type = asset.getType();

        // Stripes by adapter position: even positions use card_background and odd ones
        // market_paper. For example, position 3 gets market_paper.
        holder.holdingCard.setCardBackgroundColor(ContextCompat.getColor(contInst,
                position % 2 == 0 ? R.color.card_background : R.color.market_paper));

        holder.valueText.setText(AssetFormat.money(asset.getCurrent_value()));

        String title = type != null ? type.getTitle() : "";
        holder.titleText.setText(title);

        // Hidden when there is no subtitle.
        String subtitle = AssetUi.subtitle(type);
        holder.subtitleText.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
        holder.subtitleText.setText(subtitle);

        // A missing type counts as 0. Only a strictly negative change uses home_negative, so a
        // change of exactly 0 is drawn in home_positive.
        double changePercent = type != null ? type.getChange_percent() : 0;
        int trendColor = ContextCompat.getColor(contInst,
                changePercent < 0 ? R.color.home_negative : R.color.home_positive);
        holder.trendSparkline.setLineColor(trendColor);
        holder.trendSparkline.setValues(asset.getHistory());
        // A line needs at least two points. INVISIBLE rather than GONE keeps the sparkline's space
        // reserved, so shorter histories do not shift the card layout.
        holder.trendSparkline.setVisibility(
                asset.getHistory() != null && asset.getHistory().size() >= 2 ? View.VISIBLE : View.INVISIBLE);

        AssetUi.bindIcon(contInst, holder.iconFrame, holder.iconImage, type);

        // New listeners are built on every bind so a recycled holder always acts on the asset now
        // shown, not the one it displayed before.
        holder.holdingCard.setOnClickListener(new AssetHoldingClickListener(this, asset, 0));
        holder.editView.setOnClickListener(new AssetHoldingClickListener(this, asset, 1));
        holder.deleteView.setOnClickListener(new AssetHoldingClickListener(this, asset, 2));
    }

    /**
     * Looks the card's views up once when the holder is created, so binding only sets values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CardView holdingCard;
        public final CustomTextView valueText;
        public final SparklineView trendSparkline;
        public final CustomTextView titleText;
        public final CustomTextView subtitleText;
        public final FrameLayout iconFrame;
        public final ImageView iconImage;
        public final View editView;
        public final View deleteView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            holdingCard = itemView.findViewById(R.id.cv_holding);
            valueText = itemView.findViewById(R.id.tv_holding_value);
            trendSparkline = itemView.findViewById(R.id.sv_holding_trend);
            titleText = itemView.findViewById(R.id.tv_holding_title);
            subtitleText = itemView.findViewById(R.id.tv_holding_subtitle);
            iconFrame = itemView.findViewById(R.id.fl_holding_icon);
            iconImage = itemView.findViewById(R.id.iv_holding_icon);
            editView = itemView.findViewById(R.id.ll_holding_edit);
            deleteView = itemView.findViewById(R.id.ll_holding_delete);
        }
    }
}
