/*
 * Gson maps "data" to the channel rows and "meta" to the paging Obj_Meta. Each getter returns null
 * when its key is missing from the reply.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

/**
 * One page of the channel list with its paging meta.
 */
public class Ser_Channel {
    @SerializedName("data")
    @Expose
    private List<Obj_Channel> data = null;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public List<Obj_Channel> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }
}
