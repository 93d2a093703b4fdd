/*
 * Renders a support chat as a RecyclerView of two row kinds: day headers and message bubbles.
 * setData flattens the message list into rows, putting a header before each message whose date
 * differs from the previous dated message. Each row's viewType drives both holder creation and
 * binding. Bubbles are aligned and coloured by sender and may carry an image, voice or file
 * attachment. One MediaPlayer is shared by all voice rows; playingUrl marks the active voice so a
 * rebind shows its pause icon, and stopVoice releases the player and clears that mark.
 */
package garvidor.companyapp.training.Base_Partion.Support;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Support.Model.Obj_Support_Message;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;
import ir.welnevo.dictionarymodule.ui.view.fragment.MediaErrorListener;
import media.completion.CompletionListener;
import media.prepared.PreparedListener;

public class Adapter_Support_Chat extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * onCreateViewHolder tests only for VIEW_DATE, so any other view type gets a message holder.
     */
    private static final int VIEW_DATE = 1;
    private static final int VIEW_MESSAGE = 2;

    /**
     * Compared case-insensitively, so "User" is also treated as the app user and shown on the
     * right.
     */
    private static final String SENDER_USER = "user";

    private static final String TYPE_IMAGE = "image";

    private static final String TYPE_VOICE = "voice";

    private final Context contInst;

    /**
     * Rebuilt from scratch on every setData call; each entry is either a date header or one
     * message.
     */
    private final List<Row> rows = new ArrayList<>();

    /**
     * At most one player exists at a time; it is null when no voice is active.
     */
    private MediaPlayer player;

    /**
     * Resolved URL of the active voice, set as soon as prepareAsync returns, before playback
     * actually starts.
     */
    private String playingUrl;

    public Adapter_Support_Chat(Context context) {
        contInst = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(contInst);

        if (viewType == VIEW_DATE) {
            return new DateHolder(inflater.inflate(R.layout.item_support_date, viewGroup, false));
        }
        return new MessageHolder(inflater.inflate(R.layout.item_support_message, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Row row = rows.get(position);

        // The holder was created from this same row's viewType, so the instanceof test picks the
        // matching cast.
        if (holder instanceof DateHolder) {
            ((DateHolder) holder).dateText.setText(row.date);
        } else {
            bindMessage((MessageHolder) holder, row.message);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).viewType;
    }

    /**
     * A date row is only ever added right before a message row, so any non-empty row list contains
     * at least one message.
     */
    public boolean hasMessages() {
        return !rows.isEmpty();
    }

    public void setData(@Nullable List<Obj_Support_Message> list) {
        // Cleared even when the list is null, so passing null empties the chat.
        rows.clear();

        if (list != null) {
            String lastDate = null;
            for (Obj_Support_Message message : list) {
                if (message == null) {
                    continue;
                }

                // Insert a date header whenever the day changes
                String date = message.getDate_jalali();
                // The check compares only with the previous dated message. Dates A, A, B, A give
                // headers before the first, third and fourth messages. A message with an empty
                // date gets no header and leaves lastDate unchanged, so A, empty, A yields one
                // header.
                if (!TextUtils.isEmpty(date) && !date.equals(lastDate)) {
                    rows.add(new Row(VIEW_DATE, date, null));
                    lastDate = date;
                }

                rows.add(new Row(VIEW_MESSAGE, null, message));
            }
        }

        // The whole row list may change shape, so a full refresh is used instead of item-level
        // notifications.
        notifyDataSetChanged();
    }

    private void bindMessage(@NonNull MessageHolder holder, @NonNull Obj_Support_Message message) {
        boolean user = SENDER_USER.equalsIgnoreCase(message.getSender());

        holder.rowLayout.setGravity(user ? Gravity.RIGHT : Gravity.LEFT);
        holder.bubbleLayout.setBackgroundResource(user ? R.drawable.bg_bubble_out : R.drawable.bg_bubble_in);

        // User bubbles use white text with a sage secondary colour; other bubbles use ink with a
        // muted secondary colour.
        int textColor = ContextCompat.getColor(contInst, user ? R.color.white : R.color.home_ink);
        int softColor = ContextCompat.getColor(contInst, user ? R.color.home_sage : R.color.home_muted);

        String body = message.getBody();
        // An empty or null body hides the text view, but the text is still set so a recycled
        // holder never keeps an older body.
        holder.bodyText.setVisibility(TextUtils.isEmpty(body) ? View.GONE : View.VISIBLE);
        holder.bodyText.setText(body);
        holder.bodyText.setTextColor(textColor);

        // A null time becomes an empty string. User messages get a read mark appended: a read flag
        // of true gives "10:30  ✓✓", while false or null gives "10:30  ✓".
        String time = message.getTime() == null ? "" : message.getTime();
        if (user) {
            boolean read = message.getRead() != null && message.getRead();
            time = time + "  " + (read ? "✓✓" : "✓");
        }

        holder.timeText.setText(time);
        holder.timeText.setTextColor(softColor);

        bindAttachment(holder, message, textColor);
    }

    private void bindAttachment(@NonNull MessageHolder holder, @NonNull Obj_Support_Message message, int textColor) {
        String url = message.getAttachment();
        String type = message.getAttachment_type();

        // Both attachment views are hidden first because holders are recycled; a message without
        // attachment would otherwise show the previous row's one.
        holder.imageCard.setVisibility(View.GONE);
        holder.attachmentLayout.setVisibility(View.GONE);

        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Relative paths are resolved against the file server
        if (!url.startsWith("http")) {
            ClsSharedPreference sp = new ClsSharedPreference(contInst);
            url = sp.get_file_url() + url;
        }

        // Type checks ignore case. A null or unknown type is neither image nor voice, so it is
        // shown as a plain file that opens externally.
        if (TYPE_IMAGE.equalsIgnoreCase(type)) {
            holder.imageCard.setVisibility(View.VISIBLE);
            Glide.with(contInst)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placholder)
                    .into(holder.imageView);

            // url is reassigned above, so the lambda needs this effectively final copy.
            String finalUrl = url;
            holder.imageCard.setOnClickListener(view -> openUrl(finalUrl));
            return;
        }

        holder.attachmentLayout.setVisibility(View.VISIBLE);
        holder.attachmentText.setTextColor(textColor);

        boolean voice = TYPE_VOICE.equalsIgnoreCase(type);
        holder.attachmentText.setText(voice ? R.string.support_attachment_voice : R.string.support_attachment_file);

        int icon;
        if (voice) {
            // Only the row whose URL equals playingUrl shows the pause icon; toggleVoice and
            // stopVoice refresh the list so icons follow the playback state.
            icon = url.equals(playingUrl) ? R.drawable.ic_support_pause : R.drawable.ic_support_play;
        } else {
            icon = R.drawable.ic_support_attach;
        }

        holder.attachmentIcon.setImageResource(icon);
        holder.attachmentIcon.setColorFilter(
                ContextCompat.getColor(contInst, voice ? R.color.white : R.color.colorPrimary)
        );
        holder.attachmentIcon.setBackgroundResource(voice ? R.drawable.bg_radio_on : R.drawable.bg_white_chip);

        String finalUrl = url;
        holder.attachmentLayout.setOnClickListener(view -> {
            if (voice) {
                toggleVoice(finalUrl);
            } else {
                openUrl(finalUrl);
            }
        });
    }

    // Tapping the voice that is playing stops it; any other voice replaces it
    private void toggleVoice(@NonNull String url) {
        // Recorded before stopVoice, which clears playingUrl. Tapping the active voice therefore
        // only stops it.
        boolean samePlaying = url.equals(playingUrl);
        stopVoice();
        if (samePlaying) {
            return;
        }

        try {
            // The three listeners route back into this adapter through the static entry points
            // below. playingUrl is set only after prepareAsync returns without throwing.
            player = new MediaPlayer();
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build());
            player.setDataSource(url);
            player.setOnPreparedListener(new PreparedListener(2));
            player.setOnCompletionListener(new CompletionListener(4, this));
            player.setOnErrorListener(new MediaErrorListener(1, this));
            player.prepareAsync();
            playingUrl = url;
        } catch (Exception e) {
            // The same toast as the asynchronous error path.
            Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
            // If setDataSource or prepareAsync throws, playingUrl is still null here, so this call
            // just releases the partly set up player.
            stopVoice();
        }
        // Refreshes every row so the tapped voice shows pause and any previous voice reverts to
        // play.
        notifyDataSetChanged();
    }

    /**
     * Returning true tells MediaPlayer the error is handled, so the completion listener is not
     * also called for it.
     */
    private boolean onVoiceError(MediaPlayer mediaPlayer, int what, int extra) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        stopVoice();
        return true;
    }

    // Entry points used by CompletionListener and MediaErrorListener
    public static void onVoiceCompletion(Adapter_Support_Chat adapter, MediaPlayer mediaPlayer) { adapter.stopVoice(); }

    public static boolean onVoiceError(Adapter_Support_Chat adapter, MediaPlayer mediaPlayer, int what, int extra) { return adapter.onVoiceError(mediaPlayer, what, extra); }

    /**
     * Safe to call repeatedly. Errors from release are ignored, and the list is refreshed only
     * when a voice was marked active.
     */
    public void stopVoice() {
        if (player != null) {
            try {
                player.release();
            } catch (Exception ignored) {
            }
            player = null;
        }

        if (playingUrl != null) {
            playingUrl = null;
            notifyDataSetChanged();
        }
    }

    /**
     * Opens the URL with ACTION_VIEW; any failure, such as no app able to handle it, is ignored
     * without feedback.
     */
    private void openUrl(@NonNull String url) {
        try {
            contInst.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception ignored) {
        }
    }

    /**
     * Only one payload is set per row: date for VIEW_DATE rows and message for VIEW_MESSAGE rows,
     * the other stays null.
     */
    public static class Row {
        public final int viewType;

        public final String date;

        public final Obj_Support_Message message;

        public Row(int viewType, String date, Obj_Support_Message message) {
            this.viewType = viewType;
            this.date = date;
            this.message = message;
        }
    }

    public static class DateHolder extends RecyclerView.ViewHolder {
        public final CustomTextView dateText;

        public DateHolder(@NonNull View itemView) {
            super(itemView);
            this.dateText = itemView.findViewById(R.id.tv_support_date);
        }
    }

    /**
     * Looks up every child view once per holder, so binding only updates content and visibility.
     */
    public static class MessageHolder extends RecyclerView.ViewHolder {
        public final LinearLayout rowLayout;

        public final LinearLayout bubbleLayout;

        public final View imageCard;

        public final ImageView imageView;

        public final View attachmentLayout;

        public final CustomTextView attachmentText;

        public final ImageView attachmentIcon;

        public final CustomTextView bodyText;

        public final CustomTextView timeText;

        public MessageHolder(@NonNull View itemView) {
            super(itemView);
            this.rowLayout = itemView.findViewById(R.id.ll_message_row);
            this.bubbleLayout = itemView.findViewById(R.id.ll_message_bubble);
            this.imageCard = itemView.findViewById(R.id.cv_message_image);
            this.imageView = itemView.findViewById(R.id.iv_message_image);
            this.attachmentLayout = itemView.findViewById(R.id.ll_message_attachment);
            this.attachmentText = itemView.findViewById(R.id.tv_message_attachment);
            this.attachmentIcon = itemView.findViewById(R.id.iv_message_attachment);
            this.bodyText = itemView.findViewById(R.id.tv_message_body);
            this.timeText = itemView.findViewById(R.id.tv_message_time);
        }
    }
}
