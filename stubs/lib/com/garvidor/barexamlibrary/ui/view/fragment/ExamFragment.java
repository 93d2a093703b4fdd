/*
 * Stand-in for the exam screen of the bar-exam quiz module (an outside program these sources
 * do not hold): only the completion handler that CompletionListener calls.
 */
package com.garvidor.barexamlibrary.ui.view.fragment;

import android.media.MediaPlayer;

import androidx.fragment.app.Fragment;

public class ExamFragment extends Fragment {

    public static void onPlaybackCompletion(ExamFragment fragment, MediaPlayer mediaPlayer) {
    }
}
