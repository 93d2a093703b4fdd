/*
 * Read-only Gson model of the general settings, where each getter returns the field Gson filled. A
 * key absent from the reply leaves a String null and an int 0. Because two replies fill different
 * subsets, an instance read from one reply has the other subset at those defaults.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * settings.general. The sort config fills the file url, chat and support links and the app
 * version fields; the first page fills the update, wallet, watermark and storage fields.
 * Versions are integer strings.
 */
public class Obj_General {
    @SerializedName("file_url")
    @Expose
    private String file_url;
    @SerializedName("raychat_link")
    @Expose
    private String raychat_link;
    @SerializedName("support_bale")
    @Expose
    private String support_bale;
    @SerializedName("version_text_android")
    @Expose
    private String version_text_android;
    @SerializedName("new_app_url")
    @Expose
    private String new_app_url;
    /**
     * Compare versions only after parsing them to numbers, because as strings "9" sorts after
     * "10".
     */
    @SerializedName("version_android")
    @Expose
    private String version_android;
    /**
     * Held as an int while the version fields are strings, so it is read without parsing.
     */
    @SerializedName("update_status_android")
    @Expose
    private int update_status_android;
    @SerializedName("optional_version_android")
    @Expose
    private String optional_version_android;
    /**
     * The annotation maps the JSON key wallet_charge_minimum onto this field. Renaming the field
     * keeps parsing intact, but changing the annotation breaks it, and the same holds for the
     * maximum.
     */
    @SerializedName("wallet_charge_minimum")
    @Expose
    private int walletChargeMinimum;
    @SerializedName("wallet_charge_maximum")
    @Expose
    private int walletChargeMaximum;
    @SerializedName("watermark_color")
    @Expose
    private String watermark_color;
    @SerializedName("watermark_size")
    @Expose
    private int watermark_size;
    @SerializedName("watermark_position")
    @Expose
    private int watermark_position;
    @SerializedName("config_sd_storage")
    @Expose
    private String config_sd_storage;
    @SerializedName("show_theme_config")
    @Expose
    private int show_theme_config;
    @SerializedName("status_dont_show_buy_bag")
    @Expose
    private int status_dont_show_buy_bag;

    public String getFile_url() {
        return file_url;
    }

    public String getRaychat_link() {
        return raychat_link;
    }

    public String getSupport_bale() {
        return support_bale;
    }

    public String getVersion_text_android() {
        return version_text_android;
    }

    public String getNew_app_url() {
        return new_app_url;
    }

    public String getVersion_android() {
        return version_android;
    }

    public int getUpdate_status_android() {
        return update_status_android;
    }

    public String getOptional_version_android() {
        return optional_version_android;
    }

    public int getWalletChargeMinimum() {
        return walletChargeMinimum;
    }

    public int getWalletChargeMaximum() {
        return walletChargeMaximum;
    }

    public String getWatermark_color() {
        return watermark_color;
    }

    public int getWatermark_size() {
        return watermark_size;
    }

    public int getWatermark_position() {
        return watermark_position;
    }

    public String getConfig_sd_storage() {
        return config_sd_storage;
    }

    public int getShow_theme_config() {
        return show_theme_config;
    }

    /**
     * Returns the raw int despite its is prefix, and a missing key reads as 0.
     */
    public int isStatus_dont_show_buy_bag() {
        return status_dont_show_buy_bag;
    }
}
