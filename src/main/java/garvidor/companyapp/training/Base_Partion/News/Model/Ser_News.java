package garvidor.companyapp.training.Base_Partion.News.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

/**
 * One page of the news list, with the categories for the chips and the paging meta.
 */
public class Ser_News {
    @SerializedName("data")
    @Expose
    private List<Obj_News> data = null;
    @SerializedName("categories")
    @Expose
    private List<Obj_News_Category> categories = null;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public List<Obj_News> getData() {
        return data;
    }

    public List<Obj_News_Category> getCategories() {
        return categories;
    }

    public Obj_Meta getMeta() {
        return meta;
    }
}
