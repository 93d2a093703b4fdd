/*
 * Deferred action on an asset screen. Mode 0 reloads an Act_Asset_Management, and any other mode
 * finishes an Act_Asset_Single.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Manage;

import androidx.appcompat.app.AppCompatActivity;

public final class AssetScreenRunnable implements Runnable {

    public final AppCompatActivity activity;

    public final int mode;

    public AssetScreenRunnable(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                Act_Asset_Management.reload((Act_Asset_Management) activity);
                return;
            // A non-zero mode requires an Act_Asset_Single activity, and mode 0 requires an
            // Act_Asset_Management; otherwise the cast throws ClassCastException.
            default:
                ((Act_Asset_Single) activity).finish();
                return;
        }
    }
}
