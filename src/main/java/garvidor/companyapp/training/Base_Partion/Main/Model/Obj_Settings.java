package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "settings" block of the sort-config and first-page replies.
 */
public class Obj_Settings {
    @SerializedName("general")
    @Expose
    private Obj_General general;

    public Obj_General getGeneral() {
        return general;
    }
}
