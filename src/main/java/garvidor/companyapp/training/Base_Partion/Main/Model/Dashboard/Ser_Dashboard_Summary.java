/*
 * Top-level dashboard response that Gson fills with the nested counters and portfolio objects;
 * either getter returns null when its key is absent from the JSON.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model.Dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Dashboard_Summary {
    @SerializedName("counters")
    @Expose
    private Obj_Dashboard_Counters counters;
    @SerializedName("portfolio")
    @Expose
    private Obj_Dashboard_Portfolio portfolio;

    public Obj_Dashboard_Counters getCounters() {
        return counters;
    }

    public Obj_Dashboard_Portfolio getPortfolio() {
        return portfolio;
    }
}
