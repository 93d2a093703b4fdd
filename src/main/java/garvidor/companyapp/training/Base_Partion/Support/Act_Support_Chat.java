/*
 * The support conversation. onCreate binds the views, wires every click through
 * Act_Support_Chat_ClickListener and calls load, which fetches the conversation from
 * v1/support/list and hands it to Adapter_Support_Chat (date headers, sides, ticks, image, voice
 * and file attachments). The composer sends a text with up to two picked files to v1/support/send
 * as multipart, shows the server's message and loads the conversation again. Voice playback is
 * stopped on pause and on destroy.
 */
package garvidor.companyapp.training.Base_Partion.Support;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.disposables.CompositeDisposable;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import garvidor.companyapp.training.Base_Partion.Account.Model.Obj_Subscription_Info;
import garvidor.companyapp.training.Base_Partion.Portfo.AssetCalls;
import garvidor.companyapp.training.Base_Partion.Support.Model.Ser_Support_List;
import garvidor.companyapp.training.Base_Partion.Support.Model.Ser_Support_Send;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Two pieces of state tie the handlers together. sending blocks picking, removing and sending
 * while a request is out. attachments feeds both the chips and the multipart file parts, so every
 * change to it is followed by bindAttachments.
 */
public class Act_Support_Chat extends AppCompatActivity {

    /** A message carries at most this many files (the file1 and file2 parts). */
    private static final int MAX_ATTACHMENTS = 2;

    @Inject
    public RetrofitApiInterface retrofitInterface;

    /**
     * It is passed to every AssetCalls.run call here and disposed in onDestroy.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private ClsSharedPreference sharedPreference;
    private Adapter_Support_Chat adapter;

    private RecyclerView rv_support_messages;
    private CustomTextView tv_support_empty, tv_support_hours, tv_support_subscription;
    private EditText et_support_body;
    private View iv_support_send, pb_support_send;
    private View ll_support_file1, ll_support_file2;
    private CustomTextView tv_support_file1, tv_support_file2;
    private RelativeLayout rlLoading, rlNoWifi, rlRetry;

    /** Files picked for the next message, in the order they were picked. */
    private final List<Attachment> attachments = new ArrayList<>();
    /**
     * This is true from the start of send until either of its callbacks. While it is set,
     * pickAttachment, removeAttachment and send each return at once.
     */
    private boolean sending = false;
    private ActivityResultLauncher<String> filePicker;

    /**
     * The intent carries no extras. The chat takes its token and uuid from ClsSharedPreference.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, Act_Support_Chat.class);
    }

    /** The click handlers Act_Support_Chat_ClickListener routes to, by action id. */
    static void onBackClick(Act_Support_Chat chat, View view) {
        chat.finish();
    }

    /**
     * Both the no-network and retry panels simply call load again, and load decides which panel,
     * if any, comes back.
     */
    static void onTryConnectionClick(Act_Support_Chat chat, View view) {
        chat.load();
    }

    static void onRetryClick(Act_Support_Chat chat, View view) {
        chat.load();
    }

    static void onAttachClick(Act_Support_Chat chat, View view) {
        chat.pickAttachment();
    }

    static void onRemoveFirstFileClick(Act_Support_Chat chat, View view) {
        // Indexes 0 and 1 match the two chip slots. Removing index 0 shifts the second file into
        // slot 0.
        chat.removeAttachment(0);
    }

    static void onRemoveSecondFileClick(Act_Support_Chat chat, View view) {
        chat.removeAttachment(1);
    }

    static void onSendClick(Act_Support_Chat chat, View view) {
        chat.send();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_chat);

        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_support_chat(this);

