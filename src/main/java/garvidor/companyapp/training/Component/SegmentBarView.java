/*
 * Draws a horizontal bar of rounded, coloured segments whose widths are proportional to their
 * weights, separated by a fixed gap taken from a dimension resource. setSegments replaces the list
 * and requests a redraw, and onDraw lays the segments out from the view's current size.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.R;

public class SegmentBarView extends View {
    /**
     * The Paint and RectF are reused on every draw, so onDraw allocates nothing.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final List<Segment> segments = new ArrayList<>();
    private final float gap;
    public SegmentBarView(Context context) {
        this(context, null);
    }
    public SegmentBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        gap = getResources().getDimension(R.dimen._3mdp);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (segments.isEmpty() || getWidth() <= 0) return;
        float total = 0f;
        for (Segment s : segments) total += s.weight;
        // Example: width 300, gap 6 and weights 1, 1, 2 give available 288 and total 4, so the
        // widths are 72, 72 and 144.
        float available = getWidth() - gap * (segments.size() - 1);
        if (total <= 0f || available <= 0f) return;
        float radius = getHeight() / 2f;
        // Segments are laid out from the right edge towards the left.
        float right = getWidth();
        for (Segment segment : segments) {
            // Each segment is at least as wide as the view is tall, so its rounded ends form a
            // full pill. Such minimums can push the sum past the width, and the left edge is then
            // clamped to 0.
            float width = Math.max(getHeight(), available * segment.weight / total);
            rect.set(Math.max(0f, right - width), 0f, right, getHeight());
            paint.setColor(segment.color);
            canvas.drawRoundRect(rect, radius, radius, paint);
            right -= width + gap;
        }
    }

    public void setSegments(@Nullable List<Segment> values) {
        segments.clear();
        if (values != null) {
            // Null segments and non-positive weights are dropped, so total is above zero whenever
            // the list is non-empty.
            for (Segment s : values) if (s != null && s.weight > 0f) segments.add(s);
        }
        invalidate();
    }

    public static class Segment {
        public final float weight;
        public final int color;

        public Segment(float weight, @ColorInt int color) {
            this.weight = weight;
            this.color = color;
        }
    }
}
