package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holder of fixed product links.
 */
public class Obj_Static_Uuids {

    /**
     * One fixed link: the kind of screen (training, course, category, all_train, channel,
     * channel_list), its uuid and whether it needs a subscription.
     */
    public static class Obj_Model_Static_uuids {
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("uuid")
        @Expose
        private String uuid;
        @SerializedName("is_vip")
        @Expose
        private boolean is_vip;

        public String getType() {
            return type;
        }

        public String getUuid() {
            return uuid;
        }

        public boolean isIs_vip() {
            return is_vip;
        }
    }
}
