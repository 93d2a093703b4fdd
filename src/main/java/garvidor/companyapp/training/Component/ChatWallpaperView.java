/*
 * Fills the whole view with a faint, tiled pattern of three drawables that are loaded and faded
 * once in the constructor, then laid out again on every draw pass. Rows sit one cell apart, and
 * odd rows shift right by a third of a cell. The icon index (row + col) % 3 cycles along each row
 * and down each column, and each icon gets the fixed tilt stored at the same index in rotations.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import garvidor.companyapp.training.R;

/**
 * Draws a subtle, repeating pattern (chat bubbles, $, ₿) behind the
 * screen content. Each icon is drawn with a faded alpha + tilt,
 * arranged on a staggered grid so the pattern tiles nicely.
 */
public class ChatWallpaperView extends View {

    private final Drawable[] icons = new Drawable[3];
    private final float[] rotations = {15f, 0f, -15f};
    private final int iconSize;
    private final int cell;

    public ChatWallpaperView(Context context) {
        this(context, null);
    }

    public ChatWallpaperView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        icons[0] = ContextCompat.getDrawable(context, R.drawable.ic_wp_chat);
        icons[1] = ContextCompat.getDrawable(context, R.drawable.ic_wp_dollar);
        icons[2] = ContextCompat.getDrawable(context, R.drawable.ic_wp_bitcoin);

        for (Drawable d : icons) {
            if (d != null) {
                // mutate() gives this view its own drawable state, so lowering the alpha does not
                // also fade other places that use the same resource.
                d.mutate().setAlpha(13);   // ~5% opacity so the pattern stays faint
            }
        }

        iconSize = getResources().getDimensionPixelSize(R.dimen._20mdp);
        cell = getResources().getDimensionPixelSize(R.dimen._74mdp);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int row = 0;
        // The first row starts a quarter cell down, and the loops run past the edges by one cell
        // so that partly visible icons are still drawn. For example, with a cell of 80 px and a
        // height of 200, y takes the values 20, 100, 180 and 260.
        for (int y = cell / 4; y < getHeight() + cell; y += cell, row++) {
            int xOffset = (row % 2 == 0) ? 0 : cell / 3;
            int col = 0;
            for (int x = xOffset; x < getWidth() + cell; x += cell, col++) {
                int i = (row + col) % icons.length;
                Drawable d = icons[i];
                if (d == null) continue;

                // Saving and restoring the canvas around each icon stops the rotations from adding
                // up across icons.
                canvas.save();
                canvas.rotate(rotations[i], x + iconSize / 2f, y + iconSize / 2f);
                d.setBounds(x, y, x + iconSize, y + iconSize);
                d.draw(canvas);
                canvas.restore();
            }
        }
    }
}
