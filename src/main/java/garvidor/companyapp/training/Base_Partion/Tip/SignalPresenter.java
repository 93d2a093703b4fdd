/*
 * Runs the signal list request for a SignalView and reports back on the main thread. getSignals
 * first calls showWait, then fetches the page on the io scheduler, and each outcome calls
 * removeWait before Response, onServerFailure or onFailure. Every subscription is held in one
 * CompositeDisposable, which cancel clears between loads and onDestroy disposes for good.
 */
package garvidor.companyapp.training.Base_Partion.Tip;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Tip.Model.Ser_Signal_List;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class SignalPresenter {

    private final RetrofitApiInterface retrofitApiInterface;
    private final SignalView signalView;
    private final CompositeDisposable disposable;

    public SignalPresenter(RetrofitApiInterface retrofitApiInterface, SignalView signalView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.signalView = signalView;
        this.disposable = new CompositeDisposable();
    }

    public void cancel() {
        // clear disposes running requests but leaves the container usable for later getSignals
        // calls, unlike dispose in onDestroy.
        disposable.clear();
    }

    public void getSignals(String apiToken, String uuid, final String tab, final int page) {
        signalView.showWait();
        // tab and page go back with the body so the view can drop responses for a tab it has left.
        retrofitApiInterface.getSignalList(apiToken, uuid, tab, page, 0, 2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Signal_List>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Signal_List> response) {
                        signalView.removeWait();
                        // Any code other than 200, or a 200 with no body, counts as a server
                        // failure.
                        if (response.code() == 200 && response.body() != null) {
                            signalView.Response(response.body(), tab, page);
                        } else {
                            signalView.onServerFailure(response.code());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        signalView.removeWait();
                        signalView.onFailure(e.getMessage());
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
