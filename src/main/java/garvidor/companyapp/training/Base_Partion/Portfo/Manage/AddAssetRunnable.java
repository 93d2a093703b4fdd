/*
 * A Runnable that calls a static Act_Add_Asset method with the stored activity. Mode 0 calls
 * requestRefresh, and any other mode calls runFormatValue.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Manage;

public final class AddAssetRunnable implements Runnable {

    public final Act_Add_Asset target;

    public final int mode;

    public AddAssetRunnable(Act_Add_Asset activity, int mode) {
        this.mode = mode;
        this.target = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                Act_Add_Asset.requestRefresh(target);
                return;
            default:
                Act_Add_Asset.runFormatValue(target);
                return;
        }
    }
}
