/*
 * The RecyclerView adapter binds course items from a list handed in by setData. Each row shows an
 * image, title, price label, struck-through old price, file or class count, progress bar and
 * connector strips. A tap opens one of three detail screens, chosen by next_level and a
 * shared-preference flag, and passes the course uuid. Visibility of the progress block is set
 * several times per bind: by a splash config entry, by the price code and finally by the percent
 * value, and the last write decides. The list reference is held, not copied, and no method here
 * calls notifyDataSetChanged.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_Courses extends RecyclerView.Adapter<Adapter_Courses.ItemViewHolder> {
    private Context contInst;
    private List<Obj_Data> listinfo;
    /**
     * Reloaded from Splash.GetConfigs on every bind. Entry index 11 controls whether progress is
     * shown.
     */
    private List<Obj_Configs> configs;
    /**
     * Scratch value reused across binds; it only holds the current row's price for the switch.
     */
    private String price;
    private Number_Formater_Aln number_formater_aln;
    private ClsSharedPreference sharedPreference;
    /**
     * 0 hides the connector strips on every row; any other value links the rows vertically.
     */
    private int continuous;
    /**
     * Passed as the "source" extra to two of the three detail screens.
     */
    private String source;


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates with attachToRoot false so that RecyclerView can add the view itself.
        View v = LayoutInflater.from(contInst).inflate(R.layout.item_course, viewGroup, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {
        // The listener captures the position given at bind time and reads listinfo when clicked.
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;

                // next_level 1 opens a training screen, the percent variant when
                // get_Percent_Active is true. That variant gets no source extra. Every other value
                // opens the new course screen.
                if (listinfo.get(position).getNext_level()==1){
                    if (sharedPreference.get_Percent_Active()){
                        intent = new Intent(contInst, Act_Training_Single_Percent.class);
                        intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                    } else {
                        intent = new Intent(contInst, Act_Training_Single.class);
                        intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                        intent.putExtra("source", source);
                    }
                }else {
                    intent = new Intent(contInst, Act_Course_Single_New.class);
                    intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                    intent.putExtra("source", source);
                }
                contInst.startActivity(intent);

            }
        });

        // Resizes the image before loading, so Glide targets the screen-relative size.
        setSize(holder);
        try {
            configs = Splash.GetConfigs(contInst);
            // Progress shows only when config 11 has type 12 and status 1. If the lookup throws,
            // the catch leaves the recycled holder's earlier visibility.
            if (configs.get(11).getType() == 12 && configs.get(11).getStatus() == 1) {
                holder.presentLayout.setVisibility(View.VISIBLE);
                holder.viewMiddle.setVisibility(View.VISIBLE);
            } else {
                holder.presentLayout.setVisibility(View.GONE);
                holder.viewMiddle.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }





        // The URL is the stored file base URL followed by the item's image path. The whole image
        // is disk-cached and cropped with 20 px rounded corners.
        Glide.with(contInst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .dontAnimate()
                .into(holder.image);

        holder.title.setText(listinfo.get(position).getTitle());
        price = listinfo.get(position).getPrice();
        // These resets are needed because holders are recycled, and otherwise a previous row's
        // percent would linger.
        holder.presentText.setText("0%");
        holder.progressBar.setProgress(0);
        holder.price.setVisibility(View.VISIBLE);
        // Price is a string carrying sentinel codes. A null price makes the String switch throw
        // NullPointerException.
        switch (price) {
            case "0":
                holder.price.setVisibility(View.VISIBLE);
                // "0" shows the label "free" and fills progress from the percent.
                holder.price.setText("رایگان");
                holder.presentText.setText("%" + listinfo.get(position).getPercent());
                holder.progressBar.setProgress(listinfo.get(position).getPercent());
                break;
            case "-1":
                // "-1" hides the price and shows only progress.
                holder.price.setVisibility(View.GONE);
                holder.presentText.setText(listinfo.get(position).getPercent() + "%");
                holder.progressBar.setProgress(listinfo.get(position).getPercent());
                break;
            case "-2":
                holder.price.setVisibility(View.VISIBLE);
                // "-2" shows the label "registered". Progress is filled only under the same
                // config-11 condition as above.
                holder.price.setText("ثبت نام شده");
                    if (configs.get(11).getType() == 12 && configs.get(11).getStatus() == 1) {
                        holder.presentText.setText(listinfo.get(position).getPercent() + "%");
                        holder.progressBar.setProgress(listinfo.get(position).getPercent());
                    }
                break;
            case "-3":
                // "-3" hides price and progress. The percent check at the end of bind can show the
                // progress block again.
                holder.price.setVisibility(View.GONE);
                holder.presentLayout.setVisibility(View.GONE);
                holder.viewMiddle.setVisibility(View.GONE);
                break;
            case "-4":
            case "-5":
                // "-4" and "-5" only hide the price label.
                holder.price.setVisibility(View.GONE);
                break;
            default:
                // Any other value is treated as an amount. It goes through GetMoneyFormat and
                // replaceEngToArb and gets " تومان" (toman) appended, and progress is hidden.
                holder.price.setText((number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان"));
                holder.price.setVisibility(View.VISIBLE);
                holder.presentLayout.setVisibility(View.GONE);
                holder.viewMiddle.setVisibility(View.GONE);
                break;
        }
        // The old price is shown only when it is longer than one character, so null, "" or "0"
        // hide it.
        if (listinfo.get(position).getEx_price() != null && listinfo.get(position).getEx_price().length() > 1) {
            holder.displayPrice.setVisibility(View.VISIBLE);
            // setPaintFlags replaces the view's paint flags with strike-through alone.
            holder.displayPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.displayPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getEx_price())) + " تومان");
        } else {
            holder.displayPrice.setVisibility(View.GONE);
        }
        // The count is labeled "file" by default and "class" when next_level is 1.
        holder.countFile.setText(listinfo.get(position).getCount_children() + " فایل");
        if (listinfo.get(position).getNext_level()==1){
            holder.countFile.setText(listinfo.get(position).getCount_children()+" کلاس");
        }

        // With three rows and continuous nonzero, row 0 shows only the down strip, row 1 shows
        // both and row 2 shows only the up strip. A single-row list shows none.
        if (continuous == 0 || listinfo.size()==1) {
            holder.attachUpLayout.setVisibility(View.GONE);
            holder.attachDownLayout.setVisibility(View.GONE);
        } else {
            if (position == 0) {
                holder.attachUpLayout.setVisibility(View.GONE);
                holder.attachDownLayout.setVisibility(View.VISIBLE);
            } else if (position == listinfo.size() - 1) {
                // INVISIBLE rather than GONE keeps the strip's space on the last row.
                holder.attachDownLayout.setVisibility(View.INVISIBLE);
                holder.attachUpLayout.setVisibility(View.VISIBLE);
            } else {
                holder.attachDownLayout.setVisibility(View.VISIBLE);
                holder.attachUpLayout.setVisibility(View.VISIBLE);
            }
        }


        // Runs last, so it decides the final visibility of the progress block for every row: a
        // percent of -1 hides it, and any other value shows it.
        if (listinfo.get(position).getPercent() == -1) {
            holder.presentLayout.setVisibility(View.GONE);
            holder.viewMiddle.setVisibility(View.GONE);
        } else {
            holder.presentLayout.setVisibility(View.VISIBLE);
            holder.viewMiddle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // setData must be called before the adapter is attached, because listinfo starts null.
        return listinfo.size();
    }

    /**
     * The constructor sets no list; data comes only from setData.
     */
    public Adapter_Courses(Context contInst, String source) {
        this.contInst = contInst;
        this.source = source;
        number_formater_aln = new Number_Formater_Aln();
        sharedPreference = new ClsSharedPreference(contInst);
    }

    /**
     * Clears the caller's own list, because setData keeps the reference. No change notification is
     * sent.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    /**
     * Stores the reference as is. The caller must notify the adapter after calling this.
     */
    public void setData(List<Obj_Data> data_info, int continuous) {
        listinfo = data_info;
        this.continuous = continuous;
    }

    /**
     * Caches the row's child views once at creation so that binds skip findViewById.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public TextView countFile;
        public TextView price;
        public TextView displayPrice;
        public LinearLayout clickLayout;
        public LinearLayout attachUpLayout;
        public LinearLayout attachDownLayout;
        public LinearLayout presentLayout;
        public TextView presentText;
        public ProgressBar progressBar;
        public View viewMiddle;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            _bindViews(itemView);
        }

        private void _bindViews(View itemView) {
            image = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            countFile = itemView.findViewById(R.id.tv_count_file);
            price = itemView.findViewById(R.id.tv_price);
            displayPrice = itemView.findViewById(R.id.tv_display_price);
            clickLayout = itemView.findViewById(R.id.ll_click);
            attachDownLayout = itemView.findViewById(R.id.ll_attach_down);
            attachUpLayout = itemView.findViewById(R.id.ll_attach_up);
            presentLayout = itemView.findViewById(R.id.ll_present);
            presentText = itemView.findViewById(R.id.tv_present);
            progressBar = itemView.findViewById(R.id.progressbar);
            viewMiddle = itemView.findViewById(R.id.viewMiddle);
        }
    }

    /**
     * The image is sized from the value Global.getSizeScreen returns. For 1080 that gives a height
     * of 270 and a width of 360.
     */
    public void setSize(ItemViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.image.getLayoutParams();
        layoutParams.height = Global.getSizeScreen(contInst) / 4;
        layoutParams.width = Global.getSizeScreen(contInst) / 3;
        holder.image.setLayoutParams(layoutParams);
    }
}
