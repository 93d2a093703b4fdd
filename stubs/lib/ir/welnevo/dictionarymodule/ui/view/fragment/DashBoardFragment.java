/*
 * Stand-in for the dashboard screen of the dictionary module (an outside program these sources
 * do not hold): only the handlers that the shared listener classes call. Its content is the
 * module's own and is not here.
 */
package ir.welnevo.dictionarymodule.ui.view.fragment;

import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class DashBoardFragment extends Fragment {

    public static boolean handleTouch(DashBoardFragment fragment, View view, MotionEvent event) {
        return false;
    }

    public static boolean handleEditorAction(DashBoardFragment fragment, TextView view, int actionId, KeyEvent event) {
        return false;
    }

    public static boolean onPlayerError(DashBoardFragment fragment, MediaPlayer mediaPlayer, int what, int extra) {
        return false;
    }

    public static void onPlaybackCompletion(DashBoardFragment fragment, MediaPlayer mediaPlayer) {
    }
}
