/*
 * Asks the user to confirm deleting an Obj_User_Asset and, on yes, sends the delete request.
 * confirm builds and shows the dialog, then restyles it with the app fonts; its positive button
 * calls delete. delete checks connectivity, then sends destroyAsset through AssetCalls with the
 * stored token and uuid. On success it calls AssetChanges.markChanged, shows a toast and runs the
 * caller's onDeleted callback. On error it shows a toast with the server message or a generic
 * failure text.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Manage;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.Base_Partion.Portfo.AssetCalls;
import garvidor.companyapp.training.Base_Partion.Portfo.AssetChanges;
import garvidor.companyapp.training.Base_Partion.Portfo.Model.Obj_User_Asset;
import garvidor.companyapp.training.Base_Partion.Portfo.Model.Ser_Asset_Action;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public final class AssetDelete {

    private AssetDelete() {
    }

    /**
     * Called only after show(), because the dialog's views and buttons are created when it is
     * shown. Any exception, such as a font that fails to load, is swallowed so the dialog keeps
     * its default styling.
     */
    private static void applyAppFont(Activity activity, AlertDialog dialog) {
        try {
            Typeface regular = ResourcesCompat.getFont(activity, R.font.yekan_bakh);
            Typeface bold = ResourcesCompat.getFont(activity, R.font.yekan_bakh_bold);
            TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
            TextView message = dialog.findViewById(android.R.id.message);
            if (title != null) {
                title.setTypeface(bold);
            }
            if (message != null) {
                message.setTypeface(regular);
            }
            TextView yes = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            TextView no = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            yes.setTypeface(bold);
            // The confirm button uses the negative colour and the cancel button uses the muted
            // colour.
            yes.setTextColor(ContextCompat.getColor(activity, R.color.home_negative));
            no.setTypeface(bold);
            no.setTextColor(ContextCompat.getColor(activity, R.color.home_muted));
        } catch (Exception ignored) {
        }
    }

    public static void confirm(Activity activity, RetrofitApiInterface rai, CompositeDisposable disposable, Obj_User_Asset asset, Runnable onDeleted) {
        // A null type puts an empty title into the message instead of failing.
        String typeTitle = asset.getType() != null ? asset.getType().getTitle() : "";
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.asset_delete_confirm_title)
                .setMessage(activity.getString(R.string.asset_delete_confirm_message, typeTitle))
                .setNegativeButton(R.string.asset_delete_confirm_no, null)
                .setPositiveButton(R.string.asset_delete_confirm_yes, (d, which) -> delete(activity, rai, disposable, asset, onDeleted))
                .show();
        applyAppFont(activity, dialog);
    }

    private static void delete(Activity activity, RetrofitApiInterface rai, CompositeDisposable disposable, Obj_User_Asset asset, Runnable onDeleted) {
        // When offline it shows a toast and stops: no request is sent and onDeleted does not run.
        if (!Global.NetworkConnection(activity)) {
            Toast.makeText(activity, R.string.check_net, Toast.LENGTH_SHORT).show();
            return;
        }
        ClsSharedPreference pref = new ClsSharedPreference(activity);
        AssetCalls.run(rai.destroyAsset(pref.get_api_token(), pref.get_uuid(), asset.getUuid(), 0, 2), disposable, new AssetCalls.Result<Ser_Asset_Action>() {
            @Override
            public void onSuccess(Ser_Asset_Action result) {
                // The change is marked before onDeleted runs, so the flag is already set when the
                // callback runs.
                AssetChanges.markChanged();
                Toast.makeText(activity, R.string.asset_deleted, Toast.LENGTH_SHORT).show();
                onDeleted.run();
            }

            @Override
            public void onError(int code, String message) {
                // A null or empty message falls back to error_server_Failure. The error code is
                // not used.
                Toast.makeText(activity, TextUtils.isEmpty(message) ? activity.getString(R.string.error_server_Failure) : message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
