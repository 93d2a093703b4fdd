/*
 * Stand-in for com.ocnyang.pagetransformerhelp.cardtransformer.AlphaPageTransformer (the
 * PageTransformerHelp library, served only from JitPack). Only what the app uses: a
 * ViewPager.PageTransformer that fades the pages beside the current one.
 */
package com.ocnyang.pagetransformerhelp.cardtransformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class AlphaPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(MIN_ALPHA);
        } else {
            // Full at the centre (0), MIN_ALPHA one page away (-1 or 1).
            page.setAlpha(MIN_ALPHA + (1 - MIN_ALPHA) * (1 - Math.abs(position)));
        }
    }
}
