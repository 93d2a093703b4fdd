/*
 * Stand-in for com.garvidor.barexamlibrary.utils.option.Option, the entry of the bar-exam quiz
 * module (an outside program these sources do not hold). start opens the module's screen,
 * here a plain screen that shows what it was given.
 */
package com.garvidor.barexamlibrary.utils.option;

import android.content.Context;
import android.content.Intent;

import com.garvidor.barexamlibrary.screen.QuizActivity;

public class Option {

    public static void start(Context context, String apiUrl, String apiToken, String uuid, String extra) {
        Intent intent = new Intent(context, QuizActivity.class)
                .putExtra(QuizActivity.EXTRA_API_URL, apiUrl)
                .putExtra(QuizActivity.EXTRA_API_TOKEN, apiToken)
                .putExtra(QuizActivity.EXTRA_UUID, uuid)
                .putExtra(QuizActivity.EXTRA_EXTRA, extra);
        context.startActivity(intent);
    }
}
