/*
 * Gson-mapped group of asset types sharing a color, risk label and title, with the member
 * Obj_Asset_Type entries nested under "types"; Ser_Asset_Types carries a list of these groups.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Obj_Asset_Type_Group {
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("risk_label")
    @Expose
    private String risk_label;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("types")
    @Expose
    private List<Obj_Asset_Type> types;
    @SerializedName("uuid")
    @Expose
    private String uuid;

    public String getColor() {
        return color;
    }

    public String getRisk_label() {
        return risk_label;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the field as parsed, which is null when the "types" key is absent, so callers that
     * iterate it need a null check.
     */
    public List<Obj_Asset_Type> getTypes() {
        return types;
    }

    public String getUuid() {
        return uuid;
    }
}
