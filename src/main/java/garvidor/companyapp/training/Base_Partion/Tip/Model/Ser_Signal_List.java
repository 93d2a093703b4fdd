/*
 * Gson fills this wrapper for one signal-list response: an optional locked flag, the signals,
 * their stats and paging meta.
 */
package garvidor.companyapp.training.Base_Partion.Tip.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_Signal_List {
    /**
     * The Boolean is boxed so that a missing key stays null and is not forced to false by Gson.
     */
    @SerializedName("locked") @Expose private Boolean locked;
    @SerializedName("data") @Expose private List<Obj_Signal> data;
    @SerializedName("stats") @Expose private Obj_Signal_Stats stats;
    @SerializedName("meta") @Expose private Obj_Meta meta;

    /**
     * A null or false locked value both give false; only an explicit true gives true.
     */
    public boolean isLocked() { return locked != null && locked; }
    public List<Obj_Signal> getData() { return data; }
    public Obj_Signal_Stats getStats() { return stats; }
    public Obj_Meta getMeta() { return meta; }
}
