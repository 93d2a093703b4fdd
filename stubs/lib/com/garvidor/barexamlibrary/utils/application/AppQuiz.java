/*
 * Stand-in for com.garvidor.barexamlibrary.utils.application.AppQuiz, the start/stop of the
 * bar-exam quiz module (an outside program the first commit does not hold). Only what the app
 * calls: init before the module is opened, initStopKoin when the app is back in front.
 */
package com.garvidor.barexamlibrary.utils.application;

import android.content.Context;

public class AppQuiz {
    private static Context moduleContext;

    /** Starts the module for this application; Option.start needs it. */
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
