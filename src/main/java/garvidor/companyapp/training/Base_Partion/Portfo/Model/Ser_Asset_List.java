/*
 * Wraps the asset-list response: user assets, count, total value, change percent, distribution,
 * value history and a raw target element. The target is kept as an undecoded JsonElement, so any
 * JSON shape there is accepted without failing the rest of the response. It is decoded only on
 * demand in getTarget, which Act_Recommended_Portfolio calls together with getTotal_value.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Asset_List {
    @SerializedName("data")
    @Expose
    private List<Obj_User_Asset> data;

    @SerializedName("count")
    @Expose
    private int count;

    @SerializedName("total_value")
    @Expose
    private double total_value;

    @SerializedName("change_percent")
    @Expose
    private double change_percent;

    @SerializedName("target")
    @Expose
    private JsonElement target;

    @SerializedName("distribution")
    @Expose
    private List<Obj_Asset_Distribution> distribution;

    @SerializedName("history")
    @Expose
    private List<Double> history;


    public double getChange_percent() {
        return change_percent;
    }

    public int getCount() {
        return count;
    }

    public List<Obj_User_Asset> getData() {
        return data;
    }

    public List<Obj_Asset_Distribution> getDistribution() {
        return distribution;
    }

    public List<Double> getHistory() {
        return history;
    }

    // The target is only parsed when the server sent a JSON object; anything else yields null.
    public Obj_Asset_Target getTarget() {
        if (target == null || !target.isJsonObject()) return null;
        try {
            // A new Gson is built on every call, so each call decodes again and returns a distinct
            // object; callers should read it once.
            return new Gson().fromJson(target, Obj_Asset_Target.class);
        } catch (Exception ignored) {
            return null;
        }
    }

    public double getTotal_value() {
        return total_value;
    }
}
