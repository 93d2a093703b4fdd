/*
 * Shows a list of buy or sell asset suggestions in a RecyclerView, one card per
 * Obj_Asset_Suggestion. setData replaces the whole list and the asset title together, then
 * triggers a full rebind. onBindViewHolder reads both to style each card. The single asset title
 * is shared by every row and is inserted into the buy or sell heading text. Cards alternate
 * between two background colours by position, and sell rows get a different colour, icon and tint
 * than buy rows.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Manage;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Portfo.Model.Obj_Asset_Suggestion;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Adapter_Asset_Suggestion extends RecyclerView.Adapter<Adapter_Asset_Suggestion.ViewHolder> {

    private final Context contInst;
    /**
     * The adapter's own list of rows. setData clears and refills it, so later changes to the
     * caller's list structure do not change the adapter's size.
     */
    private final List<Obj_Asset_Suggestion> listinfo = new ArrayList<>();
    /**
     * Shared by all rows. It starts empty, and setData turns null into empty so headings never
     * contain the text null.
     */
    private String assetTitle = "";

    public Adapter_Asset_Suggestion(Context contInst) {
        this.contInst = contInst;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // so the row's layout params are built for it.
        return new ViewHolder(LayoutInflater.from(contInst).inflate(R.layout.item_asset_suggestion, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Asset_Suggestion item = listinfo.get(position);
        // Even positions use card_background and odd ones use market_paper, so rows 0 and 2 match
        // and rows 1 and 3 match. The colour is set on every bind because a recycled holder keeps
        // its previous colour.
        holder.card.setCardBackgroundColor(ContextCompat.getColor(contInst, position % 2 == 0
                ? R.color.card_background
                : R.color.market_paper));
        // Uses getSuggested_at_jalali when it is non-empty, and falls back to getSuggested_at when
        // it is null or empty.
        holder.dateText.setText(TextUtils.isEmpty(item.getSuggested_at_jalali()) ? item.getSuggested_at() : item.getSuggested_at_jalali());

        boolean isSell = item.isSell();
        // assetTitle is the format argument of the buy or sell string, so the heading names the
        // asset passed to setData.
        String typeTitle = contInst.getString(isSell ? R.string.asset_suggestion_sell : R.string.asset_suggestion_buy, assetTitle);
        holder.typeText.setText(typeTitle);
        // Text colour, icon and tint are all set in both branches, so a recycled sell row cannot
        // keep buy styling, or the reverse.
        holder.typeText.setTextColor(ContextCompat.getColor(contInst, isSell ? R.color.home_negative : R.color.colorPrimary));
        holder.typeIcon.setImageResource(isSell ? R.drawable.ic_signal_down : R.drawable.ic_signal_up);
        ColorStateList iconTint = ColorStateList.valueOf(ContextCompat.getColor(contInst,
                isSell ? R.color.signal_negative_soft : R.color.signal_positive_soft));
        // The tint goes on the type container's background, not on the icon. ViewCompat applies it
        // across API levels.
        ViewCompat.setBackgroundTintList(holder.typeLayout, iconTint);

        holder.descriptionText.setText(item.getDescription());
        // A null or empty description hides the view with GONE, so it takes no space in the card.
        holder.descriptionText.setVisibility(TextUtils.isEmpty(item.getDescription()) ? View.GONE : View.VISIBLE);
        holder.expiredText.setVisibility(item.isExpired() ? View.VISIBLE : View.GONE);
    }

    public void setData(List<Obj_Asset_Suggestion> list, String assetTitle) {
        listinfo.clear();
        if (list != null) {
            listinfo.addAll(list);
        }
        this.assetTitle = assetTitle == null ? "" : assetTitle;
        // Rebinds every row. This is needed because the shared title can change even when the
        // items stay the same.
        notifyDataSetChanged();
    }

    /**
     * Looks up all child views once per inflated row, so binding only sets values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CardView card;
        public final CustomTextView dateText;
        public final View typeLayout;
        public final CustomTextView typeText;
        public final ImageView typeIcon;
        public final CustomTextView descriptionText;
        public final CustomTextView expiredText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.cv_suggestion);
            dateText = itemView.findViewById(R.id.tv_suggestion_date);
            typeLayout = itemView.findViewById(R.id.ll_suggestion_type);
            typeText = itemView.findViewById(R.id.tv_suggestion_type);
            typeIcon = itemView.findViewById(R.id.iv_suggestion_type);
            descriptionText = itemView.findViewById(R.id.tv_suggestion_description);
            expiredText = itemView.findViewById(R.id.tv_suggestion_expired);
        }
    }
}
