/*
 * Stand-in for ir.welnevo.dictionarymodule.utils.application.AppDictionary, the start/stop of the
 * dictionary module (an outside program these sources do not hold). Only what the app calls:
 * init before the module is opened, initStopKoin when the app is back in front.
 */
package ir.welnevo.dictionarymodule.utils.application;

import android.content.Context;

public class AppDictionary {
    /** Starts the module for this application; the stand-in screen needs nothing started. */
    public void init(Context context) {
    }

    /** Stops the module again; nothing runs here to stop. */
    public void initStopKoin() {
    }
}
