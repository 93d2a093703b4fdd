/*
 * Turns Obj_Carets entries into tappable hashtag chips, each opening the hashtag screen. The type
 * passed to the constructor is shared by every chip and forwarded unchanged. setData stores the
 * list without notifying the adapter, and a null list yields no chips.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag.Act_Single_post_Hashtag;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

/**
 * Hashtag chips ("#title"). A tap opens the hashtag's posts with its uuid, title and the type of
 * posts to show (the type given here, "all" on the home page).
 */
public class Adapter_Carets extends RecyclerView.Adapter<Adapter_Carets.ViewHolder> {
    private final Context contInst;
    private final String type;
    private List<Obj_Carets> listinfo;

    public Adapter_Carets(Context context, String type) {
        this.contInst = context;
        this.type = type;
    }

    public void setData(List<Obj_Carets> listinfo) {
        this.listinfo = listinfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_caret, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Carets caret = listinfo.get(position);
        // The "#" is added only for display. The title extra below gets the bare title.
        holder.title.setText("#" + caret.getTitle());
        // The caret captured at bind time supplies the uuid and title, so a chip opens the hashtag
        // it shows. Each tap builds a fresh Intent, so extras are never shared between chips.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(contInst, Act_Single_post_Hashtag.class);
            intent.putExtra("uuid", caret.getUuid());
            intent.putExtra("title", caret.getTitle());
            intent.putExtra("type", type);
            contInst.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // A null list, before setData, counts as empty.
        return listinfo == null ? 0 : listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public CustomTextView title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_caret);
        }
    }
}
