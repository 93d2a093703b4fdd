package garvidor.companyapp.training.Component;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Network.NetModule;

/**
 * The app's stored settings and session, in one SharedPreferences file (PREF_NAME).
 * The session is the pair api_token + uuid that every request carries; a user is logged in
 * while an api_token is stored. The other values are copied from the sort-config and home answers
 * (file_url, chat link, wallet limits, watermark, message count ...) or remember local choices
 * (last home tab, permission explanation seen, SD access).
 */
public class ClsSharedPreference {
    public static final String PREF_NAME = "sampleapp_user";

    public static final String KEY_API_TOKEN = "api_token";
    public static final String KEY_UUID = "uuid";
    private static final String KEY_NAME = "name";
    private static final String KEY_FAMILY = "family";
    private static final String KEY_FILE_URL = "file_url";
    private static final String KEY_RAY_CHAT_URL = "ray_chat_url";
    private static final String KEY_VERSION_TEXT = "version_text";
    private static final String KEY_RELOAD = "reload";
    private static final String KEY_WALLET_MIN = "wallet_min";
    private static final String KEY_WALLET = "wallet";
    private static final String KEY_WALLET_MAX = "wallet_max";
    private static final String KEY_WM_COLOR = "wm_color";
    private static final String KEY_WM_SIZE = "wm_size";
    private static final String KEY_WM_POSITION = "wm_position";
    private static final String KEY_MESSAGE_COUNT = "message_count";
    private static final String KEY_CONFIG_SD_STORAGE = "config_sd_storage";
    private static final String KEY_SHOW_THEME_CONFIG = "show_theme_config";
    private static final String KEY_DONT_SHOW_BUY_BAG = "dont_show_buy_bag";
    private static final String KEY_SD_ACCESS = "sd_access";
    private static final String KEY_SEEN_PERMISSION = "seen_permission";
    private static final String KEY_STORY_WATCH = "story_watch";
    private static final String KEY_LAST_FRAGMENT_MAIN = "last_fragment_main";
    private static final String KEY_STATUS_VIDEO_FILE = "status_video_file";
    private static final String KEY_STATUS_VOICE_FILE = "status_voice_file";
    private static final String KEY_STATUS_PDF_FILE = "status_pdf_file";
    private static final String KEY_PERCENT_ACTIVE = "percent_active";

    /** Home (Frg_Main) is page 4 of Act_Main's pager. */
    private static final int MAIN_PAGE = 4;

    private final SharedPreferences preferences;

