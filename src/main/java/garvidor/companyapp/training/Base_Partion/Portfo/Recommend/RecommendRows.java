/*
 * Builds the per-asset rows of a recommendation screen and the matching segment bar from a list of
 * portfolio items, in either target-allocation or current-allocation mode. Both public methods
 * clear the container, then for each item inflate one row, bind its title, allowed range and icon,
 * set its percent, add it, and append a bar segment weighted by that same percent. Segments follow
 * the list order, so the bar and the rows line up by index. Current mode also colours a status
 * line and strip from the item's status.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Recommend;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Portfo.Adapter_Asset;
import garvidor.companyapp.training.Base_Partion.Portfo.AssetFormat;
import garvidor.companyapp.training.Base_Partion.Portfo.AssetUi;
import garvidor.companyapp.training.Base_Partion.Portfo.Model.Obj_Portfolio_Item;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.SegmentBarView;
import garvidor.companyapp.training.R;

final class RecommendRows {

    private RecommendRows() {}

    /**
     * Calling this again replaces the rows rather than appending, because the container is emptied
     * first. An empty list leaves no rows and passes an empty segment list to the bar. In this
     * mode the percent label is hidden and the sub and status lines show fixed strings, with no
     * per-item status colouring.
     */
    public static void showTargetRows(Context activity, LinearLayout rowsContainer, SegmentBarView bar, List<Obj_Portfolio_Item> list) {
        rowsContainer.removeAllViews();
        List<SegmentBarView.Segment> segments = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Obj_Portfolio_Item item : list) {
            View row = inflater.inflate(R.layout.item_recommend_asset, rowsContainer, false);
            bindIdentity(activity, row, item);
            text(row, R.id.tv_recommend_percent).setText(AssetFormat.percent(item.getTarget_percent()));
            row.findViewById(R.id.tv_recommend_percent_label).setVisibility(View.GONE);
            text(row, R.id.tv_recommend_sub).setText(R.string.recommend_target_share);
            text(row, R.id.tv_recommend_status).setText(R.string.recommend_range_label);
            rowsContainer.addView(row);
            segments.add(new SegmentBarView.Segment((float) item.getTarget_percent(), color(activity, item)));
        }
        bar.setSegments(segments);
    }

    /**
     * The sub line shows the target percent only for items in the basket and a fixed message for
     * the rest. Bar weights come from current percents, so they need not add up the same way as
     * the target bar.
     */
    public static void showCurrentRows(Context activity, LinearLayout rowsContainer, SegmentBarView bar, List<Obj_Portfolio_Item> list) {
        rowsContainer.removeAllViews();
        List<SegmentBarView.Segment> segments = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Obj_Portfolio_Item item : list) {
            View row = inflater.inflate(R.layout.item_recommend_asset, rowsContainer, false);
            bindIdentity(activity, row, item);
            text(row, R.id.tv_recommend_percent).setText(AssetFormat.percent(item.getCurrent_percent()));
            text(row, R.id.tv_recommend_sub).setText(item.isInBasket()
                    ? activity.getString(R.string.recommend_target, AssetFormat.percent(item.getTarget_percent()))
                    : activity.getString(R.string.recommend_not_in_basket));
            bindStatus(activity, row, item);
            rowsContainer.addView(row);
            segments.add(new SegmentBarView.Segment((float) item.getCurrent_percent(), color(activity, item)));
        }
        bar.setSegments(segments);
    }

    /**
     * Shared by both modes, so any change here shows up in target and current rows alike.
     */
    private static void bindIdentity(Context activity, View row, Obj_Portfolio_Item item) {
        text(row, R.id.tv_recommend_title).setText(item.getTitle());
        text(row, R.id.tv_recommend_range)
                .setText(activity.getString(R.string.recommend_range, AssetUi.plain(item.getMin_percent()), AssetUi.plain(item.getMax_percent())));
        AssetUi.bindIcon(activity, row.findViewById(R.id.fl_recommend_icon), row.findViewById(R.id.iv_recommend_icon), item.getImage(), item.getColor());
    }

    /**
     * Status is matched case-insensitively, and a null or unknown status falls through to the
     * in-range branch, because equalsIgnoreCase returns false for null.
     */
    private static void bindStatus(Context activity, View row, Obj_Portfolio_Item item) {
        String status = item.getStatus();
        int textColorRes;
        int stripRes;
        String text;
        if (Obj_Portfolio_Item.STATUS_OVER.equalsIgnoreCase(status)) {
            // Shows how far current is above max, rounded, with a floor of 1. Current 27.4 and max
            // 25 give 2.4, which rounds to 2. Current 25.3 gives 0.3, which rounds to 0 and is
            // raised to 1.
            long number = Math.max(1, Math.round(item.getCurrent_percent() - item.getMax_percent()));
            text = activity.getString(R.string.recommend_over, String.valueOf(number));
            textColorRes = R.color.home_negative;
            stripRes = R.color.home_red_soft;
        } else if (Obj_Portfolio_Item.STATUS_UNDER.equalsIgnoreCase(status)) {
            // Same rounding and floor as the over case, measured below min: min 10 and current 6.6
            // give 3.4, which rounds to 3.
            long number = Math.max(1, Math.round(item.getMin_percent() - item.getCurrent_percent()));
            text = activity.getString(R.string.recommend_under, String.valueOf(number));
            textColorRes = R.color.home_gold;
            stripRes = R.color.home_gold_soft;
        } else {
            // Counts as exact when current is within half a point of target: 19.6 against 20 gives
            // 0.4, which is exact, while 19.4 gives 0.6, which is only in range.
            boolean exact = Math.abs(item.getCurrent_percent() - item.getTarget_percent()) < 0.5;
            text = activity.getString(exact ? R.string.recommend_ok_exact : R.string.recommend_ok_range);
            textColorRes = R.color.home_positive;
            stripRes = R.color.home_green_soft;
        }
        CustomTextView statusView = text(row, R.id.tv_recommend_status);
        statusView.setText(text);
        statusView.setTextColor(ContextCompat.getColor(activity, textColorRes));
        ViewCompat.setBackgroundTintList(row.findViewById(R.id.ll_recommend_strip),
                ColorStateList.valueOf(ContextCompat.getColor(activity, stripRes)));
    }

    /**
     * Falls back to the theme's primary colour when the item's colour string can't be parsed, so
     * every segment gets some colour.
     */
    private static int color(Context activity, Obj_Portfolio_Item item) {
        return Adapter_Asset.parseColor(item.getColor(), ContextCompat.getColor(activity, R.color.colorPrimary));
    }

    /**
     * The generic findViewById casts to CustomTextView on return, so an id bound to another view
     * type throws ClassCastException here.
     */
    private static CustomTextView text(View root, int id) {
        return root.findViewById(id);
    }
}
