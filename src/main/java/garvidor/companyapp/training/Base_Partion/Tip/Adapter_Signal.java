/*
 * Shows Obj_Signal items in a RecyclerView, one item_signal row each, filling a state badge,
 * title, meta line, buy/sell direction styling, a sparkline, three prices, an optional remote icon
 * and a collapsible rich-text description. Whether a description is expanded is stored on the
 * Obj_Signal itself. Tapping the more link flips that flag and calls notifyItemChanged, which
 * rebinds the row with the new line limit. The description view's tag ties a deferred truncation
 * check to the item it was posted for. setData stores the list without notifying, so the caller
 * has to request a refresh.
 */
package garvidor.companyapp.training.Base_Partion.Tip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Layout;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.math.BigDecimal;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Tip.Model.Obj_Signal;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.Component.SparklineView;
import garvidor.companyapp.training.R;

public class Adapter_Signal extends RecyclerView.Adapter<Adapter_Signal.ViewHolder> {

    /**
     * Line cap while collapsed, also the threshold isTextTruncated compares against.
     */
    private static final int COLLAPSED_DESCRIPTION_LINES = 2;
    private final Context contInst;
    private final Number_Formater_Aln number_aln = new Number_Formater_Aln();
    private final ClsSharedPreference sharedPreference;
    /**
     * Null until setData runs, which getItemCount reports as zero rows. The caller's list is kept
     * by reference, so toggling expansion changes items in that list.
     */
    private List<Obj_Signal> listinfo;

    public Adapter_Signal(Context contInst) {
        this.contInst = contInst;
        this.sharedPreference = new ClsSharedPreference(contInst);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_signal, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Signal item = listinfo.get(position);

        holder.titleView.setText(item.getTitle());
        bindState(holder.stateView, item.getState());

        // Joins asset name and publish date with a middle dot: asset "A" and date "D" give "A ·
        // D". With no asset only D shows, and with no date the asset alone shows.
        String meta = item.getAsset_name();
        if (!TextUtils.isEmpty(item.getPublished_at_jalali())) {
            meta = TextUtils.isEmpty(meta) ? item.getPublished_at_jalali() : meta + " · " + item.getPublished_at_jalali();
        }
        holder.metaView.setText(meta);

        // Sell rows get the negative colour pair and a down arrow; every other signal is styled as
        // buy.
        boolean isSell = item.isSell();
        int directionColor = ContextCompat.getColor(contInst, isSell ? R.color.home_negative : R.color.home_positive);
        ColorStateList directionTint = ColorStateList.valueOf(ContextCompat.getColor(contInst, isSell ? R.color.signal_negative_soft : R.color.signal_positive_soft));
        ViewCompat.setBackgroundTintList(holder.directionLayout, directionTint);
        holder.directionView.setText(isSell ? R.string.signal_direction_sell : R.string.signal_direction_buy);
        holder.directionView.setTextColor(directionColor);
        holder.directionIcon.setImageResource(isSell ? R.drawable.ic_signal_down : R.drawable.ic_signal_up);

        // The chart takes the direction colour. A line needs two points, so null, empty or
        // single-point data hides it; one value gives size 1 < 2, so GONE.
        holder.chartView.setLineColor(directionColor);
        holder.chartView.setValues(item.getSparkline());
        holder.chartView.setVisibility(item.getSparkline() == null || item.getSparkline().size() < 2 ? View.GONE : View.VISIBLE);

        holder.stopView.setText(formatPrice(item.getStop_loss()));
        holder.targetView.setText(formatPrice(item.getTarget_price()));
        holder.entryView.setText(formatPrice(item.getEntry_price()));

        // Visibility is set in both branches because holders are recycled and may carry the
        // previous row's state. Glide shows a placeholder while loading, caches on disk and skips
        // the fade-in.
        if (TextUtils.isEmpty(item.getImage())) {
            holder.iconView.setVisibility(View.GONE);
        } else {
            holder.iconView.setVisibility(View.VISIBLE);
            Glide.with(contInst)
                    .load(imageUrl(item.getImage()))
                    .placeholder(R.drawable.ic_placholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.iconView);
        }

        bindDescription(holder, item);
    }

    @Override
    public int getItemCount() {
        return listinfo == null ? 0 : listinfo.size();
    }

    /**
     * Nothing is notified here; call notifyDataSetChanged or similar after replacing the list.
     */
    public void setData(List<Obj_Signal> data) {
        listinfo = data;
    }

