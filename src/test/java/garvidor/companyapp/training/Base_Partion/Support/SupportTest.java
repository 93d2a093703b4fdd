/*
 * Drives the support chat against the test server. The first test checks the seeded conversation,
 * attaches a file through the content picker, sends a message, and checks the appended rows. The
 * second test adds a voice message to the server's store, registers its media with the shadow
 * player, and plays it twice: once to its end and once into an injected error. Rows are read by
 * binding a fresh view holder, so their position on screen does not matter.
 */
package garvidor.companyapp.training.Base_Partion.Support;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.R;
import garvidor.companyapp.training.ServerTest;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SupportTest extends ServerTest {

    /**
     * Only the content registered for the picked file, read through the shadow content resolver.
     */
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A, 0, 0, 0, 0};

    @Test
    public void conversationShownAndASentMessageWithAFileListed() throws Exception {
        loginSubscriber();
        Act_Support_Chat chat = Robolectric.buildActivity(Act_Support_Chat.class,
                Act_Support_Chat.newIntent(app())).setup().get();
        RecyclerView rv = chat.findViewById(R.id.rv_support_messages);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() > 0, 10000));

        // Seed: 3 messages of user-1 on 2 days, so 2 date headers.
        assertEquals(5, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, chat.findViewById(R.id.tv_support_empty).getVisibility());
        assertEquals(app().getString(R.string.support_hours, "Saturday to Wednesday, 9:00 to 17:00"),
                text(chat, R.id.tv_support_hours));
        // The expected count repeats the screen's arithmetic: 30000 minus whole days since the
        // epoch. At epoch day 20,000 it would be 10,000.
        long daysLeft = 30000 - System.currentTimeMillis() / 86_400_000L;
        assertEquals(app().getString(R.string.account_subscription_active, String.valueOf(daysLeft)),
                text(chat, R.id.tv_support_subscription));
        View answer = row(rv, 2); // support's answer, on the left
        assertEquals(Gravity.LEFT, ((LinearLayout) answer.findViewById(R.id.ll_message_row)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        // The earlier message of user-1 at row 1 shows two check marks.
        assertTrue(((TextView) row(rv, 1).findViewById(R.id.tv_message_time)).getText().toString().endsWith("✓✓"));

        // Pick a file through the picker the app launches.
        chat.findViewById(R.id.iv_support_attach).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Uri picked = Uri.parse("content://test.files/docs/chart.png");
        // The stream is registered before the result is delivered, so the screen can read the
        // picked file when it handles the result.
        shadowOf(app().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(PNG));
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.ll_support_file1).getVisibility());
        assertEquals("chart.png", text(chat, R.id.tv_support_file1));

        ((EditText) chat.findViewById(R.id.et_support_body)).setText("Where is my basket?");
        chat.findViewById(R.id.fl_support_send).performClick();
        // Sending adds today's header and the message, going from 5 to 7 items. Afterwards the
        // text field is cleared and the file slot is hidden.
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 7, 10000)); // + today's header and the message
        assertEquals("Your message was sent. Support will answer in working hours.", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(chat, R.id.et_support_body));
        assertEquals(View.GONE, chat.findViewById(R.id.ll_support_file1).getVisibility());

        View sent = row(rv, 6);
        assertEquals("Where is my basket?", ((TextView) sent.findViewById(R.id.tv_message_body)).getText().toString());
        assertEquals(Gravity.RIGHT, ((LinearLayout) sent.findViewById(R.id.ll_message_row)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        String time = ((TextView) sent.findViewById(R.id.tv_message_time)).getText().toString();
        // The new message shows a single check mark and must not show two.
        assertTrue(time, time.endsWith("✓") && !time.endsWith("✓✓"));
        assertEquals(View.VISIBLE, sent.findViewById(R.id.cv_message_image).getVisibility());
        assertFalse(chat.isFinishing());
    }

    @Test
    public void aVoiceMessagePlaysUntilItEndsAndAPlayerErrorStopsIt() throws Exception {
        loginSubscriber();
        JsonObject voice = new JsonObject();
        voice.addProperty("uuid", "msg-voice");
        voice.addProperty("sender", "support");
        voice.addProperty("body", "");
        voice.addProperty("attachment", "files/support/voice-1.m4a");
        voice.addProperty("attachment_type", "voice");
        voice.addProperty("created_at", "2026-12-02T12:20:00Z");
        // The message is added to the server's stored user-1 messages before the screen loads, so
        // the voice message arrives with the conversation.
        server.store.area("support").getAsJsonObject("messages").getAsJsonArray("user-1").add(voice);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.rootUrl() + "files/support/voice-1.m4a"),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Each player the screen creates is recorded in order, so index 0 is the first play and
        // index 1 the second.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        Act_Support_Chat chat = Robolectric.buildActivity(Act_Support_Chat.class,
                Act_Support_Chat.newIntent(app())).setup().get();
        RecyclerView rv = chat.findViewById(R.id.rv_support_messages);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() > 5, 10000));

        // Prepared, it plays; at its end the player is released.
        row(rv, 5).findViewById(R.id.ll_message_attachment).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(players.get(0).isPlaying());
        // Advancing 2 s passes the 1000 ms end, and the screen then releases the player.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());

        // A player error is told and releases the player.
        row(rv, 5).findViewById(R.id.ll_message_attachment).performClick();
        shadowOf(getMainLooper()).idle();
        // An injected error makes the screen show the server-error toast and release the second
        // player.
        shadowOf(players.get(1)).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertEquals(chat.getString(R.string.errorserver), ShadowToast.getTextOfLatestToast());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());
    }

    /** Row pos of the conversation, bound into a fresh holder. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView rv, int pos) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(pos));
        adapter.bindViewHolder(holder, pos);
        return holder.itemView;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
