package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Slides of the top pager. In mode "offline" (the placeholder shown before the answer) each cover
 * holds a drawable id as a string and a tap does nothing; otherwise the cover is loaded from the
 * file url and a tap opens the slide's target.
 */
public class AdapterPager_Slider extends PagerAdapter {
    private final Context contInst;
    private final String mode;
    private final ClsSharedPreference sharedPreference;
    private final int layout;
    private final int imageId;
    private List<Obj_Slider> listinfo;

    public AdapterPager_Slider(Context context, String mode) {
        this(context, mode, R.layout.item_slider, R.id.iv_slider);
    }

    /** The same pages in another page layout, whose image view has the id imageId. */
    protected AdapterPager_Slider(Context context, String mode, int layout, int imageId) {
        this.contInst = context;
        this.mode = mode;
        this.layout = layout;
        this.imageId = imageId;
        sharedPreference = new ClsSharedPreference(context);
    }

    public void setData(List<Obj_Slider> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public int getCount() {
        return listinfo == null ? 0 : listinfo.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(contInst).inflate(layout, container, false);
        ImageView image = view.findViewById(imageId);
        Obj_Slider slider = listinfo.get(position);
        if ("offline".equals(mode)) {
            image.setImageResource(Integer.parseInt(slider.getCover()));
        } else {
            Glide.with(contInst)
                    .load(sharedPreference.get_file_url() + slider.getCover())
                    .placeholder(R.drawable.ic_placholder_large)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(image);
            view.setOnClickListener(v -> Global.IntentMain(contInst, slider.getFile().getType(), slider.getAction_type(),
                    slider.getTarget(), slider.getAction_uuid(), slider.getFile().getPath()));
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
