/*
 * Stand-in for util.IabHelper, the Cafebazaar in-app billing helper that the app's wallet screen
 * uses (only its IabResult is in the first commit). There is no Cafebazaar app or billing service
 * here, so this stand-in never takes a payment: setup answers that the billing service is there,
 * and every purchase answers unpaid (the user did not pay), with no Purchase. It has only the
 * members the app calls.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class IabHelper {
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int IABHELPER_USER_CANCELLED = -1005;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    /** The key would check the store's signatures; with no store here nothing is signed. */
    public IabHelper(Context context, String base64PublicKey) {
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        if (listener != null) {
            listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
        }
    }

    /** No payment can be made here: the answer is at once that the purchase was not paid. */
    public void launchPurchaseFlow(Activity act, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener, String extraData) {
        if (listener != null) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_USER_CANCELLED, "Purchase of " + sku + " was not paid"), null);
        }
    }

    /** No purchase screen is ever started, so no result belongs to this helper. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** Nothing was bound to a billing service, so there is nothing to release. */
    public void dispose() {
    }

    /** A readable description of a billing response code (0..8) or a helper error code (-1000..-1010). */
    public static String getResponseDesc(int code) {
        switch (code) {
            case 0: return "OK";
            case 1: return "User Canceled";
            case 2: return "Unknown";
            case 3: return "Billing Unavailable";
            case 4: return "Item unavailable";
            case 5: return "Developer Error";
            case 6: return "Error";
            case 7: return "Item Already Owned";
            case 8: return "Item not owned";
            case -1000: return "Error";
            case -1001: return "Remote exception during initialization";
            case -1002: return "Bad response received";
            case -1003: return "Purchase signature verification failed";
            case -1004: return "Send intent failed";
            case -1005: return "User cancelled";
            case -1006: return "Unknown purchase response";
            case -1007: return "Missing token";
            case -1008: return "Unknown error";
            case -1009: return "Subscriptions not available";
            case -1010: return "Invalid consumption attempt";
            default:
                return code + ":Unknown";
        }
    }
}
