package garvidor.companyapp.training.Base_Partion.Reagent.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's referral account (v1/reagent): the code to share, the commission percent, how many
 * users joined with it, the income earned, the balance that can be withdrawn and the smallest
 * withdrawal.
 */
public class SerReagent {
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("percent")
    @Expose
    private int percent;
    @SerializedName("subsets_count")
    @Expose
    private int subsets_count;
    @SerializedName("total_income")
    @Expose
    private long total_income;
    @SerializedName("balance")
    @Expose
    private long balance;
    @SerializedName("min_request")
    @Expose
    private long min_request;

    public String getCode() {
        return code;
    }

    public int getPercent() {
        return percent;
    }

    public int getSubsets_count() {
        return subsets_count;
    }

    public long getTotal_income() {
        return total_income;
    }

    public long getBalance() {
        return balance;
    }

    public long getMin_request() {
        return min_request;
    }
}