        // The picker must be registered before the activity is started.
        filePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onAttachmentPicked);

        ((CustomTextView) findViewById(R.id.tv_header_title)).setText(R.string.support_title);
        findViewById(R.id.ll_header_back).setOnClickListener(new Act_Support_Chat_ClickListener(this, 0));

        rv_support_messages = findViewById(R.id.rv_support_messages);
        tv_support_empty = findViewById(R.id.tv_support_empty);
        tv_support_hours = findViewById(R.id.tv_support_hours);
        tv_support_subscription = findViewById(R.id.tv_support_subscription);
        et_support_body = findViewById(R.id.et_support_body);
        iv_support_send = findViewById(R.id.iv_support_send);
        pb_support_send = findViewById(R.id.pb_support_send);
        ll_support_file1 = findViewById(R.id.ll_support_file1);
        ll_support_file2 = findViewById(R.id.ll_support_file2);
        tv_support_file1 = findViewById(R.id.tv_support_file1);
        tv_support_file2 = findViewById(R.id.tv_support_file2);
        rlLoading = findViewById(R.id.rlLoading);
        rlNoWifi = findViewById(R.id.rlNoWifi);
        rlRetry = findViewById(R.id.rlRetry);

        findViewById(R.id.tvAll_tryconnection).setOnClickListener(new Act_Support_Chat_ClickListener(this, 1));
        findViewById(R.id.tvRetry).setOnClickListener(new Act_Support_Chat_ClickListener(this, 2));
        findViewById(R.id.iv_support_attach).setOnClickListener(new Act_Support_Chat_ClickListener(this, 3));
        findViewById(R.id.iv_support_file1_remove).setOnClickListener(new Act_Support_Chat_ClickListener(this, 4));
        findViewById(R.id.iv_support_file2_remove).setOnClickListener(new Act_Support_Chat_ClickListener(this, 5));
        findViewById(R.id.fl_support_send).setOnClickListener(new Act_Support_Chat_ClickListener(this, 6));

        // The newest message sits at the bottom, next to the composer.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setStackFromEnd(true);
        rv_support_messages.setLayoutManager(layoutManager);
        // The adapter is created before load, whose callbacks and hasMessages checks all use it.
        adapter = new Adapter_Support_Chat(this);
        rv_support_messages.setAdapter(adapter);

        // These two calls put the chips and the send button in their empty, idle state before the
        // first load, since attachments is empty and sending is false.
        bindAttachments();
        bindSending();
        load();
    }

    @Override
    public final void onPause() {
        // A voice message does not go on playing behind another screen.
        adapter.stopVoice();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        adapter.stopVoice();
        disposable.dispose();
        super.onDestroy();
    }

    private void load() {
        if (!Global.NetworkConnection(this)) {
            // The loading and retry panels are both hidden, so no earlier panel stays next to the
            // toast or the no-network panel.
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            // With a conversation on screen it stays; only an empty screen gets the panel.
            if (adapter.hasMessages()) {
                Toast.makeText(this, R.string.check_net, Toast.LENGTH_SHORT).show();
            } else {
                rlNoWifi.setVisibility(View.VISIBLE);
            }
            return;
        }
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // A reload after sending keeps the conversation visible instead of covering it.
        if (!adapter.hasMessages()) {
            tv_support_empty.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
        }

        // The list request sends the token and uuid from preferences with the fixed arguments 0
        // and 3. send puts the same pair into its last two parts.
        AssetCalls.run(retrofitInterface.getSupportList(sharedPreference.get_api_token(),
                sharedPreference.get_uuid(), 0, 3), disposable, new AssetCalls.Result<Ser_Support_List>() {
            @Override
            public void onSuccess(Ser_Support_List res) {
                rlLoading.setVisibility(View.GONE);
                // A null answer passes null data. hasMessages then decides between showing the
                // list and the empty text.
                adapter.setData(res == null ? null : res.getData());
                tv_support_empty.setVisibility(adapter.hasMessages() ? View.GONE : View.VISIBLE);
                // Scrolling goes to the last item, which is the newest message. With zero items
                // the position would be -1, so the scroll is skipped.
                if (adapter.getItemCount() > 0) {
                    rv_support_messages.scrollToPosition(adapter.getItemCount() - 1);
                }
                bindHours(res == null ? null : res.getSupport_hours());
                bindSubscription(res == null ? null : res.getSubscription());
            }

            @Override
            public void onError(int code, String message) {
                rlLoading.setVisibility(View.GONE);
                // This follows the same rule as the offline case: a conversation already on screen
                // only gets a toast, and only an empty screen gets the retry panel.
                if (adapter.hasMessages()) {
                    Toast.makeText(Act_Support_Chat.this, R.string.errorserver, Toast.LENGTH_SHORT).show();
                } else {
                    rlRetry.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void bindHours(String hours) {
        // Null or empty hours hide the line. Otherwise the value is put into the support_hours
        // string.
        tv_support_hours.setVisibility(TextUtils.isEmpty(hours) ? View.GONE : View.VISIBLE);
        tv_support_hours.setText(TextUtils.isEmpty(hours) ? "" : getString(R.string.support_hours, hours));
    }

    /** A null object and a null or false flag both read as no subscription. */
    private void bindSubscription(Obj_Subscription_Info subscription) {
        if (subscription == null) {
            tv_support_subscription.setVisibility(View.GONE);
            return;
        }
        // getHas_active_subscription returns a Boolean, so the null check must come before
        // unboxing, or a missing flag would throw.
        boolean active = subscription.getHas_active_subscription() != null && subscription.getHas_active_subscription();
        tv_support_subscription.setVisibility(View.VISIBLE);
        tv_support_subscription.setText(active
                ? getString(R.string.account_subscription_active, String.valueOf(subscription.getSubscription_remaining_days()))
                : getString(R.string.account_subscription_none));
    }

    private void pickAttachment() {
        if (sending) return;
        // This check happens before the picker opens. onAttachmentPicked checks the list again as
        // it stands when the file comes back.
        if (attachments.size() >= MAX_ATTACHMENTS) {
            Toast.makeText(this, R.string.support_attachment_limit, Toast.LENGTH_SHORT).show();
            return;
        }
        // Any type may be sent; images and audio are shown specially once they come back.
        filePicker.launch("*/*");
    }

    private void onAttachmentPicked(Uri uri) {
        // A cancelled pick gives null.
        if (uri == null || attachments.size() >= MAX_ATTACHMENTS) return;
        Attachment attachment = readAttachment(uri);
        // A file that can't be read gives only a toast, and the list and the chips stay as they
        // were.
        if (attachment == null) {
            Toast.makeText(this, R.string.support_attachment_error, Toast.LENGTH_SHORT).show();
            return;
        }
        attachments.add(attachment);
        bindAttachments();
    }

    private void removeAttachment(int index) {
        // An out-of-range index is ignored. For example, removing slot 1 with one file picked
        // (size 1) does nothing.
        if (sending || index >= attachments.size()) return;
        attachments.remove(index);
        bindAttachments();
    }

    /** Shows one chip per picked file; the second slot moves up when the first is removed. */
    private void bindAttachments() {
        // Example with one file: size 1 shows slot 1 with that file's name and hides slot 2 with
        // an empty label.
        ll_support_file1.setVisibility(attachments.size() > 0 ? View.VISIBLE : View.GONE);
        tv_support_file1.setText(attachments.size() > 0 ? attachments.get(0).name : "");
        ll_support_file2.setVisibility(attachments.size() > 1 ? View.VISIBLE : View.GONE);
        tv_support_file2.setText(attachments.size() > 1 ? attachments.get(1).name : "");
    }

    private void bindSending() {
        // This swaps the send icon for the progress view and locks the send area and the text box,
        // so the body can't change while it is being sent.
        iv_support_send.setVisibility(sending ? View.GONE : View.VISIBLE);
        pb_support_send.setVisibility(sending ? View.VISIBLE : View.GONE);
        findViewById(R.id.fl_support_send).setEnabled(!sending);
        et_support_body.setEnabled(!sending);
    }

    private void send() {
        if (sending) return;
        // Text made only of whitespace counts as empty. For example, "  " plus one file still
        // sends, with an empty body part.
        String body = et_support_body.getText().toString().trim();
        if (body.isEmpty() && attachments.isEmpty()) {
            Toast.makeText(this, R.string.support_empty_message, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Global.NetworkConnection(this)) {
            Toast.makeText(this, R.string.check_net, Toast.LENGTH_SHORT).show();
            return;
        }

        // Retrofit leaves out a null part, so a message without files sends neither file part.
        MultipartBody.Part file1 = attachments.size() > 0 ? attachments.get(0).part("file1") : null;
        MultipartBody.Part file2 = attachments.size() > 1 ? attachments.get(1).part("file2") : null;

        // sending is set before the request starts, so a second tap returns at the top of send.
        sending = true;
        bindSending();
        // The parts follow the order of the interface method: token, uuid, body, the two files,
        // then the same 0 and 3 that load sends. A null token or uuid goes as an empty text.
        AssetCalls.run(retrofitInterface.sendSupportMessage(
                textPart(sharedPreference.get_api_token()),
                textPart(sharedPreference.get_uuid()),
                textPart(body),
                file1,
                file2,
                textPart(String.valueOf(0)),
                textPart(String.valueOf(3))), disposable, new AssetCalls.Result<Ser_Support_Send>() {
            @Override
            public void onSuccess(Ser_Support_Send res) {
                sending = false;
                bindSending();
                // The composer is cleared only on success, so a failed send keeps what was typed
                // and picked.
                et_support_body.setText("");
                attachments.clear();
                bindAttachments();
                if (res != null && !TextUtils.isEmpty(res.getMessage())) {
                    Toast.makeText(Act_Support_Chat.this, res.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // The sent message comes back with the conversation, in the server's order.
                load();
            }

            @Override
            public void onError(int code, String message) {
                // The text and the files stay in place for another try.
                sending = false;
                bindSending();
                // The server's message is shown when it has one; otherwise the generic server
                // error is shown.
                Toast.makeText(Act_Support_Chat.this,
                        TextUtils.isEmpty(message) ? getString(R.string.errorserver) : message,
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static RequestBody textPart(String value) {
        // A null value goes as an empty text/plain part instead of reaching RequestBody.create as
        // null.
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    /** Reads the picked file whole, with its display name and type; null when it can't be read. */
    private Attachment readAttachment(Uri uri) {
        String name = null;
        // Only DISPLAY_NAME is queried. Any failure of the query is swallowed, and the fallbacks
        // below supply a name.
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        // The fallbacks run in order: the last path segment of the uri, then the word "file". The
        // chip and the part's filename are therefore never empty.
        if (TextUtils.isEmpty(name)) {
            name = uri.getLastPathSegment();
        }
        if (TextUtils.isEmpty(name)) {
            name = "file";
        }
        String mime = getContentResolver().getType(uri);
        // When the resolver reports no type, the file is sent as generic binary.
        if (TextUtils.isEmpty(mime)) {
            mime = "application/octet-stream";
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // openInputStream can return null, and that counts as unreadable, the same as an
            // exception.
            if (in == null) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // The stream is copied in 8192-byte chunks until read returns -1. For example, a
            // 20000-byte file takes three reads of 8192, 8192 and 3616 bytes before the end.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new Attachment(name, mime, out.toByteArray());
        } catch (Exception e) {
            // Any read error gives null, and onAttachmentPicked shows the attachment error toast.
            return null;
        }
    }

    /** One picked file, held in memory until the message is sent. */
    private static final class Attachment {
        final String name;
        final String mime;
        final byte[] bytes;

        Attachment(String name, String mime, byte[] bytes) {
            this.name = name;
            this.mime = mime;
            this.bytes = bytes;
        }

        MultipartBody.Part part(String partName) {
            // The mime type found in readAttachment becomes the part's content type, and the
            // display name becomes its filename.
            return MultipartBody.Part.createFormData(partName, name, RequestBody.create(MediaType.parse(mime), bytes));
        }
    }
}
