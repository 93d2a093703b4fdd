package garvidor.companyapp.training.Base_Partion.News.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of posting a comment, also read from the error body of a refusal. data is the stored
 * comment, or null when there is nothing to show yet.
 */
public class Ser_News_Comment_Store {
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Obj_News_Comment data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Obj_News_Comment getData() {
        return data;
    }
}
