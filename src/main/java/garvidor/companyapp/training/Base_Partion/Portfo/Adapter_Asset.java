/*
 * Binds a list of user assets to card rows in a RecyclerView, each showing an icon chip, title,
 * symbol, value, signed change and a sparkline. The list is handed in by reference through setData
 * and never copied, so the owner mutates it and then notifies the adapter. A single valuesHidden
 * flag, flipped by setValuesHidden, decides for every bound row whether the value shows the masked
 * string or the formatted amount. Row taps pass the bound asset to the listener given at
 * construction.
 */
package garvidor.companyapp.training.Base_Partion.Portfo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Portfo.Model.Obj_Asset_Type;
import garvidor.companyapp.training.Base_Partion.Portfo.Model.Obj_User_Asset;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.SparklineView;
import garvidor.companyapp.training.R;

/**
 * One row per user asset: icon, title, symbol, the asset value and the
 * % change (green for gains, red for losses) with a mini trend chart.
 * Tapping a row notifies the {@link OnAssetClickListener}.
 */
public class Adapter_Asset extends RecyclerView.Adapter<Adapter_Asset.ViewHolder> {

    /** Receives row taps. */
    public interface OnAssetClickListener {
        void onAssetClick(Obj_User_Asset asset);
    }

    private final Context contInst;
    /**
     * Built once in the constructor and only read for the file URL that prefixes relative icon
     * paths.
     */
    private final @NonNull ClsSharedPreference sharedPreference;
    private final @NonNull OnAssetClickListener clickListener;
    /** Hidden-value state (eye toggle) renders the value row purely locally. */
    private boolean valuesHidden = false;
    /**
     * Shared with the caller through setData and null until then, which getItemCount reports as
     * zero rows.
     */
    private List<Obj_User_Asset> listinfo;

    public Adapter_Asset(Context contInst, @NonNull OnAssetClickListener clickListener) {
        this.contInst = contInst;
        sharedPreference = new ClsSharedPreference(contInst);
        this.clickListener = clickListener;
    }

    /**
     * Parses a colour string, adding the leading "#" when missing. Empty or
     * invalid input returns the fallback instead of crashing.
     */
    @ColorInt
    public static int parseColor(String color, @ColorInt int fallback) {
        // Null and "" both return the fallback before any parsing is tried.
        if (TextUtils.isEmpty(color)) return fallback;
        try {
            // Example: "1E88E5" becomes "#1E88E5" and parses; "zz" or "#12" makes Color.parseColor
            // throw IllegalArgumentException, which yields the fallback.
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (IllegalArgumentException ignored) {
            return fallback;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_asset, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // The position comes from the RecyclerView and is below getItemCount, so listinfo is
        // non-null whenever a row is bound.
        Obj_User_Asset userAsset = listinfo.get(position);
        Obj_Asset_Type assetType = userAsset.getType();

        // Alternate rows use a tinted card background.
        @ColorInt int cardColor = ContextCompat.getColor(contInst,
                position % 2 == 0 ? R.color.card_background : R.color.market_paper);
        // Set on every bind because holders are recycled, and a holder reused at the other parity
        // must switch colour. Example: position 0 gets card_background and position 3 gets
        // market_paper.
        holder.cardView.setCardBackgroundColor(cardColor);

        // Value — formatted; the eye toggle swaps it for the hidden-value mask.
        String valueText = valuesHidden
                ? contInst.getString(R.string.assets_hidden_value)
                : AssetFormat.money(userAsset.getCurrent_value());
        holder.valueView.setText(valueText);

        // Change percent — negative is red, everything else green.
        double changePercent = assetType != null ? assetType.getChange_percent() : 0;
        String changeText = AssetFormat.signedPercent(changePercent);
        holder.changeView.setText(changeText);
        // Only a strictly negative percent is red; 0, including the missing-type case, takes
        // home_positive. The same colour is reused for the chart line below.
        @ColorInt int valueColor = ContextCompat.getColor(
                contInst, changePercent < 0 ? R.color.home_negative : R.color.home_positive);
        holder.changeView.setTextColor(valueColor);

        // Mini trend chart in the same colour as the change.
        holder.trendChart.setLineColor(valueColor);
        holder.trendChart.setValues(userAsset.getHistory());
        // Hidden for series under 2 points; INVISIBLE keeps the row height.
        holder.trendChart.setVisibility(userAsset.getHistory() == null
                || userAsset.getHistory().size() < 2 ? View.INVISIBLE : View.VISIBLE);

        // A null type writes an empty title rather than leaving the recycled holder's old text.
        holder.titleView.setText(assetType != null ? assetType.getTitle() : "");
        // The symbol wins over the subtitle; with a null type the result is null, so the symbol
        // view below is hidden.
        String symbolText = assetType == null ? null
                : !TextUtils.isEmpty(assetType.getSymbol()) ? assetType.getSymbol()
                : assetType.getSubtitle();
        // Visibility is set both ways on each bind, since a recycled holder may have been hidden
        // for an earlier asset.
        holder.symbolView.setVisibility(TextUtils.isEmpty(symbolText) ? View.GONE : View.VISIBLE);
        holder.symbolView.setText(symbolText);

        // Category icon chip — the category colour (or primary) at alpha 46
        // composited over white.
        @ColorInt int chipColor = parseColor(assetType != null
                        && assetType.getCategory() != null
                        ? assetType.getCategory().getColor() : null,
                ContextCompat.getColor(contInst, R.color.colorPrimary));
        // Worked example: category colour #FF0000 at alpha 46 over white gives about #FFD1D1, a
        // pale opaque red. A missing or unparsable category colour uses colorPrimary instead.
        @ColorInt int chipTint = ColorUtils.compositeColors(
                ColorUtils.setAlphaComponent(chipColor, 46),
                Color.WHITE); // opaque tint
        ViewCompat.setBackgroundTintList(holder.iconFrame,
                ColorStateList.valueOf(chipTint));

        // Registered again on each bind so the listener captures this position's asset, not the
        // asset the holder showed before it was recycled.
        holder.cardView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Adapter_Asset.this.handleAssetClick(userAsset, v);
                    }
                });

