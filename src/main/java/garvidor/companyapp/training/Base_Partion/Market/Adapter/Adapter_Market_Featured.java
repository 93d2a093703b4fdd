/*
 * Shows featured market prices as cards, each with a title, the price plus unit, today's change
 * percent and an icon. Card colour alternates by position, and the change text is signed and
 * coloured by direction. The icon comes from a local drawable when the model has one, otherwise
 * Glide loads it from the base file URL kept in ClsSharedPreference joined to the item's image
 * path. The list is handed over through setData and read at bind time.
 */
package garvidor.companyapp.training.Base_Partion.Market.Adapter;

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
import garvidor.companyapp.training.R;

public class Adapter_Market_Featured extends RecyclerView.Adapter<Adapter_Market_Featured.ViewHolder> {
    private final Context contInst;
    /**
     * Created once in the constructor and read on every remote icon load for the base URL.
     */
    private final ClsSharedPreference sharedPreference;
    private List<Obj_Market_Price> listinfo;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(contInst)
                .inflate(R.layout.item_market_featured, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Market_Price model = listinfo.get(position);
        // Even positions get the gold shade and odd ones the mint shade: 0 gold, 1 mint, 2 gold.
        holder.cardView.setCardBackgroundColor(ContextCompat.getColor(contInst,
                position % 2 == 0 ? R.color.market_gold_soft : R.color.home_mint));
        String title = model.getTitle();
        holder.titleView.setText(title);
        // getPrice prefers the server's formatted text; the unit is added after a space only when
        // non-empty, so "120" with "USD" gives "120 USD" and with an empty unit stays "120".
        String priceText = model.getPrice();
        if (!TextUtils.isEmpty(model.getUnit())) {
            priceText = priceText + " " + model.getUnit();
        }
        holder.priceView.setText(priceText);
        // getChange_percent has already made a positive value with a "down" direction negative, so
        // this sign alone decides the prefix and colour.
        double changePercent = model.getChange_percent();
        boolean negativeChange = changePercent < 0;
        double changeValue = Math.abs(changePercent);
        // Whole numbers lose their decimal part: 2.0 becomes "2", while 2.5 stays "2.5".
        String changeValueText = changeValue == Math.floor(changeValue)
                ? String.valueOf((long) changeValue)
                : String.valueOf(changeValue);
        // Zero gets no sign and, not being negative, the positive colour; 3 becomes "+3" and -1.5
        // becomes "-1.5".
        String changePrefix = changePercent > 0 ? "+" : negativeChange ? "-" : "";
        // The Arabic percent sign is added before the value is placed into the market_change_today
        // string.
        String changeText = contInst.getString(R.string.market_change_today, changePrefix + changeValueText + "\u066a");
        holder.changeView.setText(changeText);
        holder.changeView.setTextColor(ContextCompat.getColor(contInst,
                negativeChange ? R.color.home_negative : R.color.home_positive));
        // A non-zero local drawable id takes priority over the remote image.
        if (model.getLocalIcon() != 0) {
            // A remote load still pending for this recycled view would later replace the icon.
            Glide.with(contInst).clear(holder.iconView);
            holder.iconView.setImageResource(model.getLocalIcon());
        } else {
            // Shows the placeholder until the load finishes, caches both the source and the
            // decoded image on disk, and shows the result without the fade animation.
            Glide.with(contInst)
                    .load(sharedPreference.get_file_url() + model.getImage())
                    .placeholder(R.drawable.ic_placholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.iconView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list, before setData, counts as no items.
        return listinfo == null ? 0 : listinfo.size();
    }

    public Adapter_Market_Featured(Context contInst) {
        this.contInst = contInst;
        // Uses the same context that inflation and resource lookups use.
        this.sharedPreference = new ClsSharedPreference(contInst);
    }

    public void setData(List<Obj_Market_Price> list) {
        this.listinfo = list;
    }

    /**
     * Looks up the five card views once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final CustomTextView titleView;
        public final CustomTextView priceView;
        public final CustomTextView changeView;
        public final ImageView iconView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cv_market_featured);
            titleView = itemView.findViewById(R.id.tv_featured_title);
            priceView = itemView.findViewById(R.id.tv_featured_price);
            changeView = itemView.findViewById(R.id.tv_featured_change);
            iconView = itemView.findViewById(R.id.iv_featured_icon);
        }
    }
}
