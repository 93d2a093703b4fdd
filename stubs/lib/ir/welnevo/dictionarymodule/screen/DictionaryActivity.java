/*
 * Stand-in for the screen of the dictionary module (an outside program these sources do not
 * hold): a plain screen that shows what OptionDic.start was given.
 */
package ir.welnevo.dictionarymodule.screen;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DictionaryActivity extends Activity {
    public static final String EXTRA_BASE_URL = "dictionary_base_url";
    public static final String EXTRA_APP_ID = "dictionary_app_id";
    public static final String EXTRA_COUNT = "dictionary_count";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int padding = Math.round(24 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        addLine(root, "ماژول دیکشنری", 20);
        addLine(root, "آدرس پایه: " + getIntent().getStringExtra(EXTRA_BASE_URL), 14);
        addLine(root, "شناسه برنامه: " + getIntent().getStringExtra(EXTRA_APP_ID), 14);
        addLine(root, "تعداد: " + getIntent().getIntExtra(EXTRA_COUNT, 0), 14);
        setContentView(root);
    }

    private void addLine(LinearLayout root, String text, int sizeSp) {
        TextView line = new TextView(this);
        line.setText(text);
        line.setTextSize(sizeSp);
        line.setGravity(Gravity.CENTER);
        root.addView(line);
    }
}
