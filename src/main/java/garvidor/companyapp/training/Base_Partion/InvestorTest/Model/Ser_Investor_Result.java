/*
 * Gson wrapper that unwraps a response's "data" object into one Obj_Investor_Result, which getData
 * returns as parsed.
 */
package garvidor.companyapp.training.Base_Partion.InvestorTest.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Investor_Result {
    @Expose
    @SerializedName("data")
    private Obj_Investor_Result data;

    public Obj_Investor_Result getData() {
        return data;
    }
}
