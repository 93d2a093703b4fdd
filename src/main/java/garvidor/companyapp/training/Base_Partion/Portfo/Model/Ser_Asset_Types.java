/*
 * Gson-mapped response whose "data" array holds the asset type groups, each with its own nested
 * list of types.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Asset_Types {
    @SerializedName("data")
    @Expose
    private List<Obj_Asset_Type_Group> data;

    public List<Obj_Asset_Type_Group> getData() {
        return data;
    }
}
