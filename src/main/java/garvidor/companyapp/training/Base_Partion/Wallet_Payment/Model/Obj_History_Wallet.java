/*
 * Gson data holder for one history row: Gson fills the three fields from the JSON keys in
 * @SerializedName, and the class offers getters only.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One wallet transaction: a charge (positive amount) or a spending (negative amount).
 */
public class Obj_History_Wallet {
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Signed, so the sign alone tells a charge from a spending.
     */
    @SerializedName("amount")
    @Expose
    private long amount;
    /**
     * Date text kept exactly as received; nothing here parses it.
     */
    @SerializedName("created_at_jalali")
    @Expose
    private String created_at_jalali;

    public String getTitle() {
        return title;
    }

    public long getAmount() {
        return amount;
    }

    public String getCreated_at_jalali() {
        return created_at_jalali;
    }
}
