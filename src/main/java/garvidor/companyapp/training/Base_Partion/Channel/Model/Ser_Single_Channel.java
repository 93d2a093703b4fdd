package garvidor.companyapp.training.Base_Partion.Channel.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A channel as the channel screen returns it and as the local "channel" table keeps it: its uuid
 * and the time of its last message, which the list and home requests send back as
 * {channel_uuid, updated_at}.
 */
public class Ser_Single_Channel {
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("last_update_message")
    @Expose
    private String last_update_message;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getLast_update_message() {
        return last_update_message;
    }

    public void setLast_update_message(String last_update_message) {
        this.last_update_message = last_update_message;
    }
}
