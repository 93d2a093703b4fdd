package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One home section of the sort config: its type (see Frg_Main.SORT_TYPE), its place and whether
 * it is shown (status 1).
 */
public class Obj_SortConfigs {
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("sort")
    @Expose
    private int sort;

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public int getSort() {
        return sort;
    }
}
