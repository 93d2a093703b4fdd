/*
 * Binds Obj_Story entries to round avatars and hands every tap to an OnStoryClickListener, which
 * decides how stories open. setData stores three things together: the list, the not-watched list
 * that marks rings, and the time passed back on tap. setNew_notwatch replaces only the not-watched
 * list. Neither method notifies the adapter, so the caller must refresh rows for new rings to
 * show.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Story;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

/**
 * Story circles of the home page. A story that is in the not-watched list gets the coloured ring
 * (its ring view is selected); seen ones get the plain ring. In mode "offline" the image path
 * holds a drawable id. Every tap goes to the listener with the mode, position, server time, the
 * whole list and the tapped image, whose transition name is set for the shared-element opening.
 */
public class Adapter_Story extends RecyclerView.Adapter<Adapter_Story.ViewHolder> {
    private final Context contInst;
    private final String mode;
    private final OnStoryClickListener listener;
    private final ClsSharedPreference sharedPreference;
    private List<Obj_Story> listinfo;
    /**
     * Compared by uuid only, so its objects need not be the same instances as those in listinfo.
     * Null makes every ring plain.
     */
    private List<Obj_Story> listNotWatch;
    private long currentTime;

    public Adapter_Story(Context context, String mode, OnStoryClickListener listener) {
        this.contInst = context;
        this.mode = mode;
        this.listener = listener;
        sharedPreference = new ClsSharedPreference(context);
    }

    public void setData(List<Obj_Story> listinfo, List<Obj_Story> listNotWatch, long currentTime) {
        this.listinfo = listinfo;
        this.listNotWatch = listNotWatch;
        this.currentTime = currentTime;
    }

    public void setNew_notwatch(List<Obj_Story> listNotWatch) {
        this.listNotWatch = listNotWatch;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_story, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Story story = listinfo.get(position);
        if ("offline".equals(mode)) {
            // An offline image path must parse as an int resource id; otherwise Integer.parseInt
            // throws NumberFormatException.
            holder.image.setImageResource(Integer.parseInt(story.getImgPath()));
            holder.title.setText("");
            // Title and ring are reset explicitly so a recycled holder shows nothing left from an
            // earlier online story.
            holder.ring.setSelected(false);
        } else {
            Glide.with(contInst)
                    .load(sharedPreference.get_file_url() + story.getImgPath())
                    .circleCrop()
                    .placeholder(R.drawable.ic_placholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.image);
            holder.title.setText(story.getTitle());
            // The selected state lets the ring's drawable switch between coloured and plain. It is
            // recomputed on each bind, for example after setNew_notwatch followed by a notify.
            holder.ring.setSelected(isNotWatched(story));
        }
        // Names are unique per position, e.g. story_3, so the opening screen can match the tapped
        // image.
        ViewCompat.setTransitionName(holder.image, "story_" + position);
        // The position is read when tapped, so it stays correct after moves, but it is -1
        // (RecyclerView.NO_POSITION) while the item is being removed. The list and time passed are
        // whatever setData stored last.
        holder.itemView.setOnClickListener(v ->
                listener.onStoryClick(mode, holder.getAdapterPosition(), currentTime, listinfo, holder.image));
    }

    private boolean isNotWatched(Obj_Story story) {
        if (listNotWatch == null) {
            return false;
        }
        for (Obj_Story item : listNotWatch) {
            // A story with a null uuid never matches, since a non-null uuid never equals null.
            // Entries with a null uuid are skipped.
            if (item.getUuid() != null && item.getUuid().equals(story.getUuid())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return listinfo == null ? 0 : listinfo.size();
    }

    public interface OnStoryClickListener {
        void onStoryClick(String mode, int pos, long current_time, List<Obj_Story> list, ImageView imageView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View ring;
        public ImageView image;
        public CustomTextView title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ring = itemView.findViewById(R.id.v_story_ring);
            image = itemView.findViewById(R.id.iv_story);
            title = itemView.findViewById(R.id.tv_story_title);
        }
    }
}
