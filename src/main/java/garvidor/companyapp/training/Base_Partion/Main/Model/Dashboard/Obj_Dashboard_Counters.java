/*
 * Holds four integer counts that Gson reads from the JSON keys urgent, news, analyses and signals;
 * a key absent from the JSON leaves its field at 0. Only getters exist, so the values come from
 * deserialization.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model.Dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Dashboard_Counters {
    @SerializedName("urgent")
    @Expose
    private int urgent;
    @SerializedName("news")
    @Expose
    private int news;
    @SerializedName("analyses")
    @Expose
    private int analyses;
    @SerializedName("signals")
    @Expose
    private int signals;

    public int getUrgent() {
        return urgent;
    }

    public int getNews() {
        return news;
    }

    public int getAnalyses() {
        return analyses;
    }

    public int getSignals() {
        return signals;
    }
}
