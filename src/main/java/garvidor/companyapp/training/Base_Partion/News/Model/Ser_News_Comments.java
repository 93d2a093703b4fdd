package garvidor.companyapp.training.Base_Partion.News.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The comments of one news item, newest first.
 */
public class Ser_News_Comments {
    @SerializedName("data")
    @Expose
    private List<Obj_News_Comment> data = null;

    public List<Obj_News_Comment> getData() {
        return data;
    }
}
