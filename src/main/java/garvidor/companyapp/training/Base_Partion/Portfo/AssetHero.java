/*
 * Fills a header view with a title, a money-formatted value, a caption, a badge and a trend line.
 * Tapping the eye icon switches between the value and a hidden-value string. The last value given
 * to bind is kept in a field, so the toggle can redisplay it without another bind. The hidden
 * state is not reset by bind.
 */
package garvidor.companyapp.training.Base_Partion.Portfo;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.util.List;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.SparklineView;
import garvidor.companyapp.training.R;

/**
 * Hero header — eye toggle + title / value / caption / badge / sparkline.
 * The eye toggle hides or shows the value.
 */
public class AssetHero {

    private final ImageView iv_hero_eye;
    private final CustomTextView tv_hero_title;
    private final CustomTextView tv_hero_value;
    private final CustomTextView tv_hero_caption;
    private final CustomTextView tv_hero_badge;
    private final SparklineView sv_hero_trend;

    private double value = 0d;
    /**
     * Outlives bind calls. A newly bound value stays masked until the eye is tapped again.
     */
    private boolean hidden = false;

    public AssetHero(View hero) {
        iv_hero_eye = hero.findViewById(R.id.iv_hero_eye);
        tv_hero_title = hero.findViewById(R.id.tv_hero_title);
        tv_hero_value = hero.findViewById(R.id.tv_hero_value);
        tv_hero_caption = hero.findViewById(R.id.tv_hero_caption);
        tv_hero_badge = hero.findViewById(R.id.tv_hero_badge);
        sv_hero_trend = hero.findViewById(R.id.sv_hero_trend);
        iv_hero_eye.setOnClickListener(view -> {
            hidden = !hidden;
            // The eye is dimmed to half opacity while the value is hidden.
            iv_hero_eye.setAlpha(hidden ? 0.5f : 1f);
            bindValue();
        });
    }

    private void bindValue() {
        tv_hero_value.setText(hidden ? tv_hero_value.getContext().getString(R.string.assets_hidden_value)
                : AssetFormat.money(value));
    }

    public void bind(String title, double value, String caption, String badge,
                     @Nullable List<Double> trend) {
        tv_hero_title.setText(title);
        this.value = value;
        bindValue();
        tv_hero_caption.setText(caption);
        tv_hero_badge.setText(badge);

        sv_hero_trend.setValues(trend);
        // A line needs at least two points. INVISIBLE keeps the view's space, so the header layout
        // does not shift when the trend is missing.
        sv_hero_trend.setVisibility(trend != null && trend.size() >= 2 ? View.VISIBLE : View.INVISIBLE);
    }
}
