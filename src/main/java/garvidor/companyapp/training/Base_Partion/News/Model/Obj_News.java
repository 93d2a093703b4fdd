package garvidor.companyapp.training.Base_Partion.News.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One news item, as a row of the news list and as the item of the single-news screen. image and
 * audio are paths relative to the file base URL.
 */
public class Obj_News {
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("summary")
    @Expose
    private String summary;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("audio")
    @Expose
    private String audio;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("sharedText")
    @Expose
    private String sharedText;
    @SerializedName("published_at_jalali")
    @Expose
    private String published_at_jalali;
    @SerializedName("created_at")
    @Expose
    private String created_at;
    /**
     * Defaults to 0 when the key is missing; callers hide the count then.
     */
    @SerializedName("view_count")
    @Expose
    private int view_count;
    @SerializedName("category")
    @Expose
    private Obj_News_Category category;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getDescription() {
        return description;
    }

    public String getBody() {
        return body;
    }

    public String getImage() {
        return image;
    }

    public String getAudio() {
        return audio;
    }

    public String getLink() {
        return link;
    }

    public String getSharedText() {
        return sharedText;
    }

    public String getPublished_at_jalali() {
        return published_at_jalali;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getView_count() {
        return view_count;
    }

    public Obj_News_Category getCategory() {
        return category;
    }
}
