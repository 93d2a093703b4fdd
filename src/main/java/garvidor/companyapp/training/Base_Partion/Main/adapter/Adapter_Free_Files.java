package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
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

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_File_Free;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Free-file cards: cover and title. Type 0 is the home strip, where a card takes 1/2.5 of the
 * screen width; otherwise a card fills its row. A tap hands the file (file url + path) to an app
 * that can show its type.
 */
public class Adapter_Free_Files extends RecyclerView.Adapter<Adapter_Free_Files.ViewHolder> {
    private final Context contInst;
    private final int type;
    private final ClsSharedPreference sharedPreference;
    private List<Obj_File_Free> listinfo;

    public Adapter_Free_Files(Context context, int type) {
        this.contInst = context;
        this.type = type;
        sharedPreference = new ClsSharedPreference(context);
    }

    public void setData(List<Obj_File_Free> listinfo) {
        this.listinfo = listinfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_free_file, parent, false);
        if (type == 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = (int) (Global.getSizeScreen(contInst) / 2.5);
            view.setLayoutParams(params);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_File_Free file = listinfo.get(position);
        Glide.with(contInst)
                .load(sharedPreference.get_file_url() + file.getImage())
                .transform(new CenterCrop(), new RoundedCorners(20))
                .placeholder(R.drawable.ic_placholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.image);
        holder.title.setText(file.getTitle());
        // A free file opens like a slide whose action is "file": the file url + path, shown by an
        // app for its type.
        holder.itemView.setOnClickListener(v -> Global.IntentMain(contInst, file.getType(), "file", null,
                file.getUuid(), file.getPath()));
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
            image = itemView.findViewById(R.id.iv_free_file);
            title = itemView.findViewById(R.id.tv_free_file_title);
        }
    }
}
