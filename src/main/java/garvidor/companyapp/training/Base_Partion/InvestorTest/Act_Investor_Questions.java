/*
 * Runs the questionnaire one question per page. onCreate wires the views and the option adapter,
 * then load fetches the questions, and showQuestion renders the one at index. Selections live in
 * answers as one set per question uuid, and that set is handed to the adapter, whose callback
 * reruns refreshButton. The sticky button calls onNext, which either advances or, on the last
 * question, makes submit post every answer and open Act_Investor_Result. Back steps to the
 * previous question. Every handler reads the shared index, questions, answers and submitting.
 */
package garvidor.companyapp.training.Base_Partion.InvestorTest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import garvidor.companyapp.training.Base_Partion.InvestorTest.Model.Obj_Investor_Question;
import garvidor.companyapp.training.Base_Partion.InvestorTest.Model.Ser_Investor_Questions;
import garvidor.companyapp.training.Base_Partion.Portfo.AssetCalls;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Driver of the investor-classification questionnaire. Fetches the question list and
 * walks the user through it one question at a time, collecting one <b>or many</b>
 * selected options per question.
 *
 * <p>On finish it POSTs all the answers and jumps to {@link Act_Investor_Result}.
 */
public class Act_Investor_Questions extends AppCompatActivity {

    /**
     * Type values are compared without regard to case, and any other type, null included, is
     * handled as single-choice.
     */
    private static final String TYPE_MULTIPLE = "multiple";

    @Inject
    public RetrofitApiInterface retrofitApi;
    private ClsSharedPreference sharedPreference;

    private final CompositeDisposable disposable = new CompositeDisposable();

    private View ll_question_content;
    private ScrollView sv_questions;
    private CustomTextView tv_question_count, tv_question_stage, tv_question_category, tv_question_title, tv_question_hint;
    private ProgressBar pb_question_progress;
    private RecyclerView rv_question_options;
    private CustomTextView tv_question_empty;
    private RelativeLayout rlLoading, rlNoWifi, rlRetry;
    private View ll_sticky_button, pb_sticky_button;
    private CustomTextView tv_sticky_button;
    private ImageView iv_sticky_chevron;

    private Adapter_Investor_Options optionAdapter;

