package garvidor.companyapp.training.Component;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.LeadingMarginSpan;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Locale;

import org.xml.sax.XMLReader;

/**
 * Html.TagHandler that handles ol/ul/li (and vol/vul/vli) and always provides
 * a reserved number-column width for <ol> items so numerals don't overlap text.
 *
 * API: new AlnTagHandler() or new AlnTagHandler(approxPx, markerColorInt)
 */
public class AlnTagHandler implements Html.TagHandler {
    private final Deque<String> listStack = new ArrayDeque<>();
    private final Deque<int[]> counters = new ArrayDeque<>();
    private final Deque<Integer> itemStarts = new ArrayDeque<>();

    // measured/derived pixel sizes used for layout (set in constructor)
    private final int gap;           // gap between marker and text
    private final int numberReserve; // reserved width for numbers (in px)
    private final int indentUnit;    // indent per nesting depth
    private final int bulletRadius;  // bullet radius in px
    private final int markerColor;

    // measurement helper (same size as body text)
    private final Paint measurePaint;

    /** Default constructor */
    public AlnTagHandler() {
        this(42f, Color.parseColor("#444444"));
    }

    /**
     * @param approxTextSizePx approximate text size in px (pass the same value you use for desc text).
     *                         Reserve widths are computed relative to that value.
     * @param markerColor color to apply to numbers/bullets
     */
    public AlnTagHandler(float approxTextSizePx, int markerColor) {
        this.markerColor = markerColor;

        // spacing and sizes are proportional to the approximate text size
        this.gap = Math.round(approxTextSizePx * 0.45f);         // ~0.45 * text -> space between marker and text
        this.bulletRadius = Math.max(4, Math.round(approxTextSizePx * 0.14f));
        this.indentUnit = Math.round(approxTextSizePx * 1.2f);   // nested indent per depth level

        // base reserve for a one-digit number (like "9.", "0." etc.)
        this.numberReserve = Math.round(approxTextSizePx * 1.7f);

        // measurement paint, only used to measure number labels
        measurePaint = new Paint();
        measurePaint.setAntiAlias(true);
        measurePaint.setTextSize(approxTextSizePx);
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag == null) return;
        // Locale.ROOT keeps lowercasing independent of the device locale; under a Turkish locale
        // "LI" would not become "li" and the tag would be ignored.
        String t = tag.toLowerCase(Locale.ROOT);
        switch (t) {
            // The v-prefixed tags share the same handling as their plain counterparts; only "ol"
            // and "ul" are ever pushed onto listStack.
            case "ol": case "vol": handleList(opening, output, "ol"); break;
            case "ul": case "vul": handleList(opening, output, "ul"); break;
            case "li": case "vli": handleItem(opening, output); break;
            default: break;
        }
    }

    private void handleList(boolean opening, Editable out, String tag) {
        if (opening) {
            // Leading-margin spans apply to whole paragraphs, so each list and item must begin on
            // a fresh line.
            ensureNewline(out);
            listStack.push(tag);
            counters.push(new int[]{0});
        } else {
            // A closing tag without a matching opening tag is ignored instead of throwing on an
            // empty deque.
            if (!listStack.isEmpty()) listStack.pop();
            if (!counters.isEmpty()) counters.pop();
            ensureNewline(out);
        }
    }

    private void handleItem(boolean opening, Editable out) {
        if (opening) {
            ensureNewline(out);
            // The item's start offset is taken after the newline, so its spans begin at a
            // paragraph start. Nested items push their own offset, so starts and ends pair up by
            // nesting.
            itemStarts.push(out.length());
            return;
        }

        if (itemStarts.isEmpty()) return;
        int start = itemStarts.pop();
        ensureNewline(out); // the span must end at a paragraph boundary too
        int end = out.length();
        // An empty item gets no span and, since the counter is bumped further down, takes no
        // number either.
        if (end <= start) return;

        // An item outside any list is treated as a top-level bullet.
        String listType = listStack.isEmpty() ? "ul" : listStack.peek();
        int depth = Math.max(1, listStack.size());

        if ("ol".equals(listType)) {
            // compute number string (currently handles simple sequential lists)
            int num = 1;
            if (!counters.isEmpty()) {
                int[] arr = counters.peek();
                // Numbers are assigned when the item closes. A nested list's counter is already
                // popped by then, so the outer sequence is unaffected.
                arr[0] += 1;
                num = arr[0];
            }
            String numberStr = toPersianDigits(num + ".");

            // measure number width and reserve the max needed width (ensures single-digit numbers fit)
            int measured = Math.round(measurePaint.measureText(numberStr));
            // With the default size 42: numberReserve = 71 and gap = 19, so a short label gets a
            // 90 px margin. A label wider than 71 px widens only its own item's column.
            int reserve = Math.max(numberReserve, measured);

            // span size uses reserve+gap (so text never overlaps number column)
            out.setSpan(new NumberMarginSpan(numberStr, gap, reserve, markerColor),
                    start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // bullet for ul
            out.setSpan(makeBulletSpan(), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // nested indent
        if (depth > 1) {
            // Android adds up the margins of all leading-margin spans on a paragraph. With
            // indentUnit 50, depth 3 adds 100 px on top of the marker margin.
            out.setSpan(new LeadingMarginSpan.Standard((depth - 1) * indentUnit),
                    start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    private Object makeBulletSpan() {
        // BulletSpan(gap, color, radius) exists only from API 28. Older devices use the platform's
        // default radius.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // the bullet radius can only be set from API 28 on
            return new BulletSpan(gap, markerColor, bulletRadius);
        } else {
            return new BulletSpan(gap, markerColor);
        }
    }

    private static void ensureNewline(Editable out) {
        int len = out.length();
        // Nothing is prepended to empty output, so a list at the very start has no blank first
        // line.
        if (len == 0) return;
        if (out.charAt(len - 1) != '\n') out.append("\n");
    }

    /** convert ASCII digits to Persian digits (۰-۹). Non-digits preserved. */
    private static String toPersianDigits(String s) {
        char[] map = new char[] {'۰','۱','۲','۳','۴','۵','۶','۷','۸','۹'};
        StringBuilder sb = new StringBuilder(s.length());
        for (int i=0;i<s.length();i++){
            char c = s.charAt(i);
            // Only ASCII 0 to 9 are mapped; the trailing "." and any other characters pass through
            // unchanged.
            if (c >= '0' && c <= '9') sb.append(map[c - '0']);
            else sb.append(c);
        }
        return sb.toString();
    }

    /**
     * LeadingMarginSpan that draws number text into a reserved column width.
     * 'reserve' ensures all numbers occupy the same/enough width for alignment.
     */
    public static class NumberMarginSpan implements LeadingMarginSpan {
        private final String label;
        private final int color;
        private final int gap;
        private final int reserve;

        /**
         * @param label  number as string (e.g. "۱."), drawn at the start of the leading margin
         * @param gap    pixels between number and text
         * @param reserve reserved width (px) for the number column
         * @param color text color
         */
        public NumberMarginSpan(String label, int gap, int reserve, int color) {
            this.label = label;
            this.gap = gap;
            this.reserve = reserve;
            this.color = color;
        }

        @Override
        public void drawLeadingMargin(Canvas c,
                                      Paint p,
                                      int x,
                                      int dir,
                                      int top,
                                      int baseline,
                                      int bottom,
                                      CharSequence text,
                                      int start,
                                      int end,
                                      boolean first,
                                      Layout layout) {
            // Without span offsets the first line can't be identified, so no label is drawn, but
            // the margin is still reserved.
            if (!(text instanceof Spanned)) return;
            int myStart = ((Spanned) text).getSpanStart(this);
            // Layout calls this for every line of the paragraph. Only the line starting at the
            // span start gets the label; wrapped lines keep a blank margin.
            if (myStart != start) return; // only draw once for this item

            // save state so we don't alter global paint
            int oldColor = p.getColor();
            Paint.Align oldAlign = p.getTextAlign();

            p.setColor(color);
            if (dir < 0) {
                // RTL: right-align the number so it's visually on the right side
                p.setTextAlign(Paint.Align.RIGHT);
                // In RTL, x is the right edge of the margin. Right alignment keeps the label flush
                // against that edge.
                c.drawText(label, x, baseline, p);
            } else {
                // LTR: left-align starting at x
                p.setTextAlign(Paint.Align.LEFT);
                c.drawText(label, x, baseline, p);
            }

            // restore
            p.setColor(oldColor);
            p.setTextAlign(oldAlign);
        }

        @Override
        public int getLeadingMargin(boolean first) {
            // must reserve gap + number width
            return reserve + gap;
        }
    }
}
