/*
 * Gson-mapped slice of an asset breakdown with a color, title, percent and value; both numbers are
 * primitive doubles, so a key missing from the JSON leaves them at 0.0 rather than null.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Asset_Distribution {
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("percent")
    @Expose
    private double percent;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("value")
    @Expose
    private double value;

    public String getColor() {
        return color;
    }

    public double getPercent() {
        return percent;
    }

    public String getTitle() {
        return title;
    }

    public double getValue() {
        return value;
    }
}
