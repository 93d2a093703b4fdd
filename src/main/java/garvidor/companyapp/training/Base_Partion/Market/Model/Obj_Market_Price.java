/*
 * Holds one market price entry as Gson fills it from JSON, each field under its own key, plus a
 * local icon id that Gson neither reads nor writes. Two getters derive display values:
 * getChange_percent takes its sign from change_direction, and getPrice falls back from the
 * formatted text to the raw number. The four-argument constructor builds an entry from a title,
 * formatted price, percent and unit without any JSON.
 */
package garvidor.companyapp.training.Base_Partion.Market.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Market_Price {
    @SerializedName("bookmark")
    @Expose
    private int bookmark;
    @SerializedName("category")
    @Expose
    private Obj_Market_Category category;

    @SerializedName("change_percent")
    @Expose
    private double change_percent;
    @SerializedName("change_value")
    @Expose
    private double change_value;
    @SerializedName("change_direction")
    @Expose
    private String change_direction;
    @SerializedName("displayed_at")
    @Expose
    private String displayed_at;
    @SerializedName("displayed_at_jalali")
    @Expose
    private String displayed_at_jalali;
    @SerializedName("external_id")
    @Expose
    private String external_id;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("is_featured")
    @Expose
    private Boolean is_featured;
    /**
     * Being transient keeps it out of JSON; 0 means no local drawable, which makes the featured
     * adapter load the remote image.
     */
    private transient int localIcon;
    @SerializedName("price")
    @Expose
    private double price;
    @SerializedName("price_formatted")
    @Expose
    private String price_formatted;
    @SerializedName("price_unit")
    @Expose
    private String price_unit;
    @SerializedName("source_type")
    @Expose
    private String source_type;
    @SerializedName("symbol")
    @Expose
    private String symbol;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("uuid")
    @Expose
    private String uuid;

    /**
     * Used when parsing; keys missing from the JSON leave their fields at 0 for numbers and null
     * for objects.
     */
    public Obj_Market_Price() {
    }

    /**
     * Leaves price at 0.0, direction null and localIcon 0, so getPrice returns the formatted text
     * whenever it is non-empty and getChange_percent returns the percent unchanged.
     */
    public Obj_Market_Price(String title, String price_formatted, double change_percent, String price_unit) {
        this.title = title;
        this.price_formatted = price_formatted;
        this.change_percent = change_percent;
        this.price_unit = price_unit;
    }

    public int getBookmark() {
        return bookmark;
    }

    public Obj_Market_Category getCategory() {
        return category;
    }

    /**
     * Only a strictly positive percent is flipped, and "down" is matched ignoring case: 2.5 with
     * "DOWN" gives -2.5, -2.5 with "down" stays -2.5, and 2.5 with "up" or null stays 2.5.
     */
    public double getChange_percent() {
        // A positive percent with a "down" direction is reported as negative
        if ("down".equalsIgnoreCase(change_direction) && change_percent > 0) {
            return -change_percent;
        }
        return change_percent;
    }

    public double getChange_value() {
        return change_value;
    }

    public String getChange_direction() {
        return change_direction;
    }

    /**
     * Returns the displayed_at_jalali value, not displayed_at.
     */
    public String getDate() {
        return displayed_at_jalali;
    }

    public String getExternal_id() {
        return external_id;
    }

    public String getImage() {
        return image;
    }

    public int getLocalIcon() {
        return localIcon;
    }

    /**
     * A non-empty price_formatted wins; otherwise whole values lose the decimal part, so 1500.0
     * gives "1500" while 1500.25 gives "1500.25".
     */
    public String getPrice() {
        if (price_formatted != null && !price_formatted.isEmpty()) {
            return price_formatted;
        }
        if (price == Math.floor(price)) {
            return String.valueOf((long) price);
        }
        return String.valueOf(price);
    }

    /**
     * Raw number, unaffected by the formatted-text choice in getPrice.
     */
    public double getPriceValue() {
        return price;
    }

    public String getPrice_formatted() {
        return price_formatted;
    }

    public String getSource_type() {
        return source_type;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Reads price_unit, the same field setUnit writes.
     */
    public String getUnit() {
        return price_unit;
    }

    public String getSymbol() {
        return symbol;
    }

    /**
     * A missing is_featured key leaves the Boolean null, which counts as false.
     */
    public boolean isFeatured() {
        return is_featured != null && is_featured;
    }

    public void setBookmark(int bookmark) {
        this.bookmark = bookmark;
    }

    public void setCategory(Obj_Market_Category category) {
        this.category = category;
    }

    public void setChange_percent(double change_percent) {
        this.change_percent = change_percent;
    }

    public void setChange_value(double change_value) {
        this.change_value = change_value;
    }

    public void setChange_direction(String change_direction) {
        this.change_direction = change_direction;
    }

    /**
     * Writes displayed_at_jalali; displayed_at has no accessor in this class.
     */
    public void setDate(String displayed_at_jalali) {
        this.displayed_at_jalali = displayed_at_jalali;
    }

    public void setExternal_id(String external_id) {
        this.external_id = external_id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Any non-zero drawable id here replaces the remote image in the featured card.
     */
    public void setLocalIcon(int localIcon) {
        this.localIcon = localIcon;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPrice_formatted(String price_formatted) {
        this.price_formatted = price_formatted;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String price_unit) {
        this.price_unit = price_unit;
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
