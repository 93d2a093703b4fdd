/*
 * Holds the target-allocation block decoded by Gson: the investor type, an ok count, a balanced
 * flag and the per-asset items. Ser_Asset_List.getTarget builds it from a raw JSON element, and
 * Act_Recommended_Portfolio reads its items, ok count and investor type title.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Obj_Asset_Target {
    @SerializedName("investor_type")
    @Expose
    private InvestorType investor_type;

    @SerializedName("ok_count")
    @Expose
    private int ok_count;

    @SerializedName("is_balanced")
    @Expose
    private Boolean is_balanced;

    @SerializedName("items")
    @Expose
    private List<Obj_Portfolio_Item> items;

    public InvestorType getInvestor_type() {
        return investor_type;
    }

    public List<Obj_Portfolio_Item> getItems() {
        return items;
    }

    public int getOk_count() {
        return ok_count;
    }

    public boolean isBalanced() {
        return is_balanced != null && is_balanced;
    }

    public static class InvestorType {
        @SerializedName("uuid")
        @Expose
        private String uuid;

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("code")
        @Expose
        private String code;

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }
    }
}
