/*
 * Gson-mapped holding of one asset by the user: an amount, a value and current value, a numeric
 * history series and the Obj_Asset_Type it belongs to. Ser_Asset_Single wraps one of these under
 * "data".
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Obj_User_Asset {
    @SerializedName("amount")
    @Expose
    private double amount;
    @SerializedName("current_value")
    @Expose
    private double current_value;
    /**
     * Boxed Double elements: the list is null when the key is absent, and a JSON null inside the
     * array becomes a null element, so unboxing each one needs care.
     */
    @SerializedName("history")
    @Expose
    private List<Double> history;
    @SerializedName("type")
    @Expose
    private Obj_Asset_Type type;
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("value")
    @Expose
    private double value;

    public double getAmount() {
        return amount;
    }

    public double getCurrent_value() {
        return current_value;
    }

    public List<Double> getHistory() {
        return history;
    }

    public Obj_Asset_Type getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public double getValue() {
        return value;
    }
}
