/*
 * Dispatches MediaPlayer completion callbacks to one of five targets picked by the type code: 0
 * the full-screen activity, 1 the exam fragment, 2 the dashboard fragment, 3 the player provider,
 * and any other code the chat adapter. The target is stored as Object and cast only when playback
 * ends, so each code must be paired with a target of the matching type.
 */
package media.completion;

import android.media.MediaPlayer;

import com.garvidor.barexamlibrary.ui.view.activity.FullScreenActivity;
import com.garvidor.barexamlibrary.ui.view.fragment.ExamFragment;

import ir.welnevo.dictionarymodule.ui.view.fragment.DashBoardFragment;

import garvidor.companyapp.training.Base_Partion.Channel.Adapter.PlayerProvider;
import garvidor.companyapp.training.Base_Partion.Support.Adapter_Support_Chat;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    // Selects which target's completion handler this listener forwards to.
    public final int type;
    /**
     * Held as a strong reference, which keeps the activity, fragment or adapter reachable for as
     * long as the player keeps this listener.
     */
    public final Object target;

    public CompletionListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.type) {
            case 0:
                FullScreenActivity.onPlaybackCompletion((FullScreenActivity) this.target, mediaPlayer);
                return;
            case 1:
                ExamFragment.onPlaybackCompletion((ExamFragment) this.target, mediaPlayer);
                return;
            case 2:
                DashBoardFragment.onPlaybackCompletion((DashBoardFragment) this.target, mediaPlayer);
                return;
            case 3:
                PlayerProvider.onPlaybackCompletion((PlayerProvider) this.target, mediaPlayer);
                return;
            default:
                Adapter_Support_Chat.onVoiceCompletion((Adapter_Support_Chat) this.target, mediaPlayer);
                return;
        }
    }
}
