/*
 * Shows Obj_Data items in a RecyclerView, one card per item with a title, a rich-text description,
 * an image and a play button. setData supplies the list and onCreateViewHolder inflates
 * item_learn_app. onBindViewHolder fills each card, loads the image with Glide from the base file
 * URL in ClsSharedPreference plus the item's file path, and wires the clicks. Taps on the card or
 * the play button open Act_VideoPlayer with that same URL, while taps on media inside the
 * description open either the video player or Act_ShowPic_adpter. setViewItem then sizes the image
 * and the play button from the size given to the constructor.
 */
package garvidor.companyapp.training.Base_Partion.Learning_Application.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Adapter_Learn_App extends RecyclerView.Adapter<Adapter_Learn_App.ItemViewHolder> {

    private Context contInst;
    private List<Obj_Data> listinfo;
    private ClsSharedPreference sharedPreference;
    /**
     * Read only by setViewItem, which divides it to get the image height and the play button's
     * side.
     */
    private int sizeScreen;

    /**
     * contInst must be an Activity, because the card and play-button handlers cast it to Activity
     * to set the transition animation.
     */
    public Adapter_Learn_App(Context contInst, int sizeScreen) {
        super();

        this.contInst = contInst;
        this.sizeScreen = sizeScreen;
        sharedPreference = new ClsSharedPreference(contInst);
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // setData must run before the adapter is attached, because listinfo has no initial value
        // and is dereferenced here.
        return listinfo.size();
    }

    public void setData(List<Obj_Data> list) {
        // Keeps the caller's list reference as it is. No change notification is sent from here.
        this.listinfo = list;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        holder.titleView.setText(listinfo.get(position).getTitle());
        holder.contentView.setRichText(listinfo.get(position).getDescription(), new RichText.OnRichTextImageClickListener() {
            @Override
            public void imageClicked(List<String> imageUrls, int position) {
                // The list is copied into an ArrayList because putStringArrayListExtra accepts
                // only that type.
                ArrayList<String> listString = new ArrayList<>();
                for (int i = 0; i < imageUrls.size(); i++) {
                    listString.add(imageUrls.get(i));
                }

                // Entries that contain the "ThisIsVideo" marker are treated as videos. The marker
                // is removed and the remaining text becomes the file name; for example,
                // "ThisIsVideoclip.mp4" becomes "clip.mp4".
                boolean isVideo = imageUrls.get(position).contains("ThisIsVideo");
                if (isVideo) {
                    Intent intent = new Intent(contInst, Act_VideoPlayer.class);
                    intent.putExtra("file_name", imageUrls.get(position).replace("ThisIsVideo", ""));
                    intent.putExtra("type", "online");
                    contInst.startActivity(intent);
                } else {
                    Intent intent = new Intent(contInst, Act_ShowPic_adpter.class);
                    // The viewer receives the whole media list, its size and the tapped index, so
                    // it opens on the tapped entry and can page through the rest.
                    intent.putExtra("img_count", imageUrls.size());
                    intent.putExtra("img_position", position);
                    intent.putStringArrayListExtra("img_url", listString);
                    contInst.startActivity(intent);
                }
            }
        });


        // The URL is the stored base file URL followed by the item's file path.
        // DiskCacheStrategy.ALL caches both the source data and the decoded image, and dontAnimate
        // drops the fade from the placeholder.
        Glide.with(contInst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getFile().getPath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder_large)
                .dontAnimate()
                .into(holder.imageView);

        // A tap anywhere on the card plays the item's file in Act_VideoPlayer as an "online"
        // source. The scale transition is applied right after startActivity.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(contInst, Act_VideoPlayer.class);
                intent.putExtra("file_name", sharedPreference.get_file_url() + listinfo.get(position).getFile().getPath());
                intent.putExtra("type", "online");
                contInst.startActivity(intent);
                ((Activity) contInst).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

            }
        });

        // The play button starts the same playback as a tap on the card.
        holder.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(contInst, Act_VideoPlayer.class);
                intent.putExtra("file_name", sharedPreference.get_file_url() + listinfo.get(position).getFile().getPath());
                intent.putExtra("type", "online");
                contInst.startActivity(intent);
                ((Activity) contInst).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

            }
        });

        // Set Size of View Item Entire
        setViewItem(holder);
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; the parent is
        // passed only to resolve the layout params.
        View v = LayoutInflater.from(contInst)
                .inflate(R.layout.item_learn_app, viewGroup, false);
        return new ItemViewHolder(v);
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView, playButton;
        public RichText contentView;
        public RelativeLayout itemLayout;
        public TextView titleView;

        public ItemViewHolder(View v) {
            super(v);
            // A failed lookup is printed and swallowed, so any field not yet assigned stays null.
            try {
                // bind views
                _bindViews(v);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void _bindViews(View view) {
            imageView = view.findViewById(R.id.ivImg);
            playButton = view.findViewById(R.id.ivPlay);
            titleView = view.findViewById(R.id.tvtitle);
            contentView = view.findViewById(R.id.tvContent);
            itemLayout = view.findViewById(R.id.rlItem);
        }
    }

    /**
     * Integer division sets the sizes in pixels: with sizeScreen 1080 the image is 360 tall and
     * the play button is 108 by 108. This runs on every bind, so recycled holders are resized as
     * well.
     */
    public void setViewItem(ItemViewHolder holder) {
        ViewGroup.LayoutParams layoutParamsImg = holder.imageView.getLayoutParams();
        layoutParamsImg.height = sizeScreen / 3;
        holder.imageView.setLayoutParams(layoutParamsImg);

        ViewGroup.LayoutParams layoutParamsPlay = holder.playButton.getLayoutParams();
        layoutParamsPlay.height = sizeScreen / 10;
        layoutParamsPlay.width = sizeScreen / 10;
        holder.playButton.setLayoutParams(layoutParamsPlay);
    }
}