    /**
     * The description view's tag records which item it currently shows, or null when the section
     * is hidden. applyDescriptionVisibility checks this tag, so a post queued by an earlier bind
     * of a recycled holder does nothing.
     */
    private void bindDescription(ViewHolder holder, Obj_Signal item) {
        String description = item.getDescription();

        // Blank text such as "   " hides the section, and clearing the tag makes any pending post
        // from a previous bind ignore this holder.
        if (TextUtils.isEmpty(description) || description.trim().isEmpty()) {
            holder.descriptionText.setTag(null);
            holder.descriptionLayout.setVisibility(View.GONE);
            return;
        }

        holder.descriptionText.setRichText(description, contInst);
        TextView descriptionView = holder.descriptionText;
        // Trailing whitespace is stripped after rendering so it does not add empty lines; if
        // nothing is left, the section is hidden just as for a blank description.
        trimTrailingWhitespace(descriptionView);

        if (TextUtils.isEmpty(descriptionView.getText())) {
            descriptionView.setTag(null);
            holder.descriptionLayout.setVisibility(View.GONE);
            return;
        }

        holder.descriptionLayout.setVisibility(View.VISIBLE);

        // Expanded rows show all lines with no ellipsis and clickable links. Collapsed rows stop
        // at two lines with an end ellipsis and no movement method, so link taps are not handled
        // there.
        boolean expanded = item.isExpanded();
        descriptionView.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_DESCRIPTION_LINES);
        descriptionView.setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
        descriptionView.setMovementMethod(expanded ? LinkMovementMethod.getInstance() : null);
        descriptionView.setTag(item);

        // Expanded rows always offer the less link. Collapsed rows hide the more link first and
        // show it only if the post-layout check finds cut-off text, so short descriptions never
        // get it.
        if (expanded) {
            holder.moreView.setText(R.string.signal_description_less);
            holder.moreView.setVisibility(View.VISIBLE);
        } else {
            holder.moreView.setText(R.string.signal_description_more);
            holder.moreView.setVisibility(View.GONE);
            // The layout is only known after measuring, so check for truncation afterwards
            descriptionView.post(() -> applyDescriptionVisibility(holder, item));
        }

