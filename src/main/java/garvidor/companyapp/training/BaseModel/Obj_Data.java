package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A product card (training, course or shop product). price is a string: "0" free, "-1" to "-5"
 * special states, anything else an amount in toman. percent is the study progress, next_level 1
 * means the product opens a training screen, count_children is the number of its files or classes.
 */
public class Obj_Data {
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("ex_price")
    @Expose
    private String ex_price;
    @SerializedName("percent")
    @Expose
    private int percent;
    @SerializedName("next_level")
    @Expose
    private int next_level;
    @SerializedName("count_children")
    @Expose
    private int count_children;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice() {
        return price;
    }

    public String getEx_price() {
        return ex_price;
    }

    public int getPercent() {
        return percent;
    }

    public int getNext_level() {
        return next_level;
    }

    public int getCount_children() {
        return count_children;
    }
}
