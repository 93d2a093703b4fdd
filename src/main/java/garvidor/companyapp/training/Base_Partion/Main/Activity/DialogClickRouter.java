/*
 * Routes dialog button clicks to a static handler chosen by the integer kind. Kinds 0 and 1 go to
 * Frg_Main's two permission-dialog handlers. Any other value goes to Act_WalletCharge's charge
 * handler, and target is cast to match.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.content.DialogInterface;

import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;

public final class DialogClickRouter implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                Frg_Main.initialPermissionPositive((Frg_Main) target, dialog, which);
                break;
            case 1:
                Frg_Main.permissionDeniedPositive((Frg_Main) target, dialog, which);
                break;
            default:
                // Every kind other than 0 and 1 lands here, so target must be an Act_WalletCharge
                // or the cast throws ClassCastException.
                Act_WalletCharge.chargeDialogClick((Act_WalletCharge) target, dialog, which);
                break;
        }
    }
}
