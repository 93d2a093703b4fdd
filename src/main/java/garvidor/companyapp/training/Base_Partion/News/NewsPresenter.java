/*
 * Runs the paged news request for a NewsView. getNews calls showWait, runs the Retrofit call on an
 * IO thread, and delivers the outcome on the main thread: HTTP 200 goes to Response with the body,
 * any other code to onServerFailure, and an exception to onFailure. The subscriptions of all
 * requests share one CompositeDisposable. cancel clears it, so pending requests go silent while
 * later ones still work, and onDestroy disposes it for good.
 */
package garvidor.companyapp.training.Base_Partion.News;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.News.Model.Ser_News;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class NewsPresenter {
    private NewsView newsView;
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable disposable;

    public NewsPresenter(RetrofitApiInterface retrofitApiInterface,
                         NewsView newsView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.newsView = newsView;
        this.disposable = new CompositeDisposable();
    }

    public void getNews(String api_token, String category, String keyword, int paging) {
        this.newsView.showWait();
        // subscribeOn takes effect wherever it sits in the chain, so the call runs on an IO thread
        // while observeOn moves the callbacks to the main thread, where the view changes widgets.
        retrofitApiInterface.getImportantNews(api_token, category, null, keyword, paging,
                        0, 2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_News>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription here is what lets cancel and onDestroy stop
                        // its callbacks.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_News> value) {
                        // Runs before the branch so that the loading view is hidden on both
                        // outcomes.
                        newsView.removeWait();
                        int responseCode = value.code();
                        Ser_News ser = value.body();
                        // Only exactly 200 counts as success; codes such as 201 or 204 go to
                        // onServerFailure.
                        if (responseCode == 200)
                            newsView.Response(ser);
                        else
                            newsView.onServerFailure(ser);
                    }

                    @Override
                    public void onError(Throwable e) {
                        newsView.removeWait();
                        // The message can be null.
                        newsView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Pending requests deliver no callbacks after this; later requests run as usual.
     */
    public void cancel() {
        disposable.clear();
    }

    public void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
