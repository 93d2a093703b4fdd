/*
 * Gson wrapper for a response whose "data" key holds a list of Obj_Investor_Question items, which
 * getData returns as parsed.
 */
package garvidor.companyapp.training.Base_Partion.InvestorTest.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Investor_Questions {
    @Expose
    @SerializedName("data")
    private List<Obj_Investor_Question> data;

    public List<Obj_Investor_Question> getData() {
        return data;
    }
}
