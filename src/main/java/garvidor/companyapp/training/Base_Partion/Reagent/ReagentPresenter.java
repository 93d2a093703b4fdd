/*
 * Loads reagent info and submits a reagent request through the Retrofit API, reporting each step
 * to a ReagentView. Each call shows its own wait indicator, runs the request on the io scheduler
 * and delivers the result on the main thread. The indicator is always hidden before the result is
 * dispatched. A 200 response passes its body to the view, a 401 asks the UnauthorizedView to log
 * out, and any other status passes its error body, read as the same type, to the view's
 * server-failure callback. Both requests register their subscriptions in one shared
 * CompositeDisposable, which onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Reagent;

import android.content.Context;

import com.google.gson.Gson;

import java.net.HttpURLConnection;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Submit;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerReagent;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class ReagentPresenter {
    private Context context;
    private RetrofitApiInterface retrofitApiInterface;
    private ReagentView reagentView;
    private CompositeDisposable disposable;
    private UnauthorizedView unauthorizedView;

    public ReagentPresenter(Context context, RetrofitApiInterface retrofitApiInterface, ReagentView reagentView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.reagentView = reagentView;
        this.unauthorizedView = unauthorizedView;
        this.context = context;
        disposable = new CompositeDisposable();
    }

    /**
     * Uses the general wait and failure callbacks, while setSubmit uses the separate Submit ones,
     * so the view can track loading and submitting apart.
     */
    public void getInfo(final String api_token, final String uuid, final int device_os) {
        reagentView.showWait();

        // subscribeOn moves the network call to io whatever its place in the chain, and observeOn
        // sends the callbacks back to the main thread.
        retrofitApiInterface
                .reagent(api_token, uuid, device_os, 3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<SerReagent>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);

                    }

                    @Override
                    public void onNext(Response<SerReagent> response) {
                        // Runs before the status check, so the indicator is cleared for success,
                        // logout and server failure alike.
                        reagentView.removeWait();

                        if (response.code() == HttpURLConnection.HTTP_OK)
                            reagentView.response(response.body());
                        else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            unauthorizedView.SetLogOut();

                        } else
                            reagentView.onServerFailure(errorBody(response, SerReagent.class));
                    }

                    @Override
                    public void onError(Throwable e) {
                        reagentView.removeWait();
                        reagentView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Follows the same status dispatch as getInfo, but reports to the submit-specific wait, result
     * and failure methods of the view.
     */
    public void setSubmit(String api_token, String uuid, String amount, String shaba_number, String card_number, int device_os) {
        reagentView.showWaitSubmit();
        retrofitApiInterface
                .reagentRequestSet(api_token, uuid, amount, shaba_number, card_number, device_os, 3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Submit>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);

                    }

                    @Override
                    public void onNext(Response<Ser_Submit> response) {
                        // Cleared before dispatch so a logout or failure doesn't leave the submit
                        // indicator showing.
                        reagentView.removeWaitSubmit();

                        if (response.code() == HttpURLConnection.HTTP_OK)
                            reagentView.responseSubmit(response.body());
                        else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            unauthorizedView.SetLogOut();

                        } else
                            reagentView.onServerFailureSubmit(errorBody(response, Ser_Submit.class));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures end up here, and only the exception message
                        // reaches the view.
                        reagentView.removeWaitSubmit();
                        reagentView.onFailureSubmit(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /** The error answer's body read as the given type; null when it is missing or not that JSON. */
    private static <T> T errorBody(Response<T> response, Class<T> type) {
        try {
            if (response.errorBody() != null)
                return new Gson().fromJson(response.errorBody().string(), type);
        } catch (Exception ignored) {
        }
        return null;
    }

    /** Cancels the requests still running, so their answers no longer reach the view. */
    public void onDestroy() {
        disposable.dispose();
    }
}
