/*
 * Gson model for one investor-test option; the exposed "title" and "uuid" JSON keys fill two
 * read-only string fields.
 */
package garvidor.companyapp.training.Base_Partion.InvestorTest.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Investor_Option {
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("uuid")
    private String uuid;

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }
}
