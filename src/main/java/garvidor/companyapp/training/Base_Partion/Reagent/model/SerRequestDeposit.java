package garvidor.companyapp.training.Base_Partion.Reagent.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the user's withdrawal (deposit) requests (v1/reagent/request/list).
 */
public class SerRequestDeposit {
    @SerializedName("data")
    @Expose
    private List<ObjRequestDeposit> data = null;

    public List<ObjRequestDeposit> getData() {
        return data;
    }
}
