/*
 * Gson-mapped suggestion for an asset, holding a description, a price, a timestamp in two string
 * forms, a type and an expiry flag; its getters turn the raw type string and the nullable flag
 * into plain booleans for callers.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Asset_Suggestion {
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Boxed so a missing "expired" key stays null instead of failing; isExpired folds that null
     * into false.
     */
    @SerializedName("expired")
    @Expose
    private Boolean expired;
    @SerializedName("price")
    @Expose
    private double price;
    @SerializedName("suggested_at")
    @Expose
    private String suggested_at;
    @SerializedName("suggested_at_jalali")
    @Expose
    private String suggested_at_jalali;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("uuid")
    @Expose
    private String uuid;

    public String getDescription() {
        return description;
    }

    public double getPrice() {
        return price;
    }

    public String getSuggested_at() {
        return suggested_at;
    }

    public String getSuggested_at_jalali() {
        return suggested_at_jalali;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isExpired() {
        return expired != null && expired;
    }

    /**
     * The literal is the receiver, so a null type returns false instead of throwing, and "SELL" or
     * "Sell" count as a sell too.
     */
    public boolean isSell() {
        return "sell".equalsIgnoreCase(type);
    }
}
