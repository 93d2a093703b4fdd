/*
 * Holds the investor result that Gson deserializes by JSON key. @Expose marks each field for Gson
 * setups that only handle exposed fields. The class exposes getters only.
 */
package garvidor.companyapp.training.Base_Partion.InvestorTest.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Portfo.Model.Obj_Portfolio_Item;

public class Obj_Investor_Result {
    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("score")
    @Expose
    private double score;

    @SerializedName("type")
    @Expose
    private Obj_Investor_Type type;

    @SerializedName("recommended_portfolio")
    @Expose
    private List<Obj_Portfolio_Item> recommended_portfolio;

    @SerializedName("created_at")
    @Expose
    private String created_at;

    /**
     * Boxed, so a missing flag stays null rather than false.
     */
    @SerializedName("outdated")
    @Expose
    private Boolean outdated;

    public String getUuid() {
        return uuid;
    }

    public double getScore() {
        return score;
    }

    public Obj_Investor_Type getType() {
        return type;
    }

    public List<Obj_Portfolio_Item> getRecommended_portfolio() {
        return recommended_portfolio;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Boolean getOutdated() {
        return outdated;
    }
}
