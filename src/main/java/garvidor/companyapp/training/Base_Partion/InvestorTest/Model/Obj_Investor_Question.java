package garvidor.companyapp.training.Base_Partion.InvestorTest.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one question of the investor test. type is "multiple" for a multi-select
 * question; any other value is single-select. options is null when the JSON leaves it out.
 */
public class Obj_Investor_Question {
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("hint")
    private String hint;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("stage_title")
    private String stage_title;
    @Expose
    @SerializedName("category_label")
    private String category_label;
    @Expose
    @SerializedName("options")
    private List<Obj_Investor_Option> options;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getHint() {
        return hint;
    }

    public String getType() {
        return type;
    }

    public String getStage_title() {
        return stage_title;
    }

    public String getCategory_label() {
        return category_label;
    }

    public List<Obj_Investor_Option> getOptions() {
        return options;
    }
}
