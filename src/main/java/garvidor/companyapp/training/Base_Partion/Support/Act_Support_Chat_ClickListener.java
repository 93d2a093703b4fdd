/*
 * Lets one listener class serve several buttons of Act_Support_Chat. Each instance keeps the
 * activity and a fixed action id, and onClick passes both the activity and the clicked view to the
 * static handler matching that id.
 */
package garvidor.companyapp.training.Base_Partion.Support;

import android.view.View;

// Routes view clicks to the activity's handler chosen by the action id
public final class Act_Support_Chat_ClickListener implements View.OnClickListener {
    public final int actionId;
    public final Act_Support_Chat activity;

    public Act_Support_Chat_ClickListener(Act_Support_Chat activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                Act_Support_Chat.onBackClick(this.activity, view);
                return;
            case 1:
                Act_Support_Chat.onTryConnectionClick(this.activity, view);
                return;
            case 2:
                Act_Support_Chat.onRetryClick(this.activity, view);
                return;
            case 3:
                Act_Support_Chat.onAttachClick(this.activity, view);
                return;
            case 4:
                Act_Support_Chat.onRemoveFirstFileClick(this.activity, view);
                return;
            case 5:
                Act_Support_Chat.onRemoveSecondFileClick(this.activity, view);
                return;
            // Any id outside 0 to 5, including negative ones, falls through to the send handler.
            default:
                Act_Support_Chat.onSendClick(this.activity, view);
                return;
        }
    }
}
