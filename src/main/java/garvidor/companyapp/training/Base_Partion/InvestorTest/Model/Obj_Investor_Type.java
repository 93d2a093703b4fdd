/*
 * Gson model for an investor type, filled from the JSON keys code, summary, tags, title, traits
 * and uuid. The fields have getters only, so their values come solely from deserialization.
 */
package garvidor.companyapp.training.Base_Partion.InvestorTest.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Obj_Investor_Type {
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("summary")
    private String summary;
    @Expose
    @SerializedName("tags")
    private List<String> tags;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * Each element is parsed as an Obj_Investor_Trait. If the key is absent, the field keeps its
     * default null instead of becoming an empty list.
     */
    @Expose
    @SerializedName("traits")
    private List<Obj_Investor_Trait> traits;
    @Expose
    @SerializedName("uuid")
    private String uuid;

    public String getCode() {
        return code;
    }

    public String getSummary() {
        return summary;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public List<Obj_Investor_Trait> getTraits() {
        return traits;
    }

    public String getUuid() {
        return uuid;
    }
}
