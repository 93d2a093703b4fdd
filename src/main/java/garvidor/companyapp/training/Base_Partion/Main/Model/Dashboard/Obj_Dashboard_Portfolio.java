/*
 * Portfolio figures that Gson maps from snake_case JSON keys: a total value, a percentage change,
 * a count and a history list of doubles. Missing numbers stay 0 and a missing history stays null,
 * so callers should check getHistory before iterating it.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model.Dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Obj_Dashboard_Portfolio {
    @SerializedName("total_value")
    @Expose
    private double total_value;
    @SerializedName("change_percent")
    @Expose
    private double change_percent;
    @SerializedName("count")
    @Expose
    private int count;
    @SerializedName("history")
    @Expose
    private List<Double> history;

    public double getTotal_value() {
        return total_value;
    }

    public double getChange_percent() {
        return change_percent;
    }

    public int getCount() {
        return count;
    }

    public List<Double> getHistory() {
        return history;
    }
}
