/*
 * Gson maps one signal's JSON into this object through the @SerializedName keys, and getters hand
 * the values back unchanged. The string constants name the direction and state values. isSell is
 * the only derived reading. The expanded flag is kept for the UI and is left out of JSON.
 */
package garvidor.companyapp.training.Base_Partion.Tip.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Obj_Signal {
    /**
     * Named values for the state field; nothing in this class compares state against them.
     */
    public static final String STATE_ACTIVE = "active";
    public static final String STATE_SUCCESS = "success";
    public static final String STATE_FAILED = "failed";
    public static final String STATE_PENDING = "pending";
    public static final String STATE_CLOSED = "closed";
    /**
     * The only direction constant, used by isSell.
     */
    public static final String DIRECTION_SELL = "sell";

    @SerializedName("uuid") @Expose private String uuid;
    @SerializedName("image") @Expose private String image;
    @SerializedName("title") @Expose private String title;
    @SerializedName("description") @Expose private String description;
    @SerializedName("asset_name") @Expose private String asset_name;
    @SerializedName("direction") @Expose private String direction;
    /**
     * Primitive doubles stay 0.0 when the key is missing, so a zero price can't be told apart from
     * an absent one.
     */
    @SerializedName("entry_price") @Expose private double entry_price;
    @SerializedName("target_price") @Expose private double target_price;
    @SerializedName("stop_loss") @Expose private double stop_loss;
    @SerializedName("state") @Expose private String state;
    @SerializedName("published_at") @Expose private String published_at;
    @SerializedName("published_at_jalali") @Expose private String published_at_jalali;
    /**
     * Stays null when the key is absent, so callers must handle a null list as well as an empty
     * one.
     */
    @SerializedName("sparkline") @Expose private List<Double> sparkline;

    /** UI flag, not serialized. */
    private transient boolean expanded = false;

    public String getUuid() { return uuid; }
    public String getImage() { return image; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getAsset_name() { return asset_name; }
    public String getDirection() { return direction; }
    /**
     * Calls equalsIgnoreCase on the constant, so a null direction gives false and "SELL" or "Sell"
     * gives true.
     */
    public boolean isSell() { return DIRECTION_SELL.equalsIgnoreCase(direction); }
    public double getEntry_price() { return entry_price; }
    public double getTarget_price() { return target_price; }
    public double getStop_loss() { return stop_loss; }
    public String getState() { return state; }
    public String getPublished_at() { return published_at; }
    public String getPublished_at_jalali() { return published_at_jalali; }
    public List<Double> getSparkline() { return sparkline; }

    /**
     * Since the field is transient, a freshly parsed signal always starts collapsed.
     */
    public boolean isExpanded() { return expanded; }
    public void setExpanded(boolean expanded) { this.expanded = expanded; }
}
