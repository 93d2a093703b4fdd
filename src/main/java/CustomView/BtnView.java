/*
 * Inflates view_btn into this vertical, horizontally centred layout and fills its icon and title
 * from the btnIcon and btnTitle attributes. Every constructor runs init, so the three child
 * references exist before setBadge or a click listener is used, and the badge always starts
 * hidden.
 */
package CustomView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import garvidor.companyapp.training.R;

/**
 * A home-page shortcut button: an icon above a title, with a badge dot that marks something new
 * (app:btnIcon and app:btnTitle in the layout). setOnClickView sets what a tap on the whole
 * button does.
 */
public class BtnView extends LinearLayout {
    private ImageView iconView;
    private TextView titleView;
    private View badgeView;

    public BtnView(Context context) {
        super(context);
        init(context, null);
    }

    public BtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BtnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // With attachToRoot true the inflated children join this view directly, so the lookups
        // below search this view's own subtree.
        LayoutInflater.from(context).inflate(R.layout.view_btn, this, true);
        iconView = findViewById(R.id.iv_btn_icon);
        titleView = findViewById(R.id.tv_btn_title);
        badgeView = findViewById(R.id.v_btn_badge);
        // The one-argument constructor passes null, so a button built in code keeps whatever icon
        // and text view_btn itself sets.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BtnView);
            Drawable icon = a.getDrawable(R.styleable.BtnView_btnIcon);
            // An absent btnIcon keeps the icon from view_btn rather than clearing it.
            if (icon != null) {
                iconView.setImageDrawable(icon);
            }
            // An absent btnTitle yields null, which leaves the title empty.
            titleView.setText(a.getText(R.styleable.BtnView_btnTitle));
            // The TypedArray must not be read after recycle.
            a.recycle();
        }
        badgeView.setVisibility(GONE);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden badge takes no space in the layout.
     */
    public void setBadge(boolean badged) {
        badgeView.setVisibility(badged ? VISIBLE : GONE);
    }

    public void setOnClickView(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
