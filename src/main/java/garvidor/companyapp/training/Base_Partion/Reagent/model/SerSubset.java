package garvidor.companyapp.training.Base_Partion.Reagent.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the users who joined with the user's referral code (v1/reagent/list-user).
 */
public class SerSubset {
    @SerializedName("data")
    @Expose
    private List<ObjSubset> data = null;

    public List<ObjSubset> getData() {
        return data;
    }
}
