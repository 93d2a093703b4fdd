/*
 * Wraps the market screen's two Retrofit calls in RxJava, running them on the io scheduler and
 * delivering their results on the Android main thread to MarketView. getMarketView calls showWait
 * first. It then follows with removeWait plus Response or onServerFailure for HTTP answers, or
 * removeWait plus onFailure for transport errors. storeBookmark reports only through
 * onBookmarkResult or onBookmarkFailure. Both add their subscriptions to one CompositeDisposable,
 * which onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Market;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Market.Model.Obj_Market_Price;
import garvidor.companyapp.training.Base_Partion.Market.Model.Ser_Bookmark;
import garvidor.companyapp.training.Base_Partion.Market.Model.Ser_Market_Price;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class MarketPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private MarketView marketView;
    private CompositeDisposable disposable;
    /**
     * Tracks only the latest list request so that a new filter cancels the previous one; bookmark
     * calls are not tracked here and can run side by side.
     */
    private Disposable marketViewRequest;

    public MarketPresenter(RetrofitApiInterface retrofitApiInterface, MarketView marketView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.marketView = marketView;
        disposable = new CompositeDisposable();
    }
    public void getMarketView(String api_token, String uuid, String category_uuid, String search,
                                   Integer favorites, int fromMain) {
        // Called synchronously on the caller's thread, before the request has started.
        marketView.showWait();
        Observable<Response<Ser_Market_Price>> observable;
        // The order differs from this method's own parameters: uuid is passed after favorites.
        observable = retrofitApiInterface.getMarketView(api_token, category_uuid, search, favorites, uuid, fromMain, 0, 2);

        // subscribeOn runs the network call on the io scheduler, and observeOn brings every
        // callback back to the main thread so the view can change its widgets.
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Market_Price>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each subscription is collected so that onDestroy cancels every call
                        // still running. A list request still on its way is dropped, so an earlier
                        // filter's answer cannot replace this one's.
                        if (marketViewRequest != null) marketViewRequest.dispose();
                        marketViewRequest = d;
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Market_Price> response) {
                        // removeWait runs before either outcome, so the loading view is cleared
                        // for success and for error codes alike.
                        marketView.removeWait();
                        // Only code 200 counts as success. For other codes Retrofit's body() is
                        // null, so onServerFailure gets the error body read as the same type, or
                        // null when it is missing or not that JSON.
                        if (response.code() == 200) marketView.Response(response.body());
                        else {
                            Ser_Market_Price error = null;
                            try {
                                error = new Gson().fromJson(response.errorBody().string(), Ser_Market_Price.class);
                            } catch (Exception ignored) {
                            }
                            marketView.onServerFailure(error);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Covers I/O and parsing failures; the message passed on may be null.
                        marketView.removeWait();
                        marketView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    public void onDestroy() {
        // After dispose, any subscription later added to this CompositeDisposable is disposed as
        // soon as it is added, so no callbacks follow.
        if (disposable != null) disposable.dispose();
    }

    public void storeBookmark(String uuid, String api_token, Obj_Market_Price item, int newStatus) {
        // Bookmark requests are not cancelled by later list requests; each one runs until it
        // finishes or onDestroy.
        Observable<Response<Ser_Bookmark>> observable = retrofitApiInterface.storeMarketBookmark(
                uuid, api_token, item.getUuid(), newStatus, 0, 2);

        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Bookmark>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Bookmark> response) {
                        // Success requires code 200 and a non-null body; the status flag inside
                        // the body is checked by the view.
                        if (response.code() == 200 && response.body() != null)
                            marketView.onBookmarkResult(item, response.body());
                        else
                            marketView.onBookmarkFailure(item, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        marketView.onBookmarkFailure(item, e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
