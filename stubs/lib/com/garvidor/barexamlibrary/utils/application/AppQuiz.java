/*
 * Stand-in for com.garvidor.barexamlibrary.utils.application.AppQuiz, the start/stop of the
 * bar-exam quiz module (an outside program these sources do not hold). Only what the app
 * calls: init before the module is opened, initStopKoin when the app is back in front.
 */
package com.garvidor.barexamlibrary.utils.application;

import android.content.Context;

public class AppQuiz {
    /** Starts the module for this application; the stand-in screen needs nothing started. */
    public void init(Context context) {
    }

    /** Stops the module again; nothing runs here to stop. */
    public void initStopKoin() {
    }
}
