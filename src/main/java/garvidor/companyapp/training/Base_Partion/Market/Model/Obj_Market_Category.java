package garvidor.companyapp.training.Base_Partion.Market.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One market category chip. The screen also builds two local ones (All, Favorites) with an empty
 * uuid.
 */
public class Obj_Market_Category {
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("title")
    @Expose
    private String title;

    public Obj_Market_Category() {
    }

    public Obj_Market_Category(String uuid, String title) {
        this.uuid = uuid;
        this.title = title;
    }

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }
}
