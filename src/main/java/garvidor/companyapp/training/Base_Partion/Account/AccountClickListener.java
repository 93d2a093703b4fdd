/*
 * Maps each clickable row of Act_Account to one of its navigation methods through a fixed integer
 * index given at construction.
 */
package garvidor.companyapp.training.Base_Partion.Account;

import android.view.View;

final class AccountClickListener implements View.OnClickListener {
    private final int index;
    private final Act_Account account;

    AccountClickListener(Act_Account account, int index) {
        this.index = index;
        this.account = account;
    }

    @Override
    public void onClick(View v) {
        // Indexes 0 to 5 name specific actions. The default branch handles index 6, and any other
        // value also opens support chat.
        switch (index) {
            case 0:
                account.goBack(v);
                break;
            case 1:
                account.openProfile(v);
                break;
            case 2:
                account.openInvestorResult(v);
                break;
            case 3:
                account.openInvestorIntro(v);
                break;
            case 4:
                account.openCategory(v);
                break;
            case 5:
                account.openAppSubscription(v);
                break;
            default:
                account.openSupportChat(v);
                break;
        }
    }
}
