/*
 * Binds Obj_Channel items to item_channel rows, loading each picture with Glide from the stored
 * file URL. The list arrives later through setData, and until then getItemCount reports zero, so
 * no row is bound. The host registers an OnclickListener with setListener; on a tap the adapter
 * calls it first and then starts Act_ChannelSingle itself, so the listener cannot stop the
 * navigation.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Channel;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

/**
 * Channel rows: picture, title, last message with its date, and a badge with the number of new
 * posts. A tap reports the row and its new-post count to the listener (the list reloads on return
 * when that count was above zero) and opens the channel with extras "uuid" and "title".
 */
public class Adapter_Channel extends RecyclerView.Adapter<Adapter_Channel.ViewHolder> {

    private final Context contInst;
    private final ClsSharedPreference sharedPreference;
    /**
     * Null until setData; held by reference, so changes the caller makes to its list show only
     * after setData or another notify call.
     */
    private List<Obj_Channel> listinfo;
    /**
     * Optional; with none set, a tap still opens the channel.
     */
    private OnclickListener listener;

    public Adapter_Channel(Context context) {
        // Used for inflating rows, for Glide and for starting the channel screen, so it must stay
        // valid as long as the adapter is in use.
        contInst = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_channel, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Channel obj = listinfo.get(position);
        holder.title.setText(obj.getTitle());

        // Each text is set even when its view is hidden, so a recycled row never keeps an old
        // value; null and empty text both hide the view.
        holder.lastMessage.setVisibility(TextUtils.isEmpty(obj.getLast_message()) ? View.GONE : View.VISIBLE);
        holder.lastMessage.setText(obj.getLast_message());
        holder.date.setVisibility(TextUtils.isEmpty(obj.getLast_message_date()) ? View.GONE : View.VISIBLE);
        holder.date.setText(obj.getLast_message_date());

        // The badge shows only when there are new posts.
        holder.count.setVisibility(obj.getCount() > 0 ? View.VISIBLE : View.GONE);
        // Set even when the badge is hidden, for the same recycling reason.
        holder.count.setText(String.valueOf(obj.getCount()));

        // The image name is joined to the stored file URL with no separator added.
        Glide.with(contInst)
                .load(sharedPreference.get_file_url() + obj.getImage())
                .placeholder(R.drawable.ic_placholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.image);

        holder.container.setOnClickListener(view -> {
            if (listener != null) {
                // Uses the holder's position at tap time rather than the bound position, which may
                // be stale after items move; it is -1 (RecyclerView.NO_POSITION) if the row is no
                // longer in the adapter.
                listener.set_clicked(holder.getAdapterPosition(), obj.getCount());
            }
            // Starts after the listener has run, with the uuid and title captured when the row was
            // bound.
            Intent intent = new Intent(contInst, Act_ChannelSingle.class);
            intent.putExtra("uuid", obj.getUuid());
            intent.putExtra("title", obj.getTitle());
            contInst.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // The null check lets the adapter be attached to a RecyclerView before any data arrives.
        return listinfo == null ? 0 : listinfo.size();
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    /**
     * Takes the list and redraws the rows, so a caller may hand the same list back to refresh it.
     */
    public void setData(List<Obj_Channel> listinfo) {
        this.listinfo = listinfo;
        notifyDataSetChanged();
    }

    public interface OnclickListener {

        /**
         * count_clicked is the new-post count shown in that row's badge when it was tapped.
         */
        void set_clicked(int position, int count_clicked);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View container;
        public final ImageView image;
        public final CustomTextView title;
        public final CustomTextView lastMessage;
        public final CustomTextView date;
        public final CustomTextView count;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The whole row is the tap target.
            container = itemView;
            image = itemView.findViewById(R.id.iv_channel);
            title = itemView.findViewById(R.id.tv_channel_title);
            lastMessage = itemView.findViewById(R.id.tv_channel_last_message);
            date = itemView.findViewById(R.id.tv_channel_date);
            count = itemView.findViewById(R.id.tv_channel_count);
        }
    }
}
