/*
 * Holds the top-level JSON response for market prices as Gson fills it: the category list and the
 * selected category, the price rows in data, the featured items, favorite uuids, an Obj_Meta block
 * and a status code. It has no logic; each getter returns the stored reference, so callers share
 * the same list objects.
 */
package garvidor.companyapp.training.Base_Partion.Market.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_Market_Price {
    /**
     * Each list stays null when its key is absent; the adapters shown treat a null list as zero
     * items.
     */
    @SerializedName("categories")
    @Expose
    private List<Obj_Market_Category> categories = null;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;
    @SerializedName("data")
    @Expose
    private List<Obj_Market_Price> data = null;
    /**
     * Same element type as data, so these entries can be bound by Adapter_Market_Featured.
     */
    @SerializedName("featured_items")
    @Expose
    private List<Obj_Market_Price> featured_items = null;
    /**
     * Holds uuid strings, the same values Obj_Market_Price.getUuid returns, not full price
     * objects.
     */
    @SerializedName("favorite_uuids")
    @Expose
    private List<String> favorite_uuids = null;
    @SerializedName("selected_category")
    @Expose
    private Obj_Market_Category selected_category;
    /**
     * Stays 0 when the JSON has no status key.
     */
    @SerializedName("status")
    @Expose
    private int status;

    public List<Obj_Market_Category> getCategories() {
        return categories;
    }

    public List<Obj_Market_Price> getData() {
        return data;
    }

    public List<Obj_Market_Price> getFeatured_items() {
        return featured_items;
    }

    public List<String> getFavorite_uuids() {
        return favorite_uuids;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public Obj_Market_Category getSelected_category() {
        return selected_category;
    }

    public int getStatus() {
        return status;
    }

    public void setCategories(List<Obj_Market_Category> categories) {
        this.categories = categories;
    }

    public void setData(List<Obj_Market_Price> data) {
        this.data = data;
    }

    public void setFeatured_items(List<Obj_Market_Price> featured_items) {
        this.featured_items = featured_items;
    }

    public void setFavorite_uuids(List<String> favorite_uuids) {
        this.favorite_uuids = favorite_uuids;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

    public void setSelected_category(Obj_Market_Category selected_category) {
        this.selected_category = selected_category;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
