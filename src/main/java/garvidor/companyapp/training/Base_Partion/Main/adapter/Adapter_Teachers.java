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

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Teacher;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Teacher cards of the home strip: round photo and name. In mode "offline" the image field holds
 * a drawable id and the card shows only that. A tap on a real card opens the teacher's page.
 */
public class Adapter_Teachers extends RecyclerView.Adapter<Adapter_Teachers.ViewHolder> {
    private final Context contInst;
    private final String mode;
    private final ClsSharedPreference sharedPreference;
    private List<Obj_Teacher> listinfo;

    public Adapter_Teachers(Context context, String mode) {
        this.contInst = context;
        this.mode = mode;
        sharedPreference = new ClsSharedPreference(context);
    }

    public void setData(List<Obj_Teacher> listinfo) {
        this.listinfo = listinfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_teacher_main, parent, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = Global.getSizeScreen(contInst) / 4;
        view.setLayoutParams(params);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Teacher teacher = listinfo.get(position);
        if ("offline".equals(mode)) {
            holder.image.setImageResource(Integer.parseInt(teacher.getImage()));
            holder.name.setText("");
            holder.itemView.setOnClickListener(null);
            return;
        }
        Glide.with(contInst)
                .load(sharedPreference.get_file_url() + teacher.getImage())
                .circleCrop()
                .placeholder(R.drawable.ic_placholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.image);
        holder.name.setText(teacher.getName());
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(contInst, Act_Teachers_Single.class);
            intent.putExtra("user_uuid", teacher.getUuid());
            contInst.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listinfo == null ? 0 : listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public CustomTextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_teacher);
            name = itemView.findViewById(R.id.tv_teacher_name);
        }
    }
}
