/*
 * Builds pages for a ViewPager, one per slide. instantiateItem inflates item_slider, fills its
 * image, adds the page to the container and returns the page view itself as the key.
 * isViewFromObject matches that key by identity and destroyItem removes the same view. The pager
 * decides when pages are built and dropped, so one slide's page may be built more than once.
 */
package garvidor.companyapp.training.Slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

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
 * Top slider of the home page: one rounded cover per slide (file url + cover). A tap opens the
 * slide's target through Global.IntentMain. In mode "offline" the cover holds a drawable id and
 * the slide does nothing on a tap.
 */
public class ImageSlideAdapter_round extends PagerAdapter {
    private final Context contInst;
    private final List<Obj_Slider> listinfo;
    private final String mode;
    private final ClsSharedPreference sharedPreference;

    public ImageSlideAdapter_round(Context context, List<Obj_Slider> listinfo, String mode) {
        this.contInst = context;
        this.listinfo = listinfo;
        this.mode = mode;
        // Made once here and read on every online page for the file url prefix.
        sharedPreference = new ClsSharedPreference(context);
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of a NullPointerException.
        return listinfo == null ? 0 : listinfo.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because the page is added to the container further down; attaching
        // it here as well would give the view a parent twice.
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_slider, container, false);
        ImageView image = view.findViewById(R.id.iv_slider);
        Obj_Slider slider = listinfo.get(position);
        if ("offline".equals(mode)) {
            // The cover must parse as an int here, otherwise a NumberFormatException ends
            // instantiateItem.
            image.setImageResource(Integer.parseInt(slider.getCover()));
        } else {
            // The address is the stored prefix followed by the cover, so prefix p and cover c load
            // p+c. The image is center-cropped first and then rounded with a 30-pixel radius.
            Glide.with(contInst)
                    .load(sharedPreference.get_file_url() + slider.getCover())
                    .transform(new CenterCrop(), new RoundedCorners(30))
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
