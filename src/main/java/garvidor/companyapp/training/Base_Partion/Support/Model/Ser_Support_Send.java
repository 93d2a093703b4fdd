/*
 * Reads the reply to sending a support message, keeping only its message string, null when absent.
 */
package garvidor.companyapp.training.Base_Partion.Support.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Support_Send {


    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
