/*
 * Shows each slider object as a banner row. Rows are sized once, when created; then each bind
 * loads the cover and sends the tap to Global.IntentMain. setData only swaps the list reference,
 * so the caller must notify the adapter afterwards. Until a list is set, the adapter reports zero
 * rows.
 */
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

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Vertical list of ad banners on the home page, each as tall as a third of the screen width. A
 * tap opens the ad's target.
 */
public class Adapter_Ads extends RecyclerView.Adapter<Adapter_Ads.ViewHolder> {
    private final Context contInst;
    private final ClsSharedPreference sharedPreference;
    /**
     * Held by reference, not copied. Null means no data yet.
     */
    private List<Obj_Slider> listinfo;

    public Adapter_Ads(Context context) {
        contInst = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    public void setData(List<Obj_Slider> listinfo) {
        this.listinfo = listinfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_ads, parent, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The height is fixed at creation from the screen size Global reports. For 1080 the row
        // gets 360 px, and integer division drops any remainder. Rows recycled later keep this
        // height.
        params.height = Global.getSizeScreen(contInst) / 3;
        view.setLayoutParams(params);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Slider ad = listinfo.get(position);
        // The full url is the stored file url prefix plus the cover path. The 30 px rounded
        // corners are applied after the center crop, so the crop fills the view before the corners
        // are cut.
        Glide.with(contInst)
                .load(sharedPreference.get_file_url() + ad.getCover())
                .transform(new CenterCrop(), new RoundedCorners(30))
                .placeholder(R.drawable.ic_placholder_large)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.image);
        // All six values are read from the bound ad when tapped, so getFile() must be non-null for
        // a tappable banner.
        holder.itemView.setOnClickListener(v -> Global.IntentMain(contInst, ad.getFile().getType(), ad.getAction_type(),
                ad.getTarget(), ad.getAction_uuid(), ad.getFile().getPath()));
    }

    @Override
    public int getItemCount() {
        return listinfo == null ? 0 : listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_ads);
        }
    }
}
