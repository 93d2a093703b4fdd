/*
 * Stand-in for ir.welnevo.dictionarymodule.utils.application.AppDictionary, the start/stop of the
 * dictionary module (an outside program the first commit does not hold). Only what the app calls:
 * init before the module is opened, initStopKoin when the app is back in front.
 */
package ir.welnevo.dictionarymodule.utils.application;

import android.content.Context;

public class AppDictionary {
    private static Context moduleContext;

    /** Starts the module for this application; OptionDic.start needs it. */
    public void init(Context context) {
        moduleContext = context.getApplicationContext();
    }

    /** Stops the module again. */
    public void initStopKoin() {
        moduleContext = null;
    }

    public static boolean isStarted() {
        return moduleContext != null;
    }
}