        // Icon — relative paths are resolved against the file URL.
        String image = assetType != null ? assetType.getImage() : null;
        // An empty image sets the placeholder resource directly, without going through Glide.
        if (TextUtils.isEmpty(image)) {
            holder.iconView.setImageResource(R.drawable.ic_placholder);
        } else {
            // Paths starting with "http" (so also "https") load as given; anything else is
            // appended to the stored file URL, e.g. "img/a.png" becomes the file URL followed by
            // "img/a.png". DiskCacheStrategy.ALL caches to disk, and dontAnimate avoids a fade
            // when rows rebind.
            Glide.with(contInst)
                    .load(image.startsWith("http") ? image
                            : sharedPreference.get_file_url() + image)
                    .placeholder(R.drawable.ic_placholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.iconView);
        }
    }

    @Override
    public int getItemCount() {
        return listinfo == null ? 0 : listinfo.size();
    }

    /**
     * Only stores the reference and does not notify; the caller triggers the refresh.
     */
    public void setData(List<Obj_User_Asset> list) {
        listinfo = list;
    }

    /** Eye toggle: re-render every visible value as masked / formatted. */
    public void setValuesHidden(boolean hidden) {
        valuesHidden = hidden;
        // Uses a full refresh because every row's value text depends on the flag.
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's child views once per inflated item, so binding reuses them instead of
     * searching again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final CustomTextView valueView;
        public final CustomTextView changeView;
        public final SparklineView trendChart;
        public final CustomTextView titleView;
        public final CustomTextView symbolView;
        public final FrameLayout iconFrame;
        public final ImageView iconView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cv_asset);
            valueView = itemView.findViewById(R.id.tv_asset_value);
            changeView = itemView.findViewById(R.id.tv_asset_change);
            trendChart = itemView.findViewById(R.id.sv_asset_chart);
            titleView = itemView.findViewById(R.id.tv_asset_title);
            symbolView = itemView.findViewById(R.id.tv_asset_symbol);
            iconFrame = itemView.findViewById(R.id.fl_asset_icon);
            iconView = itemView.findViewById(R.id.iv_asset_icon);
        }
    }

    /**
     * Forwards only the asset; the tapped view is not used.
     */
    private void handleAssetClick(@NonNull Obj_User_Asset userAsset, @NonNull View view) {
        clickListener.onAssetClick(userAsset);
    }
}
