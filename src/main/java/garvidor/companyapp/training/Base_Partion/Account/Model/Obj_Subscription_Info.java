/*
 * Holds the subscription fields that Gson reads from the account summary JSON, each mapped by its
 * SerializedName key and exposed only through getters.
 */
package garvidor.companyapp.training.Base_Partion.Account.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Subscription status nested inside an account summary.
 */
public class Obj_Subscription_Info {
    @SerializedName("has_active_subscription")
    @Expose
    private Boolean has_active_subscription;
    @SerializedName("is_authenticated")
    @Expose
    private Boolean is_authenticated;
    @SerializedName("subscription_end_at")
    @Expose
    private String subscription_end_at;
    /**
     * Being a primitive, this cannot be null: a missing or null key leaves it at 0, which looks
     * the same as zero days remaining.
     */
    @SerializedName("subscription_remaining_days")
    @Expose
    private int subscription_remaining_days;
    @SerializedName("subscription_status")
    @Expose
    private String subscription_status;

    /**
     * These Boolean getters return null when the key is absent, so callers that unbox the result
     * must check for null first.
     */
    public Boolean getHas_active_subscription() {
        return has_active_subscription;
    }

    public Boolean getIs_authenticated() {
        return is_authenticated;
    }

    public String getSubscription_end_at() {
        return subscription_end_at;
    }

    public int getSubscription_remaining_days() {
        return subscription_remaining_days;
    }

    public String getSubscription_status() {
        return subscription_status;
    }
}
