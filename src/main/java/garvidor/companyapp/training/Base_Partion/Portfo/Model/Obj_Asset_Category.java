/*
 * Gson-mapped holder for an asset category's color, risk label, title and uuid; every field
 * carries @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation still fills it, and
 * absent keys stay null.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Asset_Category {
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("risk_label")
    @Expose
    private String risk_label;
    @SerializedName("title")
    @Expose
    private String title;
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

    public String getUuid() {
        return uuid;
    }
}
