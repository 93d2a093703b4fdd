/*
 * Fetches a dashboard summary through the reactive Retrofit interface and passes successful
 * results to a DashboardView callback. getSummary runs the request on the io scheduler and
 * delivers results on the Android main thread. Each subscription is added to a shared
 * CompositeDisposable, and onDestroy disposes all of them.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Main.Model.Dashboard.Ser_Dashboard_Summary;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class DashboardPresenter {


    private final CompositeDisposable disposable = new CompositeDisposable();
    private final DashboardView view;
    private final RetrofitApiInterface retrofitApiInterface;

    public DashboardPresenter(RetrofitApiInterface retrofitApiInterface, DashboardView view) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.view = view;
    }

    /**
     * Receives the parsed summary on the main thread, only for successful responses.
     */
    public interface DashboardView {
        void onDashboardSummary(Ser_Dashboard_Summary ser_dashboard_summary);
    }

    public void getSummary(String api_token, String uuid) {
        retrofitApiInterface.getDashboardSummary(api_token,
                uuid,
                0,
                2).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Dashboard_Summary>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Tracked so onDestroy can cancel an in-flight request; after onDestroy, the
                // disposed composite disposes any newly added subscription at once.
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Dashboard_Summary> response) {
                // Other status codes such as 204 or 404, and a 200 with an empty body, never reach
                // the view.
                if (response.code() == 200 && response.body() != null) {
                    view.onDashboardSummary(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void onDestroy() {
        disposable.dispose();
    }





}
