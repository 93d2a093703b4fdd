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
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

/**
 * Training cards of the home strip. In mode "offline" (placeholders before the answer) the image
 * field holds a drawable id as a string and the card shows only that image. Otherwise a tap opens
 * the training (next_level 1: the percent or the plain training screen, as percentActive says)
 * or the course screen, with the product uuid and the mode as source.
 */
public class Adapter_All_Train extends RecyclerView.Adapter<Adapter_All_Train.ViewHolder> {
    private final Context contInst;
    private final String source;
    private final boolean percentActive;
    private final ClsSharedPreference sharedPreference;
    private final Number_Formater_Aln number_formater_aln = new Number_Formater_Aln();
    private List<Obj_Data> listinfo;

    public Adapter_All_Train(Context context, String source, boolean percentActive) {
        this.contInst = context;
        this.source = source;
        this.percentActive = percentActive;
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
        Obj_Data train = listinfo.get(position);
        if ("offline".equals(source)) {
            holder.image.setImageResource(Integer.parseInt(train.getImage()));
            holder.title.setText("");
            holder.price.setVisibility(View.GONE);
            holder.displayPrice.setVisibility(View.GONE);
            holder.countFile.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            return;
        }
        Glide.with(contInst)
                .load(sharedPreference.get_file_url() + train.getImage())
                .transform(new CenterCrop(), new RoundedCorners(20))
                .placeholder(R.drawable.ic_placholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.image);
        holder.title.setText(train.getTitle());
        holder.countFile.setVisibility(View.VISIBLE);
        holder.countFile.setText(train.getCount_children() + (train.getNext_level() == 1 ? " کلاس" : " فایل"));
        // Price codes as in the course lists: "0" free, "-2" registered, other negatives hidden,
        // anything else an amount in toman.
        String price = train.getPrice();
        holder.price.setVisibility(View.VISIBLE);
        if (price == null || (price.startsWith("-") && !price.equals("-2"))) {
            holder.price.setVisibility(View.GONE);
        } else if (price.equals("0")) {
            holder.price.setText("رایگان");
        } else if (price.equals("-2")) {
            holder.price.setText("ثبت نام شده");
        } else {
            holder.price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(price)) + " تومان");
        }
        if (train.getEx_price() != null && train.getEx_price().length() > 1) {
            holder.displayPrice.setVisibility(View.VISIBLE);
            holder.displayPrice.setPaintFlags(holder.displayPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.displayPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(train.getEx_price())) + " تومان");
        } else {
            holder.displayPrice.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            Intent intent;
            if (train.getNext_level() == 1) {
                if (percentActive) {
                    intent = new Intent(contInst, Act_Training_Single_Percent.class);
                } else {
                    intent = new Intent(contInst, Act_Training_Single.class);
                    intent.putExtra("source", source);
                }
            } else {
                intent = new Intent(contInst, Act_Course_Single_New.class);
                intent.putExtra("source", source);
            }
            intent.putExtra("product_uuid", train.getUuid());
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