        // Set on every bind, replacing the listener of whatever item this holder showed before.
        holder.moreView.setOnClickListener(view -> toggleExpanded(holder, view));
    }

    /**
     * Runs after layout. It returns early when the holder now shows a different item, compared by
     * reference through the tag, or when the item was expanded meanwhile, so a late post cannot
     * change another row's link.
     */
    private static void applyDescriptionVisibility(ViewHolder holder, Obj_Signal item) {
        if (holder.descriptionText.getTag() != item || item.isExpanded()) {
            return;
        }

        holder.moreView.setVisibility(isTextTruncated(holder.descriptionText) ? View.VISIBLE : View.GONE);
    }

    /**
     * No layout yet means truncation cannot be measured, so it reports false. More than two lines
     * counts as truncated. Otherwise the last line decides: an ellipsis on it, or a line end
     * before the text end, means text was dropped. For example, 120 characters with the second
     * line ending at 90 gives 90 < 120, so true.
     */
    private static boolean isTextTruncated(RichText textView) {
        Layout layout = textView.getLayout();
        if (layout == null) {
            return false;
        }

        int lineCount = layout.getLineCount();
        if (lineCount > COLLAPSED_DESCRIPTION_LINES) {
            return true;
        }

        if (lineCount == 0) {
            return false;
        }

        int lastVisibleLine = lineCount - 1;
        return layout.getEllipsisCount(lastVisibleLine) > 0
                || layout.getLineEnd(lastVisibleLine) < textView.getText().length();
    }

    /**
     * Reads the holder's current adapter position instead of the bound one, since rows may have
     * moved. NO_POSITION means the holder no longer maps to an item, so the tap is ignored.
     * Flipping the flag and notifying lets onBindViewHolder redraw with the new state.
     */
    private void toggleExpanded(@NonNull ViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        Obj_Signal item = listinfo.get(position);
        item.setExpanded(!item.isExpanded());
        notifyItemChanged(position);
    }

    /**
     * Walks back from the end past whitespace: "abc\n\n" stops at end 3 and sets "abc". The text
     * is reset only when something was actually removed.
     */
    private static void trimTrailingWhitespace(TextView descriptionView) {
        CharSequence source = descriptionView.getText();
        if (source == null || source.length() == 0) {
            return;
        }

        int end = source.length();
        while (end > 0 && Character.isWhitespace(source.charAt(end - 1))) {
            end--;
        }

        if (end < source.length()) {
            descriptionView.setText(source.subSequence(0, end));
        }
    }

    /**
     * Maps a state to its label, text colour and soft background tint. Comparing with
     * constant.equals(state) means a null state does not throw and, like any unrecognised value,
     * gets the active styling.
     */
    private void bindState(CustomTextView stateView, String state) {
        int labelRes;
        int stateColor;
        int stateSoftColor;

        if (Obj_Signal.STATE_PENDING.equals(state)) {
            labelRes = R.string.signals_tab_pending;
            stateColor = R.color.home_gold;
            stateSoftColor = R.color.signal_gold_tint;
        } else if (Obj_Signal.STATE_CLOSED.equals(state)) {
            labelRes = R.string.signals_tab_closed;
            stateColor = R.color.home_muted;
            stateSoftColor = R.color.signal_silver_tint;
        } else if (Obj_Signal.STATE_SUCCESS.equals(state)) {
            labelRes = R.string.signals_tab_success;
            stateColor = R.color.colorPrimary;
            stateSoftColor = R.color.signal_positive_soft;
        } else if (Obj_Signal.STATE_FAILED.equals(state)) {
            labelRes = R.string.signal_state_failed;
            stateColor = R.color.home_negative;
            stateSoftColor = R.color.signal_negative_soft;
        } else {
            labelRes = R.string.signals_tab_active;
            stateColor = R.color.home_positive;
            stateSoftColor = R.color.signal_positive_soft;
        }

        stateView.setText(labelRes);
        stateView.setTextColor(ContextCompat.getColor(contInst, stateColor));
        ViewCompat.setBackgroundTintList(stateView, ColorStateList.valueOf(ContextCompat.getColor(contInst, stateSoftColor)));
    }

    /**
     * BigDecimal.valueOf uses the double's shortest decimal form. Stripping zeros and printing
     * plain avoids exponents: 1250.50 becomes "1250.5" and 1.0E7 becomes "10000000". If
     * GetMoneyFormat throws, the unformatted string is shown instead.
     */
    private String formatPrice(double price) {
        String value = BigDecimal.valueOf(price).stripTrailingZeros().toPlainString();
        try {
            return number_aln.GetMoneyFormat(value);
        } catch (Exception ignored) {
            return value;
        }
    }

    /**
     * Paths starting with http, https included, are used as they are. Others are appended to the
     * file base URL from ClsSharedPreference, so "img/a.png" becomes that base plus "img/a.png".
     * onBindViewHolder calls this only for non-empty paths.
     */
    private String imageUrl(String path) {
        return path.startsWith("http") ? path : sharedPreference.get_file_url() + path;
    }

    /**
     * Looks up every row view once when the holder is created so binding does not repeat
     * findViewById; the description's padding is zeroed here as well.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CustomTextView stateView;
        public final CustomTextView titleView;
        public final ImageView iconView;
        public final CustomTextView metaView;
        public final LinearLayout directionLayout;
        public final CustomTextView directionView;
        public final ImageView directionIcon;
        public final SparklineView chartView;
        public final CustomTextView stopView;
        public final CustomTextView targetView;
        public final CustomTextView entryView;
        public final LinearLayout descriptionLayout;
        public final RichText descriptionText;
        public final CustomTextView moreView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            stateView = itemView.findViewById(R.id.tv_signal_state);
            titleView = itemView.findViewById(R.id.tv_signal_title);
            iconView = itemView.findViewById(R.id.iv_signal_icon);
            metaView = itemView.findViewById(R.id.tv_signal_meta);
            directionLayout = itemView.findViewById(R.id.ll_signal_direction);
            directionView = itemView.findViewById(R.id.tv_signal_direction);
            directionIcon = itemView.findViewById(R.id.iv_signal_direction);
            chartView = itemView.findViewById(R.id.sv_signal_chart);
            stopView = itemView.findViewById(R.id.tv_signal_stop);
            targetView = itemView.findViewById(R.id.tv_signal_target);
            entryView = itemView.findViewById(R.id.tv_signal_entry);
            descriptionLayout = itemView.findViewById(R.id.ll_signal_description);
            descriptionText = itemView.findViewById(R.id.rt_signal_description);
            descriptionText.setPadding(0, 0, 0, 0);
            moreView = itemView.findViewById(R.id.tv_signal_more);
        }
    }
}
