package garvidor.companyapp.training.Base_Partion.Reagent.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A withdrawal request: amount, the account it goes to, its state as text, and when it was made.
 */
public class ObjRequestDeposit {
    @SerializedName("amount")
    @Expose
    private long amount;
    @SerializedName("shaba_number")
    @Expose
    private String shaba_number;
    @SerializedName("status_title")
    @Expose
    private String status_title;
    @SerializedName("created_at_jalali")
    @Expose
    private String created_at_jalali;

    public long getAmount() {
        return amount;
    }

    public String getShaba_number() {
        return shaba_number;
    }

    public String getStatus_title() {
        return status_title;
    }

    public String getCreated_at_jalali() {
        return created_at_jalali;
    }
}
