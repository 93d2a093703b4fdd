package garvidor.companyapp.training.Component;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

import io.github.inflationx.viewpump.ViewPump;

import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Base_Partion.Main.Activity.LinkIntentProvider;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Component.sdStorage.ProviderFindFile;
import garvidor.companyapp.training.Network.ApplicationComponent;
import garvidor.companyapp.training.Network.DaggerApplicationComponent;
import garvidor.companyapp.training.Network.NetModule;
import garvidor.companyapp.training.R;

/**
 * The application. It builds the one Dagger component (a RetrofitApiInterface over NetModule)
 * that screens inject themselves from, sets up ViewPump for the ViewPumpContextWrapper.wrap calls
 * of the activities, and holds the small helpers every screen shares: network state, device ids,
 * screen size, config lookups, the login prompt and the router of slider/banner actions.
 */
public class Global extends Application {

    /** Asset path of the app font, for Typeface.createFromAsset. */
    public static final String font = "fonts/yekan_bakh.ttf";
    /** The build flavour; "product" is the Cafebazaar store build. */
    public static final String cafebazaar = BuildConfig.FLAVOR;
    /** Download link of the PDF reader app. */
    public static final String BASE_GARVIDOR_PDF = BuildConfig.pdf_link;
    /** Android's answer for the MAC address when the device does not give it out. */
    private static final String UNKNOWN_MAC = "02:00:00:00:00:00";

    /** Firebase push token, set once Firebase hands it out; null until then. */
    public static String refreshedToken;

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationComponent = DaggerApplicationComponent.builder()
                .netComponent(new NetModule())
                .build();
        ViewPump.init(ViewPump.builder().build());
    }

    public ApplicationComponent getGitHubComponent() {
        return applicationComponent;
    }

    /** True when the device has a connected network. */
    public static boolean NetworkConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The Wi-Fi MAC address as "aa:bb:...", or Android's fixed placeholder when there is none. */
    public static String getMacAddr() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] mac = networkInterface.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    return UNKNOWN_MAC;
                }
                StringBuilder builder = new StringBuilder();
                for (byte b : mac) {
                    if (builder.length() > 0) {
                        builder.append(':');
                    }
                    builder.append(String.format("%02x", b & 0xff));
                }
                return builder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return UNKNOWN_MAC;
    }

    /** Empties the app's cache folder. */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    /**
     * From Android 11 on, storage permissions grant nothing: the app writes to its own
     * external-files folder, which needs none.
     */
    public static boolean checkNotNeedPermissionStorage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static ProviderFindFile getProviderFindFile(Context context) {
        return new ProviderFindFile(context);
    }

    /** Screen width in pixels. */
    public static int getSizeScreen(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int converDpToPixel(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Index of the config entry of the given type, or -1 when the list has none. */
    public static int getPositionTypeConfig(List<Obj_Configs> configs, int type) {
        for (int i = 0; i < configs.size(); i++) {
            if (configs.get(i).getType() == type) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Starts what a slider, banner or offer points at. "link" opens its target address;
     * "file" opens the attached file (path under file_url) with a viewer for its kind; any other
     * action is a product link (training, course, category, all_train, channel, channel_list)
     * with action_uuid as its uuid, opened the way deep links are.
     */
    public static void IntentMain(Context context, String fileType, String action_type, String target,
                                  String action_uuid, String filePath) {
        if (TextUtils.isEmpty(action_type)) {
            return;
        }
        ClsSharedPreference sharedPreference = new ClsSharedPreference(context);
        try {
            switch (action_type) {
                case "link":
                    if (!TextUtils.isEmpty(target)) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)));
                    }
                    break;
                case "file":
                    if (!TextUtils.isEmpty(filePath)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.parse(sharedPreference.get_file_url() + filePath), mimeOf(fileType));
                        context.startActivity(intent);
                    }
                    break;
                default:
                    new LinkIntentProvider(context, sharedPreference)
                            .link_intent(action_type, action_uuid, sharedPreference.isLoggedIn());
                    break;
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.no_app_to_open, Toast.LENGTH_SHORT).show();
        }
    }

    private static String mimeOf(String fileType) {
        if (fileType == null) {
            return "*/*";
        }
        switch (fileType) {
            case "video":
                return "video/*";
            case "voice":
                return "audio/*";
            case "pdf":
                return "application/pdf";
            case "image":
                return "image/*";
            default:
                return "*/*";
        }
    }

    /** Asks the user to log in (the same dialog as the home page's); confirm opens the login screen. */
    public static void showdialogin(Context context) {
        final Dialog_Custom[] dialog = new Dialog_Custom[1];
        dialog[0] = new Dialog_Custom(context, v -> {
            dialog[0].dismiss();
            context.startActivity(new Intent(context, Act_Login.class));
        }, v -> dialog[0].dismiss());
        dialog[0].setTitle("حساب کاربری");
        dialog[0].setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        dialog[0].setOkText("بلی ادامه می دهم");
        dialog[0].setCancelText("بیخیال");
        dialog[0].show();
    }

    /** A grid laid out right to left, whatever the device's layout direction. */
    public static class RtlGridLayoutManager extends CustomView.RtlGridLayoutManager {
        public RtlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }
    }
}
