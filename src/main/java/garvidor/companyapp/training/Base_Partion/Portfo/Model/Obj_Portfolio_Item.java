/*
 * Describes one asset row as decoded by Gson: identity and display fields, the value, and the
 * current, target, min, max and difference percentages. The recommendation screens receive lists
 * of these, either as the recommended portfolio of an investor result or as the items of an asset
 * target, and pass them to RecommendRows for drawing.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Portfolio_Item {
    /**
     * Plain string constants, so any comparison against getStatus has to use equals rather than
     * reference equality.
     */
    public static final String STATUS_OVER = "over";
    public static final String STATUS_UNDER = "under";

    @SerializedName("asset_type_uuid")
    @Expose
    private String asset_type_uuid;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("category_title")
    @Expose
    private String category_title;

    /**
     * Primitive doubles keep 0 when the key is missing or null in the JSON, so a zero in any of
     * these fields cannot be told apart from an absent value.
     */
    @SerializedName("value")
    @Expose
    private double value;

    @SerializedName("current_percent")
    @Expose
    private double current_percent;

    @SerializedName("target_percent")
    @Expose
    private double target_percent;

    @SerializedName("min_percent")
    @Expose
    private double min_percent;

    @SerializedName("max_percent")
    @Expose
    private double max_percent;

    @SerializedName("difference_percent")
    @Expose
    private double difference_percent;

    @SerializedName("color")
    @Expose
    private String color;

    @SerializedName("risk_label")
    @Expose
    private String risk_label;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * Kept boxed so a missing key stays null; isInBasket reads that null the opposite way from
     * Obj_Asset_Target.isBalanced.
     */
    @SerializedName("in_basket")
    @Expose
    private Boolean in_basket;

    public String getAsset_type_uuid() {
        return asset_type_uuid;
    }

    public String getCategory_title() {
        return category_title;
    }

    public String getColor() {
        return color;
    }

    public double getCurrent_percent() {
        return current_percent;
    }

    public double getDifference_percent() {
        return difference_percent;
    }

    public String getImage() {
        return image;
    }

    public double getMax_percent() {
        return max_percent;
    }

    public double getMin_percent() {
        return min_percent;
    }

    public String getRisk_label() {
        return risk_label;
    }

    public String getStatus() {
        return status;
    }

    public double getTarget_percent() {
        return target_percent;
    }

    public String getTitle() {
        return title;
    }

    public double getValue() {
        return value;
    }

    /**
     * Only an explicit false yields false; true and an absent or null value both give true, so
     * items are in the basket by default.
     */
    public boolean isInBasket() {
        return in_basket == null || in_basket;
    }
}
