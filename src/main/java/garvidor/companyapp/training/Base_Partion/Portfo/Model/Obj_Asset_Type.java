/*
 * Gson-mapped asset type holding its category, title, subtitle, symbol, image, unit, unit price,
 * change percent and a live-price flag. Obj_Asset_Type_Group lists these, and each Obj_User_Asset
 * points at one. Numeric fields default to 0.0 when absent, while strings and the category default
 * to null.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Asset_Type {
    @SerializedName("category")
    @Expose
    private Obj_Asset_Category category;
    @SerializedName("change_percent")
    @Expose
    private double change_percent;
    /**
     * Boxed Boolean so an absent key stays null; hasLivePrice treats null the same as false.
     */
    @SerializedName("has_live_price")
    @Expose
    private Boolean has_live_price;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    @SerializedName("symbol")
    @Expose
    private String symbol;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("unit")
    @Expose
    private String unit;
    @SerializedName("unit_price")
    @Expose
    private double unit_price;
    @SerializedName("uuid")
    @Expose
    private String uuid;

    /**
     * Null when the JSON has no "category" object, so callers reading its color or title must
     * check first.
     */
    public Obj_Asset_Category getCategory() {
        return category;
    }

    public double getChange_percent() {
        return change_percent;
    }

    public String getImage() {
        return image;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public double getUnit_price() {
        return unit_price;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean hasLivePrice() {
        return has_live_price != null && has_live_price;
    }
}
