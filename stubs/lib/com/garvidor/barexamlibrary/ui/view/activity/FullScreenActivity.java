/*
 * Stand-in for the full-screen player of the bar-exam quiz module (an outside program these
 * sources do not hold): only the completion handler that CompletionListener calls.
 */
package com.garvidor.barexamlibrary.ui.view.activity;

import android.app.Activity;
import android.media.MediaPlayer;

public class FullScreenActivity extends Activity {

    public static void onPlaybackCompletion(FullScreenActivity activity, MediaPlayer mediaPlayer) {
    }
}
