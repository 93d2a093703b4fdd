/*
 * Holds one joined user as Gson reads it from the list response's fields of the same names;
 * Frg_Subsets reads all four getters to build a row.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user who joined with the referral code: name, masked mobile, join date, purchases made.
 */
public class ObjSubset {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("created_at_jalali")
    @Expose
    private String created_at_jalali;
    /**
     * An int; if the key is absent it stays 0, which the row shows as a count of zero.
     */
    @SerializedName("purchases_count")
    @Expose
    private int purchases_count;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCreated_at_jalali() {
        return created_at_jalali;
    }

    public int getPurchases_count() {
        return purchases_count;
    }
}
