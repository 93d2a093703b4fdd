package garvidor.companyapp.training.Base_Partion.Reagent.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the purchases made by referred users, with the income each earned
 * (v1/reagent/payment/list).
 */
public class SerSubsetPayments {
    @SerializedName("data")
    @Expose
    private List<ObjSubsetPayment> data = null;

    public List<ObjSubsetPayment> getData() {
        return data;
    }
}
