package CustomView;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A label with an icon: the icon is the text view's compound drawable (android:drawableTop,
 * drawableStart ... in the layout), and setDrawableColor tints the icon, e.g. to mark the active
 * item of the bottom bar.
 */
public class TextImageView extends AppCompatTextView {

    public TextImageView(Context context) {
        super(context);
    }

    public TextImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawableColor(int color) {
        for (Drawable drawable : getCompoundDrawablesRelative()) {
            tint(drawable, color);
        }
        for (Drawable drawable : getCompoundDrawables()) {
            tint(drawable, color);
        }
        invalidate();
    }

    private static void tint(Drawable drawable, int color) {
        if (drawable != null) {
            drawable.mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        }
    }
}
