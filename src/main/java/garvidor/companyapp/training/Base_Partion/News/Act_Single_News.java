/*
 * Shows one news item and its comments, and lets the user post a comment or share the item.
 * onCreate binds the views, reads news_uuid from the launching intent, injects apiInterface and
 * builds the presenter with it, prepares the comment list, and then calls loadData. loadData asks
 * the presenter for the item and for the first page of comments. The presenter answers through the
 * SingleNewsView callbacks: showWait, removeWait, Response and the failure methods for the item;
 * responseComments and onFailureComments for the list; and the StoreComment methods for posting.
 * The activity keeps its own comments list and passes it to the adapter after every change.
 */
package garvidor.companyapp.training.Base_Partion.News;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.News.Adapter.Adapter_News_Comment;
import garvidor.companyapp.training.Base_Partion.News.Model.Obj_News;
import garvidor.companyapp.training.Base_Partion.News.Model.Obj_News_Comment;
import garvidor.companyapp.training.Base_Partion.News.Model.Ser_News_Comment_Store;
import garvidor.companyapp.training.Base_Partion.News.Model.Ser_News_Comments;
import garvidor.companyapp.training.Base_Partion.News.Model.Ser_Single_News;
import garvidor.companyapp.training.Component.AudioPlayerView;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class Act_Single_News extends AppCompatActivity implements SingleNewsView {

    public CustomTextView headerTitle;
    public CustomTextView newsTitle;
    public CustomTextView dateView;
    public CustomTextView viewCountView;
    public RichText bodyView;
    public AudioPlayerView audioPlayer;
    public ImageView imageView;
    public View viewCountIcon;
    public CustomTextView commentsTitleView;
    public RecyclerView commentsList;
    public CustomTextView noCommentView;
    public EditText commentInput;
    public CustomTextView submitButton;
    public AVLoadingIndicatorView submitProgress;
    public RelativeLayout loadingLayout;
    public RelativeLayout noWifiLayout;
    public RelativeLayout retryLayout;

    @Inject
    public RetrofitApiInterface apiInterface;

    private ClsSharedPreference sharedPreference;
    private SingleNewsPresenter presenter;
    private Context contInst;
    /**
     * Taken from the "news_uuid" intent extra and passed unchanged to every presenter request; it
     * is null if the extra is absent.
     */
    private String news_uuid;
    /**
     * Stays null until a successful Response arrives, and share() does nothing while it is null.
     */
    private Obj_News news;
    private Adapter_News_Comment commentAdapter;
    private final Number_Formater_Aln number_aln = new Number_Formater_Aln();

    /**
     * Holds the comments loaded from page 1 plus any the user posted here, newest post first; its
     * size drives the comments title.
     */
    private List<Obj_News_Comment> comments;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_news);
        contInst = Act_Single_News.this;
        // Must run before the setText below and before setupComments, which both dereference
        // fields assigned here.
        _bindViews();
        headerTitle.setText("جزئیات");

        sharedPreference = new ClsSharedPreference(contInst);
        news_uuid = getIntent().getStringExtra("news_uuid");
        ((Global) getApplication()).getGitHubComponent().inject_single_news(this);

        presenter = new SingleNewsPresenter(apiInterface, this);
        // The comments list and adapter have to exist before loadData, because the comment
        // callbacks dereference both.
        setupComments();
        loadData();
    }

    private void _bindViews() {
        headerTitle = findViewById(R.id.tv_title);
        newsTitle = findViewById(R.id.tvTitle);
        dateView = findViewById(R.id.tv_date);
        viewCountView = findViewById(R.id.tv_view_count);
        bodyView = findViewById(R.id.tv_body);
        audioPlayer = findViewById(R.id.audio_player);
        imageView = findViewById(R.id.iv_news_image);
        viewCountIcon = findViewById(R.id.ivView);
        commentsTitleView = findViewById(R.id.tv_comments_title);
        commentsList = findViewById(R.id.rv_comments);
        noCommentView = findViewById(R.id.tv_no_comment);
        commentInput = findViewById(R.id.et_comment);
        submitButton = findViewById(R.id.tv_submit_comment);
        submitProgress = findViewById(R.id.pb_submit_comment);
        loadingLayout = findViewById(R.id.rlLoading);
        noWifiLayout = findViewById(R.id.rlNoWifi);
        retryLayout = findViewById(R.id.rlRetry);
        findViewById(R.id.tvAll_tryconnection).setOnClickListener(new SingleNewsClickListener(this, 0));
        findViewById(R.id.tvRetry).setOnClickListener(new SingleNewsClickListener(this, 1));
        findViewById(R.id.iv_back).setOnClickListener(new SingleNewsClickListener(this, 2));
        findViewById(R.id.iv_share).setOnClickListener(new SingleNewsClickListener(this, 3));
        findViewById(R.id.tv_share).setOnClickListener(new SingleNewsClickListener(this, 4));
        findViewById(R.id.tv_submit_comment).setOnClickListener(new SingleNewsClickListener(this, 5));
    }

    @Override
    public final void onDestroy() {
        // Releases the presenter and the audio player before the activity goes away; the null
        // checks cover an onCreate that did not reach these assignments.
        if (presenter != null) presenter.onDestroy();
        if (audioPlayer != null) audioPlayer.release();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Audio stops when the screen leaves the foreground instead of continuing to play behind
        // other screens.
        if (audioPlayer != null) audioPlayer.pause();
    }

    @Override
    public void showWait() {
        // Hides the no-network and retry overlays so that only the loading overlay is visible
        // during a request.
        noWifiLayout.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String error) {
        retryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Single_News body) {
        retryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Single_News body) {
        // A null body or null data leaves the screen and the news field as they were, so share
        // stays disabled if nothing has loaded yet.
        if (body == null || body.getData() == null) return;
        news = body.getData();
        bind(news);
    }

    @Override
    public void showWaitStoreComment() {
        submitButton.setVisibility(View.INVISIBLE);
        submitProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitStoreComment() {
        submitButton.setVisibility(View.VISIBLE);
        submitProgress.setVisibility(View.GONE);
    }

    @Override
    public void responseComments(Ser_News_Comments body) {
        // The list is replaced, not appended to; a null body or null data leaves it empty, which
        // shows the no-comment message.
        comments.clear();
        if (body != null && body.getData() != null) {
            comments.addAll(body.getData());
        }
        commentAdapter.setData(comments);
        commentAdapter.notifyDataSetChanged();
        updateCommentsTitle();
        noCommentView.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailureComments(String error) {
        // Keeps whatever comments are already shown and only refreshes the count title and the
        // empty-state message.
        updateCommentsTitle();
        noCommentView.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void responseStoreComment(Ser_News_Comment_Store body) {
        // On failure the server's message is shown if it is non-empty, otherwise a generic error
        // string; the typed text is kept so the user can resend it.
        if (body == null || !body.isStatus()) {
            String message = body != null && !TextUtils.isEmpty(body.getMessage())
                    ? body.getMessage() : getString(R.string.error_server_Failure);
            Toast.makeText(contInst, message, Toast.LENGTH_LONG).show();
            return;
        }

        if (!TextUtils.isEmpty(body.getMessage())) {
            Toast.makeText(contInst, body.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(contInst, "نظر شما ثبت شد", Toast.LENGTH_SHORT).show();
        }
        // Only a successful post clears the input.
        commentInput.setText("");
        if (body.getData() != null) {
            // The new comment goes in at index 0 so it appears at the top; with 3 comments shown,
            // the title becomes 4.
            comments.add(0, body.getData());
            commentAdapter.setData(comments);
            commentAdapter.notifyDataSetChanged();
            updateCommentsTitle();
            noCommentView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailureStoreComment(String error) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    private void onTryConnectionClick() {
        loadData();
    }

    private void onRetryClick() {
        loadData();
    }

    private void onBackClick() {
        back();
    }

    private void onShareClick() {
        share();
    }

    private void onShareTextClick() {
        share();
    }

    private void onSubmitCommentClick() {
        submitComment();
    }

    // Entry points used by SingleNewsClickListener
    public static void onTryConnectionClick(Act_Single_News activity, View view) { activity.onTryConnectionClick(); }

    public static void onRetryClick(Act_Single_News activity, View view) { activity.onRetryClick(); }

    public static void onBackClick(Act_Single_News activity, View view) { activity.onBackClick(); }

    public static void onShareClick(Act_Single_News activity, View view) { activity.onShareClick(); }

    public static void onShareTextClick(Act_Single_News activity, View view) { activity.onShareTextClick(); }

    public static void onSubmitCommentClick(Act_Single_News activity, View view) { activity.onSubmitCommentClick(); }

    /**
     * Fills the header views from one news item; optional parts (view count, audio, image) are
     * hidden when they are absent.
     */
    private void bind(Obj_News item) {
        if (item == null) return;

        newsTitle.setText(item.getTitle());
        // Prefers the Jalali publish date and falls back to created_at when the Jalali date is
        // null or empty.
        String dateText = !TextUtils.isEmpty(item.getPublished_at_jalali())
                ? item.getPublished_at_jalali() : item.getCreated_at();
        dateView.setText(dateText);

        // A count of zero or less hides both the number and its icon. A positive count is first
        // grouped by GetMoneyFormat and then has its digits converted by replaceEngToArb.
        if (item.getView_count() > 0) {
            viewCountView.setVisibility(View.VISIBLE);
            viewCountIcon.setVisibility(View.VISIBLE);
            viewCountView.setText(number_aln.replaceEngToArb(
                    number_aln.GetMoneyFormat(String.valueOf(item.getView_count()))));
        } else {
            viewCountIcon.setVisibility(View.GONE);
            viewCountView.setVisibility(View.GONE);
        }

        // The description wins over the body. If the description is empty and the body is null,
        // the body view keeps its previous text.
        String content = !TextUtils.isEmpty(item.getDescription()) ? item.getDescription() : item.getBody();
        if (content != null) {
            bodyView.setRichText(content, contInst);
        }

        if (!TextUtils.isEmpty(item.getAudio())) {
            audioPlayer.setVisibility(View.VISIBLE);
            // The audio and image paths are relative and are resolved against the stored file URL
            // prefix.
            audioPlayer.setSource(sharedPreference.get_file_url() + item.getAudio());
        } else {
            audioPlayer.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getImage())) {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(contInst)
                    .load(sharedPreference.get_file_url() + item.getImage())
                    .placeholder(R.drawable.ic_placholder_large)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * With no connection, only the no-network overlay is shown and no request is made. Otherwise
     * two independent requests start: the news item and page 1 of its comments.
     */
    private void loadData() {
        if (!Global.NetworkConnection(contInst)) {
            loadingLayout.setVisibility(View.GONE);
            retryLayout.setVisibility(View.GONE);
            noWifiLayout.setVisibility(View.VISIBLE);
            return;
        }
        presenter.getSingle(sharedPreference.get_api_token(), news_uuid);
        presenter.getComments(sharedPreference.get_uuid(), sharedPreference.get_api_token(), news_uuid, 1);
    }

    private void setupComments() {
        comments = new ArrayList<>();
        commentAdapter = new Adapter_News_Comment(contInst);
        commentAdapter.setData(comments);
        commentsList.setLayoutManager(new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false));
        // Leaves scrolling to the surrounding layout, so the list does not scroll separately
        // inside the page.
        commentsList.setNestedScrollingEnabled(false);
        commentsList.setAdapter(commentAdapter);
    }

    private void updateCommentsTitle() {
        // The number shown is the size of the local list (loaded page plus local posts), not a
        // server-side total.
        commentsTitleView.setText("نظرات (" + number_aln.replaceEngToArb(String.valueOf(comments.size())) + ")");
    }

    /**
     * Sends the trimmed comment text. Whitespace-only input is rejected, and so is any attempt
     * without a connection; in both cases a toast is shown and no request is made.
     */
    public void submitComment() {
        String text = commentInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(contInst, "متن نظر نباید خالی باشد", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Global.NetworkConnection(contInst)) {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            return;
        }
        presenter.storeComment(sharedPreference.get_uuid(), sharedPreference.get_api_token(), news_uuid, text);
    }

    public void back() {
        finish();
    }

    /**
     * Builds a plain-text share intent. The server's sharedText is used when present; otherwise
     * the title is used, with the link on a second line only if the link is non-null.
     */
    public void share() {
        if (news == null) return;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String shareText = news.getTitle() + (news.getLink() != null ? "\n" + news.getLink() : "");
        intent.putExtra(Intent.EXTRA_TEXT, news.getSharedText() != null ? news.getSharedText() : shareText);
        startActivity(Intent.createChooser(intent, "اشتراک‌گذاری خبر"));
    }

}
