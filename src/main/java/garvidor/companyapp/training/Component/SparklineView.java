package garvidor.companyapp.training.Component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.R;

/**
 * Tiny look-only trend line.
 *
 * <ul>
 *   <li>No axes, no grid, no labels, no legend, no touch interaction —
 *       it shows only the shape of the series.</li>
 *   <li>The line colour is set via {@link #setLineColor(int)} or the
 *       {@code sparkLineColor} attribute.</li>
 *   <li>Optional faint full-height area fill at {@link #fillAlpha}.</li>
 *   <li>Optional filled dot at the last value.</li>
 * </ul>
 *
 * <p>Usage:
 * <pre>{@code
 * spark.setLineColor(tileColor);
 * spark.setValues(last7DaysCounts);
 * }</pre>
 */
public class SparklineView extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path linePath = new Path();
    private final Path fillPath = new Path();
    private final List<Double> values = new ArrayList<>();

    private int lineColor = Color.parseColor("#148562");
    private float fillAlpha = 0f;
    private boolean showEndDot = false;
    private float dotRadius;

    public SparklineView(Context context) {
        this(context, null);
    }

    public SparklineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SparklineView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        float density = getResources().getDisplayMetrics().density;
        // Default to a 1.5dp line and a 2.5dp dot at the last value.
        float width = 1.5f * density;
        dotRadius = 2.5f * density;

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SparklineView);
            lineColor = ta.getColor(R.styleable.SparklineView_sparkLineColor, lineColor);
            width = ta.getDimension(R.styleable.SparklineView_sparkLineWidth, width);
            fillAlpha = ta.getFloat(R.styleable.SparklineView_sparkFillAlpha, fillAlpha);
            showEndDot = ta.getBoolean(R.styleable.SparklineView_sparkEndDot, showEndDot);
            dotRadius = ta.getDimension(R.styleable.SparklineView_sparkDotRadius, dotRadius);
            ta.recycle();
        }

        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(width);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);

        fillPaint.setStyle(Paint.Style.FILL);
        dotPaint.setStyle(Paint.Style.FILL);

        applyColor();
    }

    private void applyColor() {
        linePaint.setColor(lineColor);
        dotPaint.setColor(lineColor);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The early return also guarantees at least two values below, so the divisor in stepX is
        // never zero.
        if (values.size() < 2) return; // a single point has no trend to show

        // The stroke width and the end dot radius set the right and top margins. With density 2
        // that is a 3px stroke and a 5px dot, so pad is 5px.
        float inset = linePaint.getStrokeWidth();
        // Reserve room for the end dot so it isn't clipped.
        float dotPad = showEndDot ? dotRadius : 0f;
        float pad = Math.max(inset, dotPad);
        // Inset the left edge by half a stroke, so the first point's round cap is not clipped.
        float left = getPaddingLeft() + inset / 2f;
        float right = getWidth() - getPaddingRight() - pad;
        float top = getPaddingTop() + pad;
        // The bottom keeps only the stroke inset, because the dot is not reserved here.
        float bottom = getHeight() - getPaddingBottom() - inset;
        // Stop when padding leaves no drawable area.
        if (right <= left || bottom <= top) return;

        double min = Double.MAX_VALUE;
        // Start max at -MAX_VALUE, because Double.MIN_VALUE is the smallest positive double and
        // would be wrong for series at or below zero.
        double max = -Double.MAX_VALUE;
        for (Double v : values) {
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        double span = max - min;

        // For example, 7 values across 120px give a 20px step.
        float stepX = (right - left) / (values.size() - 1);
        linePath.reset();
        // The last point is kept for closing the fill and placing the end dot.
        float lastX = left;
        float lastY = bottom;
        for (int i = 0; i < values.size(); i++) {
            float x = left + i * stepX;
            // Invert Y: larger value -> nearer the top. Flat series sit mid.
            float ratio = span == 0 ? 0.5f : (float) ((values.get(i) - min) / span);
            // With top 5, bottom 45 and ratio 0.25, y = 45 - 0.25 * 40 = 35.
            float y = bottom - ratio * (bottom - top);
            if (i == 0) linePath.moveTo(x, y); else linePath.lineTo(x, y);
            lastX = x;
            lastY = y;
        }

        // The fill runs down to the full view height, ignoring bottom padding, and back to the
        // left edge.
        if (fillAlpha > 0f) {
            fillPath.reset();
            fillPath.addPath(linePath);
            fillPath.lineTo(lastX, getHeight());
            fillPath.lineTo(left, getHeight());
            fillPath.close();
            // fillAlpha is capped at 1, and zero or negative values skip the fill. For example,
            // 0.15 gives round(38.25) = 38.
            int alpha = Math.round(Math.min(1f, fillAlpha) * 255f);
            // The fill keeps only the RGB of lineColor. It is built here at draw time, so
            // setLineColor needs no fillPaint update.
            fillPaint.setColor((alpha << 24) | (lineColor & 0x00FFFFFF));
            canvas.drawPath(fillPath, fillPaint);
        }
        // The fill is drawn first so the line sits on top of it.
        canvas.drawPath(linePath, linePaint);
        if (showEndDot) canvas.drawCircle(lastX, lastY, dotRadius, dotPaint);
    }

    /** Set the colour of the line, the end dot and the area fill. */
    public void setLineColor(@ColorInt int color) {
        lineColor = color;
        applyColor();
        invalidate();
    }

    /** Replace the series. Null/empty just clears the line. */
    public void setValues(@Nullable List<? extends Number> newValues) {
        values.clear();
        if (newValues != null) {
            for (Number n : newValues) {
                // Null entries are skipped. The numbers are copied as doubles, so later edits to
                // the caller's list don't show.
                if (n != null) values.add(n.doubleValue());
            }
        }
        invalidate();
    }
}
