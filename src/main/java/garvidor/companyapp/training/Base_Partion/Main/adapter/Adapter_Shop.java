package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

/**
 * Shop-product cards of the home strip: image, title, price (struck-out old price when there is
 * one). In mode "offline" the image field holds a drawable id and the card shows only that. A tap
 * on a real card opens the product with its uuid.
 */
public class Adapter_Shop extends RecyclerView.Adapter<Adapter_Shop.ViewHolder> {
    private final Context contInst;
    private final String mode;
    private final ClsSharedPreference sharedPreference;
    private final Number_Formater_Aln number_formater_aln = new Number_Formater_Aln();
    private List<Obj_Data> listinfo;

    public Adapter_Shop(Context context, String mode) {
        this.contInst = context;
        this.mode = mode;
        sharedPreference = new ClsSharedPreference(context);
    }

    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_product_main, parent, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) (Global.getSizeScreen(contInst) / 2.5);
        view.setLayoutParams(params);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Data product = listinfo.get(position);
        holder.countFile.setVisibility(View.GONE);
        if ("offline".equals(mode)) {
            holder.image.setImageResource(Integer.parseInt(product.getImage()));
            holder.title.setText("");
            holder.price.setVisibility(View.GONE);
            holder.displayPrice.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            return;
        }
        Glide.with(contInst)
                .load(sharedPreference.get_file_url() + product.getImage())
                .transform(new CenterCrop(), new RoundedCorners(20))
                .placeholder(R.drawable.ic_placholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.image);
        holder.title.setText(product.getTitle());
        String price = product.getPrice();
        if (price == null) {
            holder.price.setVisibility(View.GONE);
        } else {
            holder.price.setVisibility(View.VISIBLE);
            holder.price.setText(price.equals("0") ? "رایگان"
                    : number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(price)) + " تومان");
        }
        if (product.getEx_price() != null && product.getEx_price().length() > 1) {
            holder.displayPrice.setVisibility(View.VISIBLE);
            holder.displayPrice.setPaintFlags(holder.displayPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.displayPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(product.getEx_price())) + " تومان");
        } else {
            holder.displayPrice.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(contInst, Act_ShopProductSingle.class);
            intent.putExtra("product_uuid", product.getUuid());
            contInst.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listinfo == null ? 0 : listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public CustomTextView title;
        public CustomTextView countFile;
        public CustomTextView price;
        public CustomTextView displayPrice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_product);
            title = itemView.findViewById(R.id.tv_product_title);
            countFile = itemView.findViewById(R.id.tv_product_count);
            price = itemView.findViewById(R.id.tv_product_price);
            displayPrice = itemView.findViewById(R.id.tv_product_ex_price);
        }
    }
}
