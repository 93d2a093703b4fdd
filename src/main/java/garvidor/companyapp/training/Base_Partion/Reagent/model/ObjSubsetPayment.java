/*
 * Carries one referred user's purchase as Gson reads it by the annotated key names;
 * Frg_Best_Seller turns it into a row with the price and income formatted as money.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A purchase by a referred user: who, what, its price, the income it earned and when.
 */
public class ObjSubsetPayment {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Price and income are whole longs; an absent key leaves 0, which is still formatted and
     * shown.
     */
    @SerializedName("price")
    @Expose
    private long price;
    @SerializedName("income")
    @Expose
    private long income;
    @SerializedName("created_at_jalali")
    @Expose
    private String created_at_jalali;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public long getPrice() {
        return price;
    }

    public long getIncome() {
        return income;
    }

    public String getCreated_at_jalali() {
        return created_at_jalali;
    }
}
