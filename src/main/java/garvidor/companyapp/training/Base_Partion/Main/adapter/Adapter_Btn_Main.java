/*
 * Fills a grid of home buttons from Obj_Btn entries that already carry their drawable, title,
 * badge flag, login flag and a ready Intent. The adapter builds none of these and only binds them.
 * setData stores the list without notifying, and getData hands back that same list, so changes to
 * it show after the next notify. The shared preference is read on every tap to choose between the
 * login dialog and the button's Intent.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvidor.barexamlibrary.utils.application.AppQuiz;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Btn;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import ir.welnevo.dictionarymodule.utils.application.AppDictionary;

/**
 * Grid buttons of the home page: icon, title and badge dot. A tap starts the button's screen; a
 * button that needs a signed-in user asks a signed-out one to log in first.
 */
public class Adapter_Btn_Main extends RecyclerView.Adapter<Adapter_Btn_Main.ViewHolder> {
    private final Context contInst;
    private final ClsSharedPreference sharedPreference;
    private List<Obj_Btn> listinfo;

    public Adapter_Btn_Main(Context context) {
        this.contInst = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    public void setData(List<Obj_Btn> listinfo, AppDictionary appDictionary, AppQuiz appQuiz) {
        // Only the list is kept. The caller must notify the adapter for the grid to redraw.
        this.listinfo = listinfo;
    }

    public List<Obj_Btn> getData() {
        return listinfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_btn_main, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Btn btn = listinfo.get(position);
        holder.icon.setImageDrawable(btn.icon);
        holder.title.setText(btn.title);
        // Set on every bind in both directions, because a recycled cell may still show the
        // previous button's dot.
        holder.badge.setVisibility(btn.hasBadge ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // Login state is checked when tapped, not when bound, so signing in takes effect
            // without rebinding. Buttons whose needLogin is false start directly whatever the
            // state.
            if (btn.needLogin && !sharedPreference.isLoggedIn()) {
                Global.showdialogin(contInst);
            } else {
                contInst.startActivity(btn.intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listinfo == null ? 0 : listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public CustomTextView title;
        public View badge;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_btn);
            title = itemView.findViewById(R.id.tv_btn);
            badge = itemView.findViewById(R.id.v_btn_badge);
        }
    }
}
