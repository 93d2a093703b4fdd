/*
 * Serves as the single click listener for three buttons of Dialog_DownloadPdfReader. Each click is
 * forwarded, with the dialog and the clicked view, to a static handler chosen by kind.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.view.View;

public final class DownloadPdfClickRouter implements View.OnClickListener {
    public final int kind;
    public final Dialog_DownloadPdfReader reader;

    public DownloadPdfClickRouter(Dialog_DownloadPdfReader reader, int kind) {
        this.kind = kind;
        this.reader = reader;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                Dialog_DownloadPdfReader.onExplorerClick(reader, v);
                break;
            case 1:
                Dialog_DownloadPdfReader.onGetAppClick(reader, v);
                break;
            // Any kind other than 0 or 1, negatives included, goes to the not-download handler.
            default:
                Dialog_DownloadPdfReader.onNotDownloadClick(reader, v);
                break;
        }
    }
}
