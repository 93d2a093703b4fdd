package garvidor.companyapp.training.Base_Partion.Channel.Adapter;

import android.media.MediaPlayer;

/**
 * The player of a channel post's audio. The app names it only in CompletionListener; its
 * playback is not part of this source.
 */
public class PlayerProvider {

    // Entry point used by CompletionListener
    public static void onPlaybackCompletion(PlayerProvider provider, MediaPlayer mediaPlayer) {
    }
}
