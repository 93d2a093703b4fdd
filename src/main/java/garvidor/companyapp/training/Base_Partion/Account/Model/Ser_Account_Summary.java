package garvidor.companyapp.training.Base_Partion.Account.Model;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Account summary with the profile, the investor-type object, and the subscription status.
 * <p>
 * {@code investor} is read as a raw {@link JsonElement}; it is parsed downstream by
 * {@code InvestorResults#parse}.
 */
public class Ser_Account_Summary {
    /**
     * May be null or empty; Act_Account keeps its locally built name in that case.
     */
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("mobile_masked")
    @Expose
    private String mobile_masked;

    /**
     * Kept raw so its structure is decided only when InvestorResults.parse reads it.
     */
    @SerializedName("investor")
    @Expose
    private JsonElement investor;

    /**
     * Null when the field is absent; bindSubscription treats null as no subscription.
     */
    @SerializedName("subscription")
    @Expose
    private Obj_Subscription_Info subscription;

    public String getName() {
        return name;
    }

    public String getMobile_masked() {
        return mobile_masked;
    }

    public JsonElement getInvestor() {
        return investor;
    }

    public Obj_Subscription_Info getSubscription() {
        return subscription;
    }

}
