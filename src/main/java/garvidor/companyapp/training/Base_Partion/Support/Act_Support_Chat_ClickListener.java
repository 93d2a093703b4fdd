package garvidor.companyapp.training.Base_Partion.Support;

import android.view.View;

// Routes view clicks to the activity's handler chosen by the action id
public final class Act_Support_Chat_ClickListener implements View.OnClickListener {
    public final int actionId;
    public final Act_Support_Chat activity;

    public Act_Support_Chat_ClickListener(Act_Support_Chat act_Support_Chat, int i) {
        this.actionId = i;
        this.activity = act_Support_Chat;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        Act_Support_Chat act_Support_Chat = this.activity;
        // Action ids 0 to 5 each call their own static handler on the activity, passing the stored
        // instance. Any other id goes to the default handler.
        switch (i) {
            case 0:
                Act_Support_Chat.onClickAction0(act_Support_Chat, view);
                return;
            case 1:
                Act_Support_Chat.onClickAction1(act_Support_Chat, view);
                return;
            case 2:
                Act_Support_Chat.onClickAction2(act_Support_Chat, view);
                return;
            case 3:
                Act_Support_Chat.onClickAction3(act_Support_Chat, view);
                return;
            case 4:
                Act_Support_Chat.onClickAction4(act_Support_Chat, view);
                return;
            case 5:
                Act_Support_Chat.onClickAction5(act_Support_Chat, view);
                return;
            default:
                Act_Support_Chat.onClickActionDefault(act_Support_Chat, view);
                return;
        }
    }
}
