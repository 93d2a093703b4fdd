/*
 * Gson maps each top-level key of the reply onto a field here, parsing the subscription object
 * into the nested Subscription class and settings into Obj_Settings, and the getters only read.
 * Keys the reply lacks leave objects null and numbers 0.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the first-page call: the user's subscription, the general settings, new channel and
 * forum counts, the server time, the wallet balance and the unread message count.
 */
public class Ser_First_Page {
    @SerializedName("subscription")
    @Expose
    private Subscription subscription;
    @SerializedName("settings")
    @Expose
    private Obj_Settings settings;
    @SerializedName("channel_count")
    @Expose
    private int channel_count;
    @SerializedName("forum_count")
    @Expose
    private int forum_count;
    /**
     * Kept as a long so a value beyond the int range still parses.
     */
    @SerializedName("current_time")
    @Expose
    private long current_time;
    @SerializedName("wallet")
    @Expose
    private int wallet;
    @SerializedName("message_count")
    @Expose
    private int message_count;

    public Subscription getSubscription() {
        return subscription;
    }

    public Obj_Settings getSettings() {
        return settings;
    }

    public int getChannel_count() {
        return channel_count;
    }

    public int getForum_count() {
        return forum_count;
    }

    public long getCurrent_time() {
        return current_time;
    }

    public int getWallet() {
        return wallet;
    }

    public int getMessage_count() {
        return message_count;
    }

    /**
     * Static, so Gson can create it without an enclosing Ser_First_Page instance.
     */
    public static class Subscription {
        @SerializedName("has_active_subscription")
        @Expose
        private boolean has_active_subscription;
        /**
         * A missing key and an explicit 0 both read as 0 here, so the two can't be told apart.
         */
        @SerializedName("subscription_remaining_days")
        @Expose
        private int subscription_remaining_days;

        public boolean isHas_active_subscription() {
            return has_active_subscription;
        }

        public int getSubscription_remaining_days() {
            return subscription_remaining_days;
        }
    }
}
