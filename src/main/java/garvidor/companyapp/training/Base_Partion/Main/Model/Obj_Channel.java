package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One channel row: its name and picture, its last message and how many posts are new since the
 * time the app sent for it.
 */
public class Obj_Channel {
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("last_message")
    @Expose
    private String last_message;
    @SerializedName("last_message_date")
    @Expose
    private String last_message_date;
    /**
     * New posts; 0 when the key is missing.
     */
    @SerializedName("count")
    @Expose
    private int count;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getLast_message() {
        return last_message;
    }

    public String getLast_message_date() {
        return last_message_date;
    }

    public int getCount() {
        return count;
    }
}