    public ClsSharedPreference(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    // ---- session

    public String get_api_token() {
        return preferences.getString(KEY_API_TOKEN, "");
    }

    public String get_uuid() {
        return preferences.getString(KEY_UUID, "");
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(get_api_token());
    }

    public String getName() {
        return preferences.getString(KEY_NAME, "");
    }

    public String getFamily() {
        return preferences.getString(KEY_FAMILY, "");
    }

    /**
     * Ends the local session: the token, the user and the values that belong to that user.
     * Settings of the app itself (file_url, chat link, version text, permission seen, SD access)
     * stay.
     */
    public void logoutUser() {
        preferences.edit()
                .remove(KEY_API_TOKEN)
                .remove(KEY_UUID)
                .remove(KEY_NAME)
                .remove(KEY_FAMILY)
                .remove(KEY_MESSAGE_COUNT)
                .remove(KEY_WALLET)
                .apply();
    }

    // ---- server addresses

    /** The REST base URL, from the same setting NetModule reads. */
    public String getApiUrl() {
        return System.getProperty(NetModule.API_URL_SETTING, BuildConfig.BASE_URL_API);
    }

    /** The dictionary module talks to the app's own API. */
    public String getBaseUrlDictionary() {
        return getApiUrl();
    }

    public String get_file_url() {
        return preferences.getString(KEY_FILE_URL, "");
    }

    public void set_file_url(String fileUrl) {
        preferences.edit().putString(KEY_FILE_URL, fileUrl).apply();
    }

    public String get_Ray_Chat_Url() {
        return preferences.getString(KEY_RAY_CHAT_URL, "");
    }

    public void set_Ray_Chat_Url(String url) {
        preferences.edit().putString(KEY_RAY_CHAT_URL, url).apply();
    }

    public String getVERSION_TEXT() {
        return preferences.getString(KEY_VERSION_TEXT, "");
    }

    public void setVERSION_TEXT(String text) {
        preferences.edit().putString(KEY_VERSION_TEXT, text).apply();
    }

    // ---- values of the home answer

    public void setReload(boolean reload) {
        preferences.edit().putBoolean(KEY_RELOAD, reload).apply();
    }

    public int getWalletmin() {
        return preferences.getInt(KEY_WALLET_MIN, 0);
    }

    public void setWalletmin(int amount) {
        preferences.edit().putInt(KEY_WALLET_MIN, amount).apply();
    }

    public int getWallet() {
        return preferences.getInt(KEY_WALLET, 0);
    }

    public void setWallet(int amount) {
        preferences.edit().putInt(KEY_WALLET, amount).apply();
    }

    public int getWalletMax() {
        return preferences.getInt(KEY_WALLET_MAX, 0);
    }

    public void setWalletMax(int amount) {
        preferences.edit().putInt(KEY_WALLET_MAX, amount).apply();
    }

    public void set_wm_color(String color) {
        preferences.edit().putString(KEY_WM_COLOR, color).apply();
    }

    public void set_wm_size(int size) {
        preferences.edit().putInt(KEY_WM_SIZE, size).apply();
    }

    public void set_wm_position(int position) {
        preferences.edit().putInt(KEY_WM_POSITION, position).apply();
    }

    public int getMessageCount() {
        return preferences.getInt(KEY_MESSAGE_COUNT, 0);
    }

    public void setMessageCount(int count) {
        preferences.edit().putInt(KEY_MESSAGE_COUNT, count).apply();
    }

    public String getConfigSdStorage() {
        return preferences.getString(KEY_CONFIG_SD_STORAGE, "");
    }

    public void setConfigSdStorage(String config) {
        preferences.edit().putString(KEY_CONFIG_SD_STORAGE, config).apply();
    }

    public void setShowThemeConfig(int config) {
        preferences.edit().putInt(KEY_SHOW_THEME_CONFIG, config).apply();
    }

    public void setStatusDontShowBuyBag(boolean dontShow) {
        preferences.edit().putBoolean(KEY_DONT_SHOW_BUY_BAG, dontShow).apply();
    }

    /** True when the study-percent variant of the training screens is on. */
    public boolean get_Percent_Active() {
        return preferences.getBoolean(KEY_PERCENT_ACTIVE, false);
    }

    // ---- local choices

    public boolean isSdAccess() {
        return preferences.getBoolean(KEY_SD_ACCESS, false);
    }

    public void setSdAccess(boolean access) {
        preferences.edit().putBoolean(KEY_SD_ACCESS, access).apply();
    }

    public boolean getSeenPermission() {
        return preferences.getBoolean(KEY_SEEN_PERMISSION, false);
    }

    public void setSeenPermission(boolean seen) {
        preferences.edit().putBoolean(KEY_SEEN_PERMISSION, seen).apply();
    }

    /** Set when a story was watched, so the home page reloads its not-watched list once. */
    public boolean get_Story_watch() {
        return preferences.getBoolean(KEY_STORY_WATCH, false);
    }

    public void set_Story_watch(boolean watched) {
        preferences.edit().putBoolean(KEY_STORY_WATCH, watched).apply();
    }

    public int getLastFragmentMain() {
        return preferences.getInt(KEY_LAST_FRAGMENT_MAIN, MAIN_PAGE);
    }

    public void setLastFragmentMain(int page) {
        preferences.edit().putInt(KEY_LAST_FRAGMENT_MAIN, page).apply();
    }

    /** The file type (video, voice, pdf) the training list shows; the three flags are set together. */
    public void SetStatusVideoFile(boolean status) {
        preferences.edit().putBoolean(KEY_STATUS_VIDEO_FILE, status).apply();
    }

    public void SetStatusVoiceFile(boolean status) {
        preferences.edit().putBoolean(KEY_STATUS_VOICE_FILE, status).apply();
    }

    public void SetStatusPdfFile(boolean status) {
        preferences.edit().putBoolean(KEY_STATUS_PDF_FILE, status).apply();
    }
}
