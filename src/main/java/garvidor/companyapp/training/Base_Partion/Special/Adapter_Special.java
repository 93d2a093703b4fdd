/*
 * Shows a list of Obj_Slider items as square, rounded image cards in a RecyclerView. The caller
 * hands over the list with setData. Each bind then sizes the card from the screen size and loads
 * the item's cover through Glide, using the stored file server prefix. It also wires a tap that
 * passes the item's file type, action type, target, action uuid and file path to
 * Global.IntentMain.
 */
package garvidor.companyapp.training.Base_Partion.Special;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Adapter_Special extends RecyclerView.Adapter<Adapter_Special.ViewHolder> {
    private Context contInst;
    /**
     * Set only through setData; getItemCount reads it directly, so a list has to be supplied
     * before the RecyclerView asks for its size.
     */
    private List<Obj_Slider> listinfo;
    private ClsSharedPreference sharedPreference;
    private DbAdapter dbAdapter;
    private Number_Formater_Aln number_formater_aln;
    private String price;


    private void _SetDatas(final int position, ViewHolder holder) {

        // Square card sized relative to the screen
        ViewGroup.LayoutParams params = holder.card.getLayoutParams();
        // Width and height use the same value, so the card stays square; with a screen size of
        // 1080 each side is (int)(1080 / 2.1) = 514.
        params.width = (int) ((Global.getSizeScreen(contInst)) / 2.1);
        params.height = (int) ((Global.getSizeScreen(contInst)) / 2.1);
        holder.card.setLayoutParams(params);
        number_formater_aln = new Number_Formater_Aln();

        // The URL is the shared-preference file prefix followed by the cover path.
        // DiskCacheStrategy.ALL keeps both the downloaded and the rounded result on disk, and
        // dontAnimate drops the fade when a recycled card swaps images.
        Glide.with(contInst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getCover())
                .placeholder(R.drawable.ic_placholder).transform(new RoundedCorners(30))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.image);

        // The listener reads listinfo at the position captured during this bind, so the item's
        // fields are fetched again at the moment of the tap.
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Global.IntentMain(contInst, listinfo.get(position).getFile().getType(), listinfo.get(position).getAction_type(), listinfo.get(position).getTarget(), listinfo.get(position).getAction_uuid(), listinfo.get(position).getFile().getPath());
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        _SetDatas(position, holder);
    }

    @NonNull
    @Override
    public Adapter_Special.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_recycler_offers, parent, false);
        return new ViewHolder(view);
    }

    public Adapter_Special(Context ctx) {
        contInst = ctx;
        sharedPreference = new ClsSharedPreference(ctx);
    }

    public List<Obj_Slider> getData() {
        return this.listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * Stores the list reference only and does not notify, so the caller refreshes the RecyclerView
     * after calling it.
     */
    public void setData(List<Obj_Slider> listinfo) {
        this.listinfo = listinfo;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public CardView card;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            _bindViews(itemView);

        }

        private void _bindViews(View view) {
            image = view.findViewById(R.id.iv_recycler_offer);
            card = view.findViewById(R.id.cv_parent_offers);
        }
    }
}
