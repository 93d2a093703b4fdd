/*
 * Stand-in for ir.welnevo.dictionarymodule.utils.option.OptionDic, the entry of the dictionary
 * module (an outside program these sources do not hold). start opens the module's screen,
 * here a plain screen that shows what it was given.
 */
package ir.welnevo.dictionarymodule.utils.option;

import android.content.Context;
import android.content.Intent;

import ir.welnevo.dictionarymodule.screen.DictionaryActivity;

public class OptionDic {

    public static void start(Context context, String baseUrl, String appId, int count) {
        Intent intent = new Intent(context, DictionaryActivity.class)
                .putExtra(DictionaryActivity.EXTRA_BASE_URL, baseUrl)
                .putExtra(DictionaryActivity.EXTRA_APP_ID, appId)
                .putExtra(DictionaryActivity.EXTRA_COUNT, count);
        context.startActivity(intent);
    }
}
