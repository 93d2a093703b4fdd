/*
 * Gson model of one news comment, filled by field name from user_name, description and
 * created_at_jalali and read only through getters; absent keys leave null.
 */
package garvidor.companyapp.training.Base_Partion.News.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One comment on a news item: who wrote it, when, and its text.
 */
public class Obj_News_Comment {
    @SerializedName("user_name")
    @Expose
    private String user_name;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * A preformatted date string; the comment adapter hides the date row when it is null or empty.
     */
    @SerializedName("created_at_jalali")
    @Expose
    private String created_at_jalali;

    public String getUser_name() {
        return user_name;
    }

    public String getDescription() {
        return description;
    }

    public String getCreated_at_jalali() {
        return created_at_jalali;
    }
}
