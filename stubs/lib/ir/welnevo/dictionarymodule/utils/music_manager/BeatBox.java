/*
 * Stand-in for the sound player of the dictionary module (an outside program these sources do not
 * hold): only the prepared handler that PreparedListener calls. A prepared sound plays.
 */
package ir.welnevo.dictionarymodule.utils.music_manager;

import android.media.MediaPlayer;

public class BeatBox {

    public static void onPlayerPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
