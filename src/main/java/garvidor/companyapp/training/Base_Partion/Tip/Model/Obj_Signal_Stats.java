/*
 * Gson fills this object with a period length, per-state signal counts and a success rate taken
 * from JSON keys, and getters return them unchanged.
 */
package garvidor.companyapp.training.Base_Partion.Tip.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Signal_Stats {
    /**
     * Int fields default to 0 when their key is missing.
     */
    @SerializedName("days") @Expose private int days;
    @SerializedName("success") @Expose private int success;
    @SerializedName("failed") @Expose private int failed;
    @SerializedName("active") @Expose private int active;
    @SerializedName("pending") @Expose private int pending;
    /**
     * The rate is read from the server as given and is not computed from the counts here.
     */
    @SerializedName("success_rate") @Expose private double success_rate;

    public int getDays() { return days; }
    public int getSuccess() { return success; }
    public int getFailed() { return failed; }
    public int getActive() { return active; }
    public int getPending() { return pending; }
    public double getSuccess_rate() { return success_rate; }
}
