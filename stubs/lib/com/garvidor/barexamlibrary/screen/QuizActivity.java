/*
 * Stand-in for the screen of the bar-exam quiz module (an outside program these sources do
 * not hold): a plain screen that shows what Option.start was given.
 */
package com.garvidor.barexamlibrary.screen;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class QuizActivity extends Activity {
    public static final String EXTRA_API_URL = "quiz_api_url";
    public static final String EXTRA_API_TOKEN = "quiz_api_token";
    public static final String EXTRA_UUID = "quiz_uuid";
    public static final String EXTRA_EXTRA = "quiz_extra";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int padding = Math.round(24 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        addLine(root, "ماژول آزمون", 20);
        addLine(root, "آدرس API: " + getIntent().getStringExtra(EXTRA_API_URL), 14);
        addLine(root, "توکن: " + getIntent().getStringExtra(EXTRA_API_TOKEN), 14);
        addLine(root, "شناسه: " + getIntent().getStringExtra(EXTRA_UUID), 14);
        addLine(root, "اطلاعات اضافه: " + getIntent().getStringExtra(EXTRA_EXTRA), 14);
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
