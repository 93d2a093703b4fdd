package garvidor.companyapp.training.Base_Partion.InvestorTest.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one trait of an investor type. Both fields stay null when the JSON leaves them
 * out.
 */
public class Obj_Investor_Trait {
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