    /** Loaded questions; only those that have options are kept. */
    private final List<Obj_Investor_Question> questions = new ArrayList<>();
    /** Selected option uuids per question uuid. Multiple entries only for multiple-type questions. */
    private final Map<String, Set<String>> answers = new HashMap<>();
    /**
     * Position of the question on screen within questions. onNext and onBackPressed keep it in
     * 0..size-1, and each successful load resets it to 0.
     */
    private int index = 0;
    /**
     * True from the start of the answers POST until it fails. While set, it blocks onNext and
     * question-by-question back, and it gives the button its loading look.
     */
    private boolean submitting = false;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investor_questions);

        sharedPreference = new ClsSharedPreference(Act_Investor_Questions.this);
        ((Global) getApplication()).getGitHubComponent().inject_investor_questions(this);

        ((CustomTextView) findViewById(R.id.tv_header_title)).setText(R.string.investor_title);
        findViewById(R.id.ll_header_back).setOnClickListener(new QuestionsClickListener(this, 0));

        ll_question_content = findViewById(R.id.ll_question_content);
        sv_questions = findViewById(R.id.sv_questions);
        tv_question_count = findViewById(R.id.tv_question_count);
        tv_question_stage = findViewById(R.id.tv_question_stage);
        pb_question_progress = findViewById(R.id.pb_question_progress);
        tv_question_category = findViewById(R.id.tv_question_category);
        tv_question_title = findViewById(R.id.tv_question_title);
        tv_question_hint = findViewById(R.id.tv_question_hint);
        rv_question_options = findViewById(R.id.rv_question_options);
        tv_question_empty = findViewById(R.id.tv_question_empty);
        rlLoading = findViewById(R.id.rlLoading);
        rlNoWifi = findViewById(R.id.rlNoWifi);
        rlRetry = findViewById(R.id.rlRetry);
        ll_sticky_button = findViewById(R.id.ll_sticky_button);
        tv_sticky_button = findViewById(R.id.tv_sticky_button);
        iv_sticky_chevron = findViewById(R.id.iv_sticky_chevron);
        pb_sticky_button = findViewById(R.id.pb_sticky_button);

        findViewById(R.id.tvAll_tryconnection).setOnClickListener(new QuestionsClickListener(this, 1));
        findViewById(R.id.tvRetry).setOnClickListener(new QuestionsClickListener(this, 2));

        // The adapter's callback reruns refreshButton on each selection change, so the enabled
        // state follows the current question's set.
        optionAdapter = new Adapter_Investor_Options(Act_Investor_Questions.this, () -> refreshButton());
        rv_question_options.setAdapter(optionAdapter);

        ll_sticky_button.setOnClickListener(new QuestionsClickListener(this, 3));

        // Runs while questions is still empty, so the button gets the plain next label and the
        // disabled style.
        refreshButton();
        load();
    }

    @Override
    public final void onDestroy() {
        // Disposes the CompositeDisposable that load and submit pass to AssetCalls.run.
        disposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back steps to the previous question while there is one. On the first question, with
        // nothing loaded, or while posting, it falls through to the default back, which leaves the
        // screen. Example: back on question 3 of 5 shows question 2 with its saved selection.
        if (!submitting && index > 0 && !questions.isEmpty()) {
            index--;
            showQuestion();
        } else {
            super.onBackPressed();
        }
    }

    static void onBackClick(Act_Investor_Questions questions, View view) {
        questions.onBackClick();
    }

    static void onTryConnectionClick(Act_Investor_Questions questions, View view) {
        questions.onTryConnectionClick();
    }

    static void onRetryClick(Act_Investor_Questions questions, View view) {
        questions.onRetryClick();
    }

    static void onNextClick(Act_Investor_Questions questions, View view) {
        questions.onNextClick();
    }

    private void onBackClick() {
        onBackPressed();
    }

    private void onTryConnectionClick() {
        load();
    }

    private void onRetryClick() {
        load();
    }

    private void onNextClick() {
        onNext();
    }

    private void load() {
        // Without a connection only the no-wifi panel is shown and no request is made. The
        // tvAll_tryconnection listener calls load again.
        if (!Global.NetworkConnection(Act_Investor_Questions.this)) {
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            rlNoWifi.setVisibility(View.VISIBLE);
            return;
        }
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);

        // Passes the stored token and uuid plus the same 0 and 2 values that submit later sends as
        // device_os and version. The reply arrives in onSuccess or onError.
        AssetCalls.run(retrofitApi.getInvestorQuestions(sharedPreference.get_api_token(),
                sharedPreference.get_uuid(), 0, 2), disposable, new AssetCalls.Result<Ser_Investor_Questions>() {

            @Override
            public void onSuccess(Ser_Investor_Questions result) {
                rlLoading.setVisibility(View.GONE);
                // Clearing first makes a retry replace the list rather than append to it. answers
                // is not cleared, so a uuid that comes back keeps its earlier selection.
                questions.clear();
                if (result != null && result.getData() != null) {
                    // Drop questions without options.
                    for (Obj_Investor_Question q : result.getData())
                        if (q != null && q.getOptions() != null && !q.getOptions().isEmpty())
                            questions.add(q);
                }
                // With no usable question, the empty message shows and the sticky button is
                // hidden, so onNext cannot be reached.
                if (questions.isEmpty()) {
                    tv_question_empty.setVisibility(View.VISIBLE);
                    ll_sticky_button.setVisibility(View.GONE);
                    return;
                }
                // Each successful load restarts from the first question.
                index = 0;
                showQuestion();
            }

            @Override
            public void onError(int code, String message) {
                rlLoading.setVisibility(View.GONE);
                rlRetry.setVisibility(View.VISIBLE);
            }
        });
    }

    private void onNext() {
        // Ignores taps while posting or before any question exists.
        if (submitting || questions.isEmpty()) return;
        if (!hasAnswer()) {
            Toast.makeText(Act_Investor_Questions.this, R.string.investor_pick_option, Toast.LENGTH_SHORT).show();
            return;
        }
        // Example with 4 questions: at index 0 to 2 the tap advances, and at index 3, the last, it
        // submits.
        if (index < questions.size() - 1) {
            index++;
            showQuestion();
        } else {
            submit();
        }
    }

    /** True when the current question has any selected option. */
    private boolean hasAnswer() {
        if (questions.isEmpty()) return false;
        // Looks up the set by the current uuid. showQuestion stores an empty set on the first
        // visit, so a question with nothing picked reads as unanswered.
        Set<String> chosen = answers.get(questions.get(index).getUuid());
        return chosen != null && !chosen.isEmpty();
    }

    /** POSTs all answers, then opens the result page for this attempt. */
    private void submit() {
        if (!Global.NetworkConnection(Act_Investor_Questions.this)) {
            Toast.makeText(Act_Investor_Questions.this, R.string.check_net, Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("api_token", sharedPreference.get_api_token());
        param.put("uuid", sharedPreference.get_uuid());
        // Same values as the device_os and version arguments of the question request in load.
        param.put("device_os", String.valueOf(0));
        param.put("version", String.valueOf(2));

        // Builds indexed form keys for each question. Example: question 0 with two chosen options
        // yields answers[0][question_uuid], answers[0][option_uuids][0] and
        // answers[0][option_uuids][1].
        for (int i = 0; i < questions.size(); i++) {
            Obj_Investor_Question q = questions.get(i);
            param.put("answers[" + i + "][question_uuid]", q.getUuid());
            Set<String> chosen = answers.get(q.getUuid());
            // A question with no stored set is sent with only its uuid.
            if (chosen == null) continue;
            // o numbers the options of each question from 0, in the set's iteration order. For the
            // LinkedHashSet built in showQuestion, that is insertion order.
            int o = 0;
            for (String optionUuid : chosen)
                param.put("answers[" + i + "][option_uuids][" + o++ + "]", optionUuid);
        }

        // Set before the request so that the button shows its spinner and onNext ignores repeat
        // taps.
        submitting = true;
        refreshButton();

        AssetCalls.run(retrofitApi.submitInvestorTest(param), disposable, new AssetCalls.Result<ResponseBody>() {

            @Override
            public void onSuccess(ResponseBody result) {
                // Finishing keeps back from the result page from returning to the answered
                // questionnaire.
                Intent intent = Act_Investor_Result.newIntent(Act_Investor_Questions.this);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(int code, String message) {
                // On failure the flow unlocks with all answers kept, so finish can be tapped
                // again. The server message is shown if it is non-empty, otherwise a generic
                // error.
                submitting = false;
                refreshButton();
                Toast.makeText(Act_Investor_Questions.this,
                        TextUtils.isEmpty(message) ? getString(R.string.error_server_Failure) : message,
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Shows the question at {@link #index}, configuring the option grid. */
    private void showQuestion() {
        Obj_Investor_Question q = questions.get(index);
        // The type decides the layout manager, the default hint and, in refreshButton, the button
        // label.
        boolean multiple = TYPE_MULTIPLE.equalsIgnoreCase(q.getType());
        int total = questions.size();

        ll_question_content.setVisibility(View.VISIBLE);
        // Example: index 2 of 5 questions puts 3 and 5 into the progress text.
        tv_question_count.setText(getString(R.string.investor_progress, String.valueOf(index + 1), String.valueOf(total)));

        String stage = join(q.getStage_title(), q.getCategory_label());
        tv_question_stage.setText(TextUtils.isEmpty(stage) ? getString(R.string.investor_stage_default) : stage);
        // Percent of questions reached, counting the current one. Example: the first of 3 gives
        // round(33.33) = 33 and the last gives 100.
        pb_question_progress.setProgress(Math.round((index + 1) * 100f / total));

        // Category chip is hidden when there is no label.
        tv_question_category.setVisibility(TextUtils.isEmpty(q.getCategory_label()) ? View.GONE : View.VISIBLE);
        tv_question_category.setText(q.getCategory_label());

        tv_question_title.setText(q.getTitle());
        String hint = !TextUtils.isEmpty(q.getHint()) ? q.getHint()
                : getString(multiple ? R.string.investor_hint_multiple : R.string.investor_hint_single);
        tv_question_hint.setText(hint);

        // Paired grid for multiple-select, single column otherwise.
        rv_question_options.setLayoutManager(multiple
                ? new Global.RtlGridLayoutManager(Act_Investor_Questions.this, 2, GridLayoutManager.VERTICAL, false)
                : new LinearLayoutManager(Act_Investor_Questions.this));

        // Restore the previously-selected set for this question (or start fresh).
        Set<String> chosen = answers.get(q.getUuid());
        // On the first visit an insertion-ordered empty set is created and stored. The set given
        // to the adapter is then the same one that hasAnswer and submit read.
        if (chosen == null) {
            chosen = new LinkedHashSet<>();
            answers.put(q.getUuid(), chosen);
        }
        optionAdapter.bind(q.getOptions(), multiple, chosen);

        // Land each new question scrolled to its top.
        sv_questions.scrollTo(0, 0);
        // The label and the enabled state depend on index and its set, so the button is
        // re-evaluated for the new question.
        refreshButton();
    }

    /** Joins two non-empty sub-strings with a middot, or returns whichever is present. */
    private static String join(String a, String b) {
        // Example: ("Stage 1", "") gives "Stage 1". Both empty gives "", which showQuestion
        // replaces with the default stage text.
        boolean hasA = !TextUtils.isEmpty(a), hasB = !TextUtils.isEmpty(b);
        if (hasA && hasB) return a + " · " + b;
        return hasA ? a : (hasB ? b : "");
    }

    /** Sticky-button label, style and enabled/loading state for the current question. */
    private void refreshButton() {
        // Checks for an empty list before reading index, since this runs from onCreate before any
        // load completes.
        boolean last = !questions.isEmpty() && index == questions.size() - 1;
        boolean multiple = !questions.isEmpty()
                && TYPE_MULTIPLE.equalsIgnoreCase(questions.get(index).getType());
        tv_sticky_button.setText(last
                ? R.string.investor_finish
                : (multiple ? R.string.investor_confirm_next : R.string.investor_next));

        // Enabled needs no POST in progress and a selection on the current question. While
        // posting, the button keeps the active colours and shows the spinner instead.
        boolean enabled = !submitting && hasAnswer();
        ll_sticky_button.setBackgroundResource(enabled || submitting
                ? R.drawable.bg_asset_btn_add
                : R.drawable.bg_asset_btn_disabled);
        int color = ContextCompat.getColor(this, enabled || submitting ? R.color.white : R.color.home_muted);
        tv_sticky_button.setTextColor(color);
        iv_sticky_chevron.setColorFilter(color);
        pb_sticky_button.setVisibility(submitting ? View.VISIBLE : View.GONE);
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, Act_Investor_Questions.class);
    }
}
