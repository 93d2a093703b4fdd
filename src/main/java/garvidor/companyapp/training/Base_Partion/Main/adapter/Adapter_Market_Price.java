/*
 * Lists market prices as cards in alternating background colours, with title, optional symbol,
 * formatted price, signed and coloured percent change, a bookmark star and an icon. Tapping the
 * star passes the item to OnFavoriteClickListener; the adapter does not change the bookmark
 * itself, so the star only redraws when the caller updates the data and the row is bound again.
 * setData only swaps the list reference without notifying the adapter.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Market.Model.Obj_Market_Price;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_Market_Price extends RecyclerView.Adapter<Adapter_Market_Price.ViewHolder> {

    private final Context contInst;
    private final ClsSharedPreference sharedPreference;
    private final Number_Formater_Aln number_aln = new Number_Formater_Aln();
    /**
     * Not final because only the second constructor sets it; with the first constructor it stays
     * null and star taps do nothing.
     */
    private OnFavoriteClickListener favoriteListener;
    private List<Obj_Market_Price> listinfo;

    /**
     * Use this constructor for a read-only list where the favourite star needs no callback.
     */
    public Adapter_Market_Price(Context context) {
        contInst = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    public Adapter_Market_Price(Context context, OnFavoriteClickListener listener) {
        contInst = context;
        sharedPreference = new ClsSharedPreference(context);
        favoriteListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_market_price, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Market_Price obj = listinfo.get(position);

        // Even positions use card_background and odd positions use market_paper, so rows 0, 2 and
        // 4 share one colour and rows 1 and 3 the other.
        holder.card.setCardBackgroundColor(
                ContextCompat.getColor(contInst, position % 2 == 0 ? R.color.card_background : R.color.market_paper)
        );
        holder.title.setText(obj.getTitle());
        // Symbol visibility is reset both ways because recycled holders may still be hidden from a
        // previous item.
        if (TextUtils.isEmpty(obj.getSymbol())) {
            holder.symbol.setVisibility(View.GONE);
        } else {
            holder.symbol.setVisibility(View.VISIBLE);
            holder.symbol.setText(obj.getSymbol());
        }

        String priceFa;
        // Any formatting exception falls back to the raw price string.
        try {
            priceFa = number_aln.GetMoneyFormat(obj.getPrice());
        } catch (Exception e) {
            priceFa = obj.getPrice();
        }
        holder.price.setText(priceFa);

        double percent = obj.getChange_percent();
        boolean isNegative = percent < 0;
        double absPercent = Math.abs(percent);
        // Whole values drop the decimal part: 4.0 becomes "4" while 1.25 stays "1.25".
        String percentText = absPercent == Math.floor(absPercent) ? String.valueOf((long) absPercent) : String.valueOf(absPercent);
        // With the sign and percent sign added, 1.25 shows "+1.25٪", -0.5 shows "-0.5٪" and 0
        // shows "0٪" in the positive colour.
        String prefix = percent > 0 ? "+" : (isNegative ? "-" : "");
        holder.change.setText(prefix + percentText + "\u066a");
        holder.change.setTextColor(ContextCompat.getColor(contInst, isNegative ? R.color.home_negative : R.color.home_positive));

        // Only a bookmark value of exactly 1 shows the filled star; any other value shows the
        // empty one.
        holder.favoriteIcon.setImageResource(obj.getBookmark() == 1 ? R.drawable.ic_market_star_on : R.drawable.ic_market_star_off);
        // The listener receives the item bound at this moment, not a position, so it stays correct
        // after recycling.
        holder.favoriteIcon.setOnClickListener(view -> {
            if (favoriteListener != null) {
                favoriteListener.onFavoriteClick(obj);
            }
        });

        // The icon URL is the stored file URL prefix followed by the item's image path.
        Glide.with(contInst)
                .load(sharedPreference.get_file_url() + obj.getImage())
                .placeholder(R.drawable.ic_placholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.icon);
    }

    @Override
    public int getItemCount() {
        return listinfo == null ? 0 : listinfo.size();
    }

    public void setData(List<Obj_Market_Price> listinfo) {
        this.listinfo = listinfo;
    }

    /**
     * Implemented by the caller to toggle or persist the bookmark of the tapped item.
     */
    public interface OnFavoriteClickListener {

        void onFavoriteClick(Obj_Market_Price obj);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView favoriteIcon;
        public ImageView icon;
        public CustomTextView change;
        public CustomTextView symbol;
        public CustomTextView title;
        public CustomTextView price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            _bindViews(itemView);
        }

        /**
         * Looks up every row view once when the holder is created.
         */
        private void _bindViews(View view) {
            card = view.findViewById(R.id.cv_market);
            title = view.findViewById(R.id.tv_market_title);
            symbol = view.findViewById(R.id.tv_market_symbol);
            price = view.findViewById(R.id.tv_market_price);
            change = view.findViewById(R.id.tv_market_change);
            favoriteIcon = view.findViewById(R.id.iv_market_fav);
            icon = view.findViewById(R.id.iv_market_icon);
        }
    }
}
