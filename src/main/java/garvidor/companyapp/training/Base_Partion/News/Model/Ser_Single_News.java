package garvidor.companyapp.training.Base_Partion.News.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the single-news request: the item itself.
 */
public class Ser_Single_News {
    @SerializedName("data")
    @Expose
    private Obj_News data;

    public Obj_News getData() {
        return data;
    }
}
