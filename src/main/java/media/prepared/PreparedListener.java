/*
 * Decides what happens once a MediaPlayer is ready: codes 0 and 1 hand it to the BeatBox of the
 * exam library or of the dictionary module, and any other code starts playback at once.
 */
package media.prepared;

import android.media.MediaPlayer;

import com.garvidor.barexamlibrary.utils.music_manager.BeatBox;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    // Selects which prepared handler this listener forwards to.
    public final int type;

    /**
     * No target is stored, because each branch is either a static call or acts on the player
     * passed in.
     */
    public PreparedListener(int type) {
        this.type = type;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.type) {
            case 0:
                BeatBox.onPlayerPrepared(mediaPlayer);
                return;
            case 1:
                ir.welnevo.dictionarymodule.utils.music_manager.BeatBox.onPlayerPrepared(mediaPlayer);
                return;
            default:
                mediaPlayer.start();
                return;
        }
    }
}
