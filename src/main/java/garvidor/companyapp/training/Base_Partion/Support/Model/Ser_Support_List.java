/*
 * Models a support-list response parsed by Gson: data becomes a list of Obj_Support_Message, next
 * to a subscription object and a support_hours string. Only getters exist, and any key absent from
 * the JSON leaves its field null, the list included.
 */
package garvidor.companyapp.training.Base_Partion.Support.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Account.Model.Obj_Subscription_Info;

public class Ser_Support_List {
    @SerializedName("data")
    @Expose
    private List<Obj_Support_Message> data;

    @SerializedName("subscription")
    @Expose
    private Obj_Subscription_Info subscription;

    @SerializedName("support_hours")
    @Expose
    private String support_hours;

    public List<Obj_Support_Message> getData() {
        return data;
    }

    public Obj_Subscription_Info getSubscription() {
        return subscription;
    }

    public String getSupport_hours() {
        return support_hours;
    }

}
