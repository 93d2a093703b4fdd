/*
 * Runs the launch as a chain of steps. onCreate binds the views, injects the client and calls
 * loadConfigs. When the enqueued config call succeeds, it stores the answer and starts
 * loadSortConfig. That step stores its own answer before openMain replaces this screen. Both
 * answers are kept in DbSettingManager under the two key constants, and the static GetConfigs
 * reads the switches back without needing this activity. Each failing step ends in showRetry, and
 * the retry button restarts the chain from loadConfigs. onDestroy cancels the pending call and
 * disposes the sort subscription.
 */
package garvidor.companyapp.training.Base_Partion.Splash;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Ser_ApplicationConfig;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbSettingManager;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * The launcher. It fetches the application config (the feature switches) and the sort config
 * (the home sections and the general settings), stores both, and opens Act_Main, handing on the
 * type_link and value_link extras a link gave it (see Act_Callback_Link). A failed request shows
 * the retry view. Offline, the stored copies of an earlier start are used; without them the retry
 * view shows.
 */
public class Splash extends AppCompatActivity {
    /**
     * Keys in DbSettingManager. Frg_Main reads the sort config under "sortConfig".
     */
    private static final String KEY_SORT_CONFIG = "sortConfig";
    /**
     * This key must differ from KEY_SORT_CONFIG, or one stored answer would overwrite the other.
     */
    private static final String KEY_APP_CONFIG = "appConfig";
    /**
     * It is passed as the second argument of both getConfig and getSort_Config.
     */
    private static final int VERSION = 2;

    public RetrofitApiInterface retrofitInterface;
    public ProgressBar progressView;
    public View retryView;
    public TextView errorText;
    private ClsSharedPreference sharedPreference;
    /**
     * The call is kept so onDestroy can cancel it. Each run of loadConfigs replaces it with a new
     * one.
     */
    private Call<Ser_ApplicationConfig> configCall;
    /**
     * This holds the sort-config subscription, which onSubscribe adds, so onDestroy can dispose
     * it.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public final void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so that it can intercept view inflation for this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The views are bound first because loadConfigs shows and hides them at once, even on the
        // offline path.
        _bindViews();
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_splash(this);
        // This runs after injection because loadConfigs calls retrofitInterface.
        loadConfigs();
    }

    private void _bindViews() {
        progressView = findViewById(R.id.pb_splash);
        retryView = findViewById(R.id.ll_splash_retry);
        errorText = findViewById(R.id.tv_splash_error);
        // Retry restarts the whole chain. A failed sort request therefore fetches the application
        // config again too.
        findViewById(R.id.tv_splash_retry).setOnClickListener(v -> loadConfigs());
    }

    /**
     * The feature switches stored by the last successful start, ordered by type from 1. Empty
     * when none are stored.
     */
    public static List<Obj_Configs> GetConfigs(Context context) {
        Ser_ApplicationConfig config = DbSettingManager.getInstance(context)
                .getModel(KEY_APP_CONFIG, Ser_ApplicationConfig.class);
        // A missing model and a model with a null list both give a fresh empty list, so callers
        // can iterate without null checks.
        if (config == null || config.getData() == null) {
            return new ArrayList<>();
        }
        return config.getData();
    }

    /** Ends the session and starts the app again from Splash in a cleared task. */
    public static void logoutAndRestart(Context context) {
        // The session is cleared before the restart, so the new Splash runs without it.
        new ClsSharedPreference(context).logoutUser();
        Intent intent = new Intent(context, Splash.class);
        // CLEAR_TASK together with NEW_TASK removes every activity already in the task. NEW_TASK
        // also lets a non-activity context start it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * An offline start needs both stored answers: a non-empty switch list and a sort config.
     * Either one alone leads to the retry view.
     */
    private boolean hasStoredConfigs() {
        return !GetConfigs(this).isEmpty()
                && DbSettingManager.getInstance(this).getModel(KEY_SORT_CONFIG, Ser_SortConfigs.class) != null;
    }

    private void loadConfigs() {
        // This resets the screen, since a retry comes after showRetry has left the retry view
        // visible and the progress bar hidden.
        retryView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
        if (!Global.NetworkConnection(this)) {
            if (hasStoredConfigs()) {
                openMain();
            } else {
                showRetry(R.string.errorconnection);
            }
            return;
        }
        configCall = retrofitInterface.getConfig(sharedPreference.get_uuid(), VERSION);
        configCall.enqueue(new Callback<Ser_ApplicationConfig>() {
            @Override
            public void onResponse(Call<Ser_ApplicationConfig> call, Response<Ser_ApplicationConfig> response) {
                // A success code alone is not enough. A body without a data list counts as a
                // server failure, so this path never stores a null list.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    DbSettingManager.getInstance(Splash.this).setModel(KEY_APP_CONFIG, response.body());
                    // The sort request starts only after the switches are stored. Act_Main is
                    // therefore never opened from this run without the fresh switches.
                    loadSortConfig();
                } else {
                    showRetry(R.string.error_server_Failure);
                }
            }

            @Override
            public void onFailure(Call<Ser_ApplicationConfig> call, Throwable t) {
                // onDestroy cancels the call, and a cancelled call ends here. Skipping it means no
                // view of a finishing activity is touched.
                if (!call.isCanceled()) {
                    showRetry(R.string.errorserver);
                }
            }
        });
    }

    private void loadSortConfig() {
        // subscribeOn puts the request on an io thread and observeOn delivers on the main thread,
        // so onNext can change views and start Act_Main.
        retrofitInterface.getSort_Config(0, VERSION, Build.VERSION.SDK_INT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_SortConfigs>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_SortConfigs> response) {
                        // Only code 200 counts as success. Any other code, even another 2xx, shows
                        // the retry view.
                        if (response.code() == 200 && response.body() != null) {
                            DbSettingManager.getInstance(Splash.this).setModel(KEY_SORT_CONFIG, response.body());
                            openMain();
                        } else {
                            showRetry(R.string.error_server_Failure);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The application config stored earlier in this run stays stored. The
                        // retry runs both requests again.
                        showRetry(R.string.errorserver);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void showRetry(int message) {
        progressView.setVisibility(View.GONE);
        errorText.setText(message);
        retryView.setVisibility(View.VISIBLE);
    }

    /**
     * The link extras go on to Act_Main, whose home page opens the linked screen.
     */
    private void openMain() {
        Intent intent = new Intent(this, Act_Main.class);
        // A launch without a link has no extras, so null values are put. Act_Main then reads them
        // as absent, exactly as here.
        intent.putExtra("type_link", getIntent().getStringExtra("type_link"));
        intent.putExtra("value_link", getIntent().getStringExtra("value_link"));
        intent.putExtra("type", getIntent().getStringExtra("type"));
        startActivity(intent);
        // Splash leaves the back stack, so pressing back in Act_Main does not return to it.
        finish();
    }

    @Override
    public void onDestroy() {
        // configCall is null when loadConfigs took the offline path before creating any call.
        if (configCall != null) {
            configCall.cancel();
        }
        disposable.dispose();
        super.onDestroy();
    }
}
