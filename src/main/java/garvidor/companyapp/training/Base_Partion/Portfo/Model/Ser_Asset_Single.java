/*
 * Gson-mapped response for one asset: the holding under "data", a separate top-level history
 * series, its suggestions and a lock flag; isSuggestionsLocked treats a missing flag as unlocked.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Asset_Single {
    @SerializedName("data")
    @Expose
    private Obj_User_Asset data;
    /**
     * Distinct from data.getHistory(): both read a "history" key, one at this level and one inside
     * the holding.
     */
    @SerializedName("history")
    @Expose
    private List<Double> history;
    @SerializedName("suggestions")
    @Expose
    private List<Obj_Asset_Suggestion> suggestions;
    @SerializedName("suggestions_locked")
    @Expose
    private Boolean suggestions_locked;

    public Obj_User_Asset getData() {
        return data;
    }

    public List<Double> getHistory() {
        return history;
    }

    public List<Obj_Asset_Suggestion> getSuggestions() {
        return suggestions;
    }

    public boolean isSuggestionsLocked() {
        return suggestions_locked != null && suggestions_locked;
    }
}
