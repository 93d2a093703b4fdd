/*
 * Runs the three requests of the single-news screen for a SingleNewsView: the article, a page of
 * its comments, and storing a new comment. Each request runs on an IO thread and reports on the
 * main thread. Their subscriptions go into one CompositeDisposable, which onDestroy disposes so
 * that no callback reaches the view afterwards. Only the article and store requests drive wait
 * callbacks, and the comments request reports silently. Success is narrower for reads than for
 * writes: the article and comments accept only 200, while storing accepts 200 or 201. A failed
 * store still reaches responseStoreComment, with the server's error payload or null.
 */
package garvidor.companyapp.training.Base_Partion.News;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.News.Model.Ser_News_Comment_Store;
import garvidor.companyapp.training.Base_Partion.News.Model.Ser_News_Comments;
import garvidor.companyapp.training.Base_Partion.News.Model.Ser_Single_News;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class SingleNewsPresenter {
    private SingleNewsView singleNewsView;
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable disposable;

    public SingleNewsPresenter(RetrofitApiInterface retrofitApiInterface,
                               SingleNewsView singleNewsView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.singleNewsView = singleNewsView;
        this.disposable = new CompositeDisposable();
    }

    /**
     * Works like NewsPresenter.getNews. For non-2xx codes Retrofit's body() is null, so
     * onServerFailure then receives null, while a 2xx code other than 200 passes its body.
     */
    public void getSingle(String api_token, String news_uuid) {
        this.singleNewsView.showWait();
        retrofitApiInterface.getImportantNewsSingle(api_token, null, news_uuid, 0, 2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Single_News>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Single_News> value) {
                        singleNewsView.removeWait();
                        int responseCode = value.code();
                        Ser_Single_News ser = value.body();
                        if (responseCode == 200)
                            singleNewsView.Response(ser);
                        else
                            singleNewsView.onServerFailure(ser);
                    }

                    @Override
                    public void onError(Throwable e) {
                        singleNewsView.removeWait();
                        singleNewsView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Shows no wait state. A non-200 code reports null to onFailureComments, and an exception
     * reports its message, which can also be null.
     */
    public void getComments(String uuid, String api_token, String news_uuid, int page) {
        retrofitApiInterface.getNewsComments(uuid, api_token, news_uuid, page, 0, 2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_News_Comments>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_News_Comments> value) {
                        int responseCode = value.code();
                        if (responseCode == 200)
                            singleNewsView.responseComments(value.body());
                        else
                            singleNewsView.onFailureComments(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        singleNewsView.onFailureComments(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The store-wait view is shown before the call, and both the reply and the error paths hide it
     * again.
     */
    public void storeComment(String uuid, String api_token, String news_uuid, String description) {
        this.singleNewsView.showWaitStoreComment();
        retrofitApiInterface.storeNewsComment(uuid, api_token, news_uuid, description, 0, 2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_News_Comment_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_News_Comment_Store> value) {
                        singleNewsView.removeWaitStoreComment();
                        // For any other code the view still gets responseStoreComment, with
                        // whatever parseStoreError recovers.
                        if (value.code() == 200 || value.code() == 201)
                            singleNewsView.responseStoreComment(value.body());
                        else
                            singleNewsView.responseStoreComment(parseStoreError(value));
                    }

                    @Override
                    public void onError(Throwable e) {
                        singleNewsView.removeWaitStoreComment();
                        singleNewsView.onFailureStoreComment(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Recovers a Ser_News_Comment_Store from a failed store reply. A 2xx body such as that of a
     * 202 is returned as it is. For non-2xx codes body() is null, so the error body is read as
     * text and parsed with Gson into the same class. Reading consumes the error body, so it can be
     * parsed only once.
     */
    private Ser_News_Comment_Store parseStoreError(Response<Ser_News_Comment_Store> response) {
        try {
            if (response.body() != null)
                return response.body();

            if (response.errorBody() != null)
                return new Gson().fromJson(response.errorBody().string(), Ser_News_Comment_Store.class);
        } catch (Exception ignored) {
        }

        // Reached when neither body exists, or when reading or parsing throws; the view then
        // receives null.
        return null;
    }

    /**
     * After dispose, every pending callback stops, and any later request is disposed as soon as it
     * subscribes.
     */
    public void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
