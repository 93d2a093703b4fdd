/*
 * Texts live in fields, and applyTexts copies them to the views only once onCreate has found them,
 * so setters called before show() just store their values. An empty title hides the title view. Ok
 * and cancel texts left null keep the layout's own wording. The ok button never dismisses by
 * itself: its listener must do so, as showdialogin's does.
 */
package garvidor.companyapp.training.Component;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import garvidor.companyapp.training.R;

/**
 * The app's question dialog: a title, a message and a confirm button, plus a cancel button
 * unless it is built with MODE_SINGLE (2). Texts can be set before or after show().
 */
public class Dialog_Custom extends Dialog {
    public static final int MODE_TWO_BUTTONS = 1;
    public static final int MODE_SINGLE = 2;

    private final View.OnClickListener okListener;
    private final View.OnClickListener cancelListener;
    /**
     * Any value other than MODE_SINGLE shows the cancel button.
     */
    private final int mode;

    /**
     * Starts empty so an untitled dialog hides its title row.
     */
    private CharSequence title = "";
    private CharSequence message = "";
    /**
     * Null means keep the layout's text; the same holds for cancelText.
     */
    private CharSequence okText;
    private CharSequence cancelText;

    private TextView titleView, messageView, okView, cancelView;

    public Dialog_Custom(Context context, View.OnClickListener okListener, View.OnClickListener cancelListener) {
        super(context);
        this.okListener = okListener;
        this.cancelListener = cancelListener;
        this.mode = MODE_TWO_BUTTONS;
    }

    public Dialog_Custom(Context context, View.OnClickListener okListener, int mode) {
        super(context);
        this.okListener = okListener;
        this.cancelListener = null;
        this.mode = mode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or Android throws; it also takes away the window title
        // that setTitle would have set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own shape show, at full width.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        titleView = findViewById(R.id.tv_dialog_title);
        messageView = findViewById(R.id.tv_dialog_message);
        okView = findViewById(R.id.tv_dialog_ok);
        cancelView = findViewById(R.id.tv_dialog_cancel);

        okView.setOnClickListener(okListener);
        if (mode == MODE_SINGLE) {
            cancelView.setVisibility(View.GONE);
        } else {
            // Without a cancel listener, the cancel button just dismisses.
            cancelView.setOnClickListener(cancelListener != null ? cancelListener : v -> dismiss());
        }
        applyTexts();
    }

    /**
     * Overridden to feed the dialog's own title view instead of the removed window title.
     */
    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        applyTexts();
    }

    public void setMessag(String message) {
        this.message = message;
        applyTexts();
    }

    public void setOkText(String okText) {
        this.okText = okText;
        applyTexts();
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
        applyTexts();
    }

    private void applyTexts() {
        // Null until onCreate runs; the stored values are applied there.
        if (titleView == null) {
            return;
        }
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        messageView.setText(message);
        if (okText != null) {
            okView.setText(okText);
        }
        if (cancelText != null) {
            cancelView.setText(cancelText);
        }
    }
}
