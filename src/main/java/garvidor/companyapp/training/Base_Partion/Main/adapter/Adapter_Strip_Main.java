package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

/**
 * Frame of the home-strip cards: an image and a title, a card 1/widthDivisor of the screen wide
 * (no divisor: the card keeps its layout width). In mode "offline" (placeholders before the
 * answer) the image field holds a drawable id as a string and the card shows only that image.
 * Otherwise the image is loaded from file url + path, and a tap opens the item.
 */
public abstract class Adapter_Strip_Main<T, VH extends Adapter_Strip_Main.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected final Context contInst;
    protected final String mode;
    protected final ClsSharedPreference sharedPreference;
    private final int layout;
    private final double widthDivisor;
    private List<T> listinfo;

    protected Adapter_Strip_Main(Context context, String mode, int layout, double widthDivisor) {
        this.contInst = context;
        this.mode = mode;
        this.layout = layout;
        this.widthDivisor = widthDivisor;
        sharedPreference = new ClsSharedPreference(context);
    }

    public void setData(List<T> listinfo) {
        this.listinfo = listinfo;
    }

    protected abstract VH newHolder(View view);

    protected abstract String imageOf(T item);

    protected abstract String titleOf(T item);

    protected abstract void open(T item);

    /** Shape of the loaded image: rounded corners unless the strip says otherwise. */
    protected RequestBuilder<Drawable> shape(RequestBuilder<Drawable> request) {
        return request.transform(new CenterCrop(), new RoundedCorners(20));
    }

    /** The rest of a loaded card, beside image and title. */
    protected void bindDetails(VH holder, T item) {
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(contInst).inflate(layout, parent, false);
        if (widthDivisor > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = (int) (Global.getSizeScreen(contInst) / widthDivisor);
            view.setLayoutParams(params);
        }
        return newHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        T item = listinfo.get(position);
        if ("offline".equals(mode)) {
            holder.image.setImageResource(Integer.parseInt(imageOf(item)));
            holder.title.setText("");
            holder.hideDetails();
            holder.itemView.setOnClickListener(null);
            return;
        }
        shape(Glide.with(contInst).load(sharedPreference.get_file_url() + imageOf(item)))
                .placeholder(R.drawable.ic_placholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.image);
        holder.title.setText(titleOf(item));
        bindDetails(holder, item);
        holder.itemView.setOnClickListener(v -> open(item));
    }

    @Override
    public int getItemCount() {
        return listinfo == null ? 0 : listinfo.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public CustomTextView title;

        public ViewHolder(@NonNull View itemView, int imageId, int titleId) {
            super(itemView);
            image = itemView.findViewById(imageId);
            title = itemView.findViewById(titleId);
        }

        /** What an offline card hides beside its title. */
        protected void hideDetails() {
        }
    }

    /** A product card (item_product_main): count of files, price and struck-out old price. */
    public static class ProductViewHolder extends ViewHolder {
        public CustomTextView countFile;
        public CustomTextView price;
        public CustomTextView displayPrice;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView, R.id.iv_product, R.id.tv_product_title);
            countFile = itemView.findViewById(R.id.tv_product_count);
            price = itemView.findViewById(R.id.tv_product_price);
            displayPrice = itemView.findViewById(R.id.tv_product_ex_price);
        }

        @Override
        protected void hideDetails() {
            price.setVisibility(View.GONE);
            displayPrice.setVisibility(View.GONE);
            countFile.setVisibility(View.GONE);
        }

        /** The old price struck out, when there is one. */
        public void showExPrice(Number_Formater_Aln number_formater_aln, String exPrice) {
            if (exPrice != null && exPrice.length() > 1) {
                displayPrice.setVisibility(View.VISIBLE);
                displayPrice.setPaintFlags(displayPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                displayPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(exPrice)) + " تومان");
            } else {
                displayPrice.setVisibility(View.GONE);
            }
        }
    }
}
