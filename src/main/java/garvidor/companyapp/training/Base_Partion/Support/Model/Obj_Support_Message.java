/*
 * Holds one support message as Gson reads it from JSON: each private field is filled from the key
 * named in its @SerializedName annotation. The class has only getters and no setters, so its
 * values come from parsing alone.
 */
package garvidor.companyapp.training.Base_Partion.Support.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Support_Message {
    @SerializedName("attachment")
    @Expose
    private String attachment;
    @SerializedName("attachment_type")
    @Expose
    private String attachment_type;
    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("date_jalali")
    @Expose
    private String date_jalali;
    /**
     * Boxed Boolean rather than boolean, so a missing read key leaves null instead of false, and
     * callers must handle null.
     */
    @SerializedName("read")
    @Expose
    private Boolean read;
    @SerializedName("sender")
    @Expose
    private String sender;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("uuid")
    @Expose
    private String uuid;

    public String getAttachment() {
        return attachment;
    }

    public String getAttachment_type() {
        return attachment_type;
    }

    public String getBody() {
        return body;
    }

    public String getDate_jalali() {
        return date_jalali;
    }

    public Boolean getRead() {
        return read;
    }

    public String getSender() {
        return sender;
    }

    public String getTime() {
        return time;
    }

    public String getUuid() {
        return uuid;
    }
}
