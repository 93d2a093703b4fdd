/*
 * Draws a ring chart: an optional full-circle track, then one arc per stored segment, each arc
 * sized by its share of the total. XML attributes set the ring width, the gap between segments,
 * the track colour and an optional maximum value. setSegments and setProgress replace the segment
 * list and request a redraw. onDraw fits the largest circle into the padded area and draws arcs
 * clockwise, starting from the top at -90 degrees.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.content.res.TypedArray;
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

/**
 * Compact donut/ring chart. Draws one or more coloured arc segments
 * (track ring + progress arc(s) on top).
 */
public class DonutChartView extends View {

    public static class Segment {
        public final float value;
        public final @ColorInt int color;

        public Segment(float value, @ColorInt int color) {
            this.value = value;
            this.color = color;
        }
    }

    private final Paint segmentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * This list only ever holds non-null segments with a value above zero, because setSegments
     * filters out everything else.
     */
    private final List<Segment> segments = new ArrayList<>();

    private float ringWidth;
    private float gapDegrees;
    private int trackColor;
    /**
     * When above zero, this value is a floor for the denominator, so a single value can fill only
     * part of the ring. For example, a maximum of 100 and a progress of 25 give a 90-degree arc.
     */
    private float maxValue;

    public DonutChartView(Context context) {
        this(context, null);
    }

    public DonutChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DonutChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringWidth = 8 * getResources().getDisplayMetrics().density;
        gapDegrees = 0f;
        // A track colour of 0 means no track is drawn; onDraw checks for it.
        trackColor = 0;
        maxValue = 0f;

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DonutChartView);
            ringWidth = a.getDimension(R.styleable.DonutChartView_donutRingWidth, ringWidth);
            gapDegrees = a.getFloat(R.styleable.DonutChartView_donutGapDegrees, gapDegrees);
            trackColor = a.getColor(R.styleable.DonutChartView_donutTrackColor, trackColor);
            maxValue = a.getFloat(R.styleable.DonutChartView_donutMaxValue, maxValue);
            a.recycle();
        }

        segmentPaint.setStyle(Paint.Style.STROKE);
        segmentPaint.setStrokeCap(Paint.Cap.BUTT);
        trackPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * A null list, or a list with no positive values, leaves the chart empty, so only the track is
     * drawn.
     */
    public void setSegments(@Nullable List<Segment> newSegments) {
        segments.clear();
        if (newSegments != null) {
            for (Segment segment : newSegments) {
                if (segment != null && segment.value > 0f) {
                    segments.add(segment);
                }
            }
        }
        invalidate();
    }

    public void setProgress(float value, @ColorInt int color) {
        ArrayList<Segment> single = new ArrayList<>();
        // Negative values are clamped to 0, which setSegments then drops, so the chart is left
        // empty.
        single.add(new Segment(Math.max(0f, value), color));
        setSegments(single);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // The smaller padded side sets the diameter. If it is zero or less, nothing is drawn, not
        // even the track.
        float size = Math.min(availableWidth, availableHeight);
        if (size <= 0) {
            return;
        }

        // Strokes are centred on the arc path, so the radius is reduced by half the ring width to
        // keep the whole ring inside the padded area.
        float inset = ringWidth / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = (size / 2f) - inset;
        oval.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        segmentPaint.setStrokeWidth(ringWidth);
        trackPaint.setStrokeWidth(ringWidth);

        if (trackColor != 0) {
            trackPaint.setColor(trackColor);
            canvas.drawArc(oval, 0f, 360f, false, trackPaint);
        }

        float total = 0f;
        for (Segment segment : segments) {
            total += segment.value;
        }
        if (maxValue > 0f) {
            total = Math.max(maxValue, total);
        }
        if (total <= 0f) {
            return;
        }

        // The gap applies only when there are two or more segments. It is taken out of each sweep,
        // half at each end. For example, values 3 and 1 with a 4-degree gap give sweeps of 270 and
        // 90 degrees: the first arc is drawn from -88 for 266 degrees, the second from 182 for 86
        // degrees.
        float gap = segments.size() > 1 ? gapDegrees : 0f;
        float startAngle = -90f;
        for (Segment segment : segments) {
            float sweep = (segment.value * 360f) / total;
            float drawableSweep = sweep - gap;
            // A segment whose sweep is no larger than the gap is not drawn, but startAngle still
            // advances by its full sweep, so later arcs keep their positions.
            if (drawableSweep > 0f) {
                segmentPaint.setColor(segment.color);
                canvas.drawArc(oval, startAngle + (gap / 2f), drawableSweep, false, segmentPaint);
            }
            startAngle += sweep;
        }
    }
}
