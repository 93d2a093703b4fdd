package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the sort-config call, kept by Splash under the key "sortConfig": the home sections in
 * order and the general settings.
 */
public class Ser_SortConfigs {
    @SerializedName("sort_config")
    @Expose
    private List<Obj_SortConfigs> sort_config = null;
    @SerializedName("settings")
    @Expose
    private Obj_Settings settings;

    public List<Obj_SortConfigs> getSort_config() {
        return sort_config;
    }

    public Obj_Settings getSettings() {
        return settings;
    }
}
