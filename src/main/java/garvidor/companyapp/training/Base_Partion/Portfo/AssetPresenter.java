/*
 * Requests the user's assets (device_os 0, version 3) and routes the outcome to an
 * AssetView. The view always gets showWait first, then removeWait followed by exactly one of
 * Response, onServerFailure or onFailure. Subscriptions are kept in one CompositeDisposable that
 * onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Portfo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Portfo.Model.Ser_Asset_List;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Fetches the user's asset portfolio and
 * reports the result to the {@link AssetView}.
 */
public class AssetPresenter {

    private final AssetView assetView;
    private final RetrofitApiInterface retrofitApiInterface;
    private final CompositeDisposable disposable;

    public AssetPresenter(RetrofitApiInterface retrofitApiInterface, AssetView assetView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.assetView = assetView;
        disposable = new CompositeDisposable();
    }

    public void getAssets(String token, String uuid) {
        // Called before subscribing, so the view shows loading even when the request fails at
        // once.
        assetView.showWait();
        // The call runs on the io scheduler and results arrive on the main thread, so every
        // AssetView callback may touch views.
        retrofitApiInterface
                .getAssetList(token, uuid, 0, 3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Asset_List>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Asset_List> response) {
                        assetView.removeWait();
                        // Only status 200 with a body counts as success; e.g. 204, or 200 with a
                        // null body, goes to onServerFailure with that code.
                        if (response.code() == 200 && response.body() != null) {
                            assetView.Response(response.body());
                        } else {
                            assetView.onServerFailure(response.code());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        assetView.removeWait();
                        // Transport errors and exceptions land here; the message passed on may be
                        // null.
                        assetView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void onDestroy() {
        // Cancels any request still running. By RxJava's contract, anything added to a disposed
        // composite is disposed at once, so a getAssets call after this delivers nothing.
        disposable.dispose();
    }
}
