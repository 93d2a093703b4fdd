/*
 * Shows market prices as fixed-width tiles sized so three fit across the screen. Each bind formats
 * the price with Number_Formater_Aln, falling back to the raw string, builds a signed percent
 * change with the Arabic percent sign, colours it by sign, loads the icon with Glide, and forwards
 * taps to OnItemClickListener. setData only swaps the list reference without notifying the
 * adapter.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Market.Model.Obj_Market_Price;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_Market_Home extends RecyclerView.Adapter<Adapter_Market_Home.ViewHolder> {

    private final Context contInst;
    private final ClsSharedPreference sharedPreference;
    private final OnItemClickListener listener;
    private final Number_Formater_Aln number_aln = new Number_Formater_Aln();
    private List<Obj_Market_Price> listinfo;

    public Adapter_Market_Home(Context context, OnItemClickListener itemClickListener) {
        contInst = context;
        sharedPreference = new ClsSharedPreference(context);
        listener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_market_home, parent, false);
        // Three items share the screen width left after paddings and margins
        int padding = contInst.getResources().getDimensionPixelSize(R.dimen._10mdp);
        int margin = contInst.getResources().getDimensionPixelSize(R.dimen._6mdp);
        // Integer division truncates; for example a 1080 px screen with 30 px padding and 18 px
        // margin gives (1080 - 60 - 36) / 3 = 328 px per tile.
        int width = (Global.getSizeScreen(contInst) - (2 * padding) - (2 * margin)) / 3;
        // Inflating with the parent as root but not attaching still gives the view layout params
        // from that parent, so they can be changed directly here.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Market_Price obj = listinfo.get(position);

        holder.title.setText(obj.getTitle());

        String priceFa;
        // Any exception while formatting falls back to showing the price string exactly as
        // received.
        try {
            priceFa = number_aln.GetMoneyFormat(obj.getPrice());
        } catch (Exception e) {
            priceFa = obj.getPrice();
        }
        holder.price.setText(priceFa);

        double percent = obj.getChange_percent();
        boolean isNegative = percent < 0;
        double absPercent = Math.abs(percent);
        // Whole values print without a decimal part, so 3.0 becomes "3" while 2.5 stays "2.5".
        String percentText = absPercent == Math.floor(absPercent) ? String.valueOf((long) absPercent) : String.valueOf(absPercent);
        // The sign comes from the original value: 3.0 gives "+3٪", -2.5 gives "-2.5٪", and 0 gives
        // "0٪" with no sign.
        String prefix = percent > 0 ? "+" : (isNegative ? "-" : "");
        holder.change.setText(prefix + percentText + "\u066a");
        // Only values below zero use the negative colour; zero is coloured as positive.
        int changeColor = ContextCompat.getColor(contInst, isNegative ? R.color.home_negative : R.color.home_positive);
        holder.change.setTextColor(changeColor);

        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(obj);
            }
        });

        // The icon URL is the stored file URL prefix followed by the item's image path, with the
        // placeholder shown while it loads.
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
     * Implemented by the screen hosting the tiles to react to a tapped price item.
     */
    public interface OnItemClickListener {

        void onClick(Obj_Market_Price obj);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public CustomTextView change;
        public CustomTextView title;
        public CustomTextView price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            _bindViews(itemView);
        }

        /**
         * Fields are filled once per inflated tile and reused across binds.
         */
        private void _bindViews(View view) {
            title = view.findViewById(R.id.tv_market_title);
            price = view.findViewById(R.id.tv_market_price);
            change = view.findViewById(R.id.tv_market_change);
            icon = view.findViewById(R.id.iv_market_icon);
        }
    }
}
