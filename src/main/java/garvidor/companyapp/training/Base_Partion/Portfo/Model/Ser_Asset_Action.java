/*
 * Gson-mapped reply to an asset action that holds only the "message" string, null when the key is
 * absent.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Asset_Action {
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
