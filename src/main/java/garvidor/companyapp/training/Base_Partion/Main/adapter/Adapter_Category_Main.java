package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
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

import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Category cards of the home strip: image and title. In mode "offline" the image field holds a
 * drawable id and the card shows only that. A tap on a real card opens the category with its uuid
 * and title.
 */
public class Adapter_Category_Main extends RecyclerView.Adapter<Adapter_Category_Main.ViewHolder> {
    private final Context contInst;
    private final String mode;
    private final ClsSharedPreference sharedPreference;
    private List<Obj_Category> listinfo;

    public Adapter_Category_Main(Context context, String mode) {
        this.contInst = context;
        this.mode = mode;
        sharedPreference = new ClsSharedPreference(context);
    }

    public void setData(List<Obj_Category> listinfo) {
        this.listinfo = listinfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_category_main, parent, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) (Global.getSizeScreen(contInst) / 2.5);
        view.setLayoutParams(params);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Category category = listinfo.get(position);
        if ("offline".equals(mode)) {
            holder.image.setImageResource(Integer.parseInt(category.getImage()));
            holder.title.setText("");
            holder.itemView.setOnClickListener(null);
            return;
        }
        Glide.with(contInst)
                .load(sharedPreference.get_file_url() + category.getImage())
                .transform(new CenterCrop(), new RoundedCorners(20))
                .placeholder(R.drawable.ic_placholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.image);
        holder.title.setText(category.getTitle());
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(contInst, Act_Category_Single.class);
            intent.putExtra("uuid", category.getUuid());
            intent.putExtra("title", category.getTitle());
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_category);
            title = itemView.findViewById(R.id.tv_category_title);
        }
    }
}
