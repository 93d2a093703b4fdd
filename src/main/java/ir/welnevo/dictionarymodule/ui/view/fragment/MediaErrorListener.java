package ir.welnevo.dictionarymodule.ui.view.fragment;

import android.media.MediaPlayer;

import garvidor.companyapp.training.Base_Partion.Support.Adapter_Support_Chat;

/**
 * Forwards player errors by type: 0 to DashBoardFragment, any other value to Adapter_Support_Chat.
 * The target must be of that class.
 */
public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    // Selects which target's error handler this listener forwards to.
    public final int type;
    public final Object target;

    public MediaErrorListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        Object obj = this.target;
        // If the handler returns false, MediaPlayer goes on to call the completion listener.
        switch (this.type) {
            case 0:
                return DashBoardFragment.onPlayerError((DashBoardFragment) obj, mediaPlayer, i, i2);
            default:
                return Adapter_Support_Chat.onVoiceError((Adapter_Support_Chat) obj, mediaPlayer, i, i2);
        }
    }
}
