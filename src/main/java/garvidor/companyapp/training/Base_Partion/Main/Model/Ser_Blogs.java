/*
 * Gson reads the reply's "data" array into blog cards, and getData returns null when the key is
 * missing.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the home blog call.
 */
public class Ser_Blogs {
    @SerializedName("data")
    @Expose
    private List<Obj_blog> data = null;

    public List<Obj_blog> getData() {
        return data;
    }
}
