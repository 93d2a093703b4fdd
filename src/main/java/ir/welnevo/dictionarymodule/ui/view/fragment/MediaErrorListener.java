/*
 * Forwards MediaPlayer error callbacks to DashBoardFragment or Adapter_Support_Chat, chosen by the
 * type code, and passes the what and extra codes through unchanged.
 */
package ir.welnevo.dictionarymodule.ui.view.fragment;

import android.media.MediaPlayer;

import garvidor.companyapp.training.Base_Partion.Support.Adapter_Support_Chat;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    // Selects which target's error handler this listener forwards to.
    public final int type;
    public final Object target;

    public MediaErrorListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        switch (this.type) {
            case 0:
                return DashBoardFragment.onPlayerError((DashBoardFragment) this.target, mediaPlayer, what, extra);
            // Any code other than 0 selects the chat adapter. Returning false tells MediaPlayer
            // the error was not handled, and it then also calls the completion listener.
            default:
                return Adapter_Support_Chat.onVoiceError((Adapter_Support_Chat) this.target, mediaPlayer, what, extra);
        }
    }
}
