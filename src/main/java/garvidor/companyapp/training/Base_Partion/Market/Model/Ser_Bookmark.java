package garvidor.companyapp.training.Base_Partion.Market.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of v1/action/bookmark/store for a market item: whether it was stored, a message, and the
 * bookmark value the server now holds (1 starred, 0 not).
 */
public class Ser_Bookmark {
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("bookmark")
    @Expose
    private int bookmark;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getBookmark() {
        return bookmark;
    }
}
