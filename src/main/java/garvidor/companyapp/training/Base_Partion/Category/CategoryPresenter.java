/*
 * Fetches one page of categories and sends a logout request, each through RetrofitApiInterface,
 * and reports the outcome to a CategoryView or the UnauthorizedView. Each request runs on the io
 * scheduler and its callbacks come back on the Android main thread. Every subscription is added to
 * one CompositeDisposable, and onDestroy disposes it to cancel whatever is still in flight. A 401
 * from either call ends the session through SetLogOut. Other codes and transport errors reach the
 * failure callbacks after the wait indicator has been removed.
 */
package garvidor.companyapp.training.Base_Partion.Category;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class CategoryPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private UnauthorizedView unauthorizedView;
    private CategoryView categoryView;
    /**
     * Holds the subscriptions of both requests. Once onDestroy has disposed it, RxJava disposes
     * anything added later at once, so further calls need a new presenter.
     */
    private CompositeDisposable disposable;


    public CategoryPresenter(RetrofitApiInterface retrofitInterface, CategoryView categoryView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitInterface;
        this.categoryView = categoryView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * The indicator is shown before subscribing, and every path through onNext or onError removes
     * it again; onComplete does nothing.
     */
    public void Get_List(String api_key, String uuid, int paging, int device_os) {
        categoryView.showWait();

        // subscribeOn moves the request to the io scheduler whatever its place in the chain, and
        // observeOn hands each callback to the main thread, where the view may be touched.
        retrofitApiInterface.category_list(api_key, uuid, paging, device_os, 2).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Category>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Category> response) {
                        categoryView.removeWait();
                        // Only 200 counts as success here. Retrofit leaves body() null for a code
                        // outside the 2xx range, so onServerFailure must accept null; a 401
                        // instead ends the session through SetLogOut.
                        if (response.code() == 200) {
                            categoryView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else categoryView.onServerFailure(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and conversion errors arrive here rather than in onNext, and
                        // getMessage() may be null.
                        categoryView.removeWait();
                        categoryView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void Logout(String uuid, String api_token, String device_id, String mac_address, int device_os) {
        unauthorizedView.showWait_logout();

        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, device_os, 2).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        // Unlike the list call, success here is 201, so a 200 falls through to
                        // onServerFailure_logout.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else unauthorizedView.onServerFailure_logout(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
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
