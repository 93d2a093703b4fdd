package garvidor.companyapp.training.Base_Partion.Forum.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A list of categories: the home category section and the pages of the category lists.
 */
public class Ser_Category {
    @SerializedName("data")
    @Expose
    private List<Obj_Category> data = null;

    public List<Obj_Category> getData() {
        return data;
    }
}
