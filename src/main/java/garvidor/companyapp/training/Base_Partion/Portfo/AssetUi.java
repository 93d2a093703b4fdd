/*
 * Static helpers for the asset screens: tinting an icon chip and loading its image, building a
 * subtitle line from an asset type and its category risk label, and printing doubles without
 * exponent notation. The Obj_Asset_Type overload of bindIcon pulls the image and category colour
 * out of the type and delegates, reusing Adapter_Asset.parseColor for the colour. The class holds
 * no state and cannot be instantiated.
 */
package garvidor.companyapp.training.Base_Partion.Portfo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.math.BigDecimal;

import garvidor.companyapp.training.Base_Partion.Portfo.Model.Obj_Asset_Type;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

/**
 * Display helpers for asset icons, subtitles, risk labels and plain numbers.
 */
public final class AssetUi {

    private AssetUi() {
    }

    /**
     * Category icon chip: the background is tinted with the category colour
     * (invalid or missing input falls back to the primary colour) and the
     * image is loaded, with the wallet icon as placeholder and fallback.
     */
    public static void bindIcon(Context context, View backgroundView,
            ImageView iconView, String image, String hex) {
        // A missing category colour or an unparsable hex falls back to colorPrimary.
        int base = Adapter_Asset.parseColor(hex,
                ContextCompat.getColor(context, R.color.colorPrimary));
        // Chip wash — alpha 46 of the source colour composited over white,
        // so the chip stays opaque.
        int tint = ColorUtils.compositeColors(
                ColorUtils.setAlphaComponent(base, 46), Color.WHITE);
        ViewCompat.setBackgroundTintList(backgroundView,
                ColorStateList.valueOf(tint));
        if (TextUtils.isEmpty(image)) {
            // Clearing first cancels any pending load on this view, so an earlier request cannot
            // finish later and replace the wallet icon set next.
            Glide.with(context).clear(iconView);
            iconView.setImageResource(R.drawable.ic_asset_wallet);
        } else {
            // Same rule as the list rows: "http" and "https" URLs are used as given, while other
            // paths get the stored file URL prepended.
            String url = image.startsWith("http")
                    ? image
                    : new ClsSharedPreference(context).get_file_url() + image;
            // error() also shows the wallet icon when the URL fails to load.
            Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.ic_asset_wallet)
                    .error(R.drawable.ic_asset_wallet)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(iconView);
        }
    }

    /** Risk label of the asset's category, or empty when none is attached. */
    public static String riskLabel(Obj_Asset_Type type) {
        // Never returns null, so callers can pass the result straight to setText.
        return type != null && type.getCategory() != null
                && type.getCategory().getRisk_label() != null
                ? type.getCategory().getRisk_label()
                : "";
    }

    /** The asset's short line: subtitle, else the symbol, with the category's
     * risk label appended unless already contained; the risk label alone when
     * both are empty. */
    public static String subtitle(Obj_Asset_Type type) {
        if (type == null) return "";
        String risk = type.getCategory() != null
                ? type.getCategory().getRisk_label() : null;
        String base = !TextUtils.isEmpty(type.getSubtitle())
                ? type.getSubtitle() : type.getSymbol();
        if (TextUtils.isEmpty(base)) return risk != null ? risk : "";
        // Examples: subtitle "Gold" with risk "Low" gives "Gold · Low"; subtitle "Gold Low" with
        // risk "Low" stays "Gold Low" because the label is already contained; an empty subtitle
        // with symbol "XAU" starts from "XAU".
        return !TextUtils.isEmpty(risk) && !base.contains(risk) ? base + " · " + risk : base;
    }

    /** @see #bindIcon(Context, View, ImageView, String, String) */
    public static void bindIcon(Context context, View backgroundView,
            ImageView iconView, Obj_Asset_Type type) {
        // A null type passes nulls, which end up as the primary-coloured chip and the wallet icon.
        bindIcon(context, backgroundView, iconView,
                type != null ? type.getImage() : null,
                type != null && type.getCategory() != null
                        ? type.getCategory().getColor() : null);
    }

    /** Decimal string without scientific notation ({@code 1.0E-5});
     * zero renders as {@code 0}. */
    public static String plain(double value) {
        // -0d == 0d is true in Java, so negative zero also returns "0".
        if (value == 0d) return "0"; // covers -0d too
        // valueOf goes through Double.toString, so 1.0E-5 becomes "0.00001". For 100.0,
        // stripTrailingZeros gives 1E+2 and toPlainString expands it to "100".
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }
}
