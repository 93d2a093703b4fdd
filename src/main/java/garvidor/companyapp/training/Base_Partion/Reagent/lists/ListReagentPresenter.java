/*
 * Loads three paged lists for the reagent section, namely payment subsets, deposit requests and
 * subsets, and reports each to one ListReagentView. All three follow the same flow: show the wait
 * indicator, request one page on the io scheduler, then on the main thread hide the indicator and
 * dispatch by HTTP status. A 200 response passes its body to a list-specific callback, a 401 asks
 * the UnauthorizedView to log out, and other statuses report a server failure with an empty
 * message. The three methods share one wait indicator and one CompositeDisposable, which
 * onDestroy disposes. Each presenter serves one list, and a page still on its way is dropped when
 * another is asked for, so a page asked for before the list reloaded cannot reach it.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.lists;

import android.content.Context;

import java.net.HttpURLConnection;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Reagent.model.SerRequestDeposit;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerSubset;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerSubsetPayments;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class ListReagentPresenter {
    private Context context;
    private RetrofitApiInterface retrofitApiInterface;
    private ListReagentView listView;
    private CompositeDisposable disposable;
    private UnauthorizedView unauthorizedView;
    private Disposable pageRequest;

    public ListReagentPresenter(Context context, RetrofitApiInterface retrofitApiInterface, ListReagentView listView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.listView = listView;
        this.unauthorizedView = unauthorizedView;
        this.context = context;
        disposable = new CompositeDisposable();
    }


    /**
     * page and device_os are passed to the API unchanged, so paging bounds are left to the server
     * and the caller.
     */
    public void getPaymentSubsets(final String api_token, final String uuid, final int page, final int device_os) {
        listView.showWait();
        retrofitApiInterface
                .getPaymentSubsets(api_token, uuid, page, device_os, 3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<SerSubsetPayments>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Every subscription from all three list calls is gathered in this one
                        // container.
                        if (pageRequest != null) pageRequest.dispose();
                        pageRequest = d;
                        disposable.add(d);

                    }

                    @Override
                    public void onNext(Response<SerSubsetPayments> response) {
                        // Hidden before the status check, so every outcome, logout included,
                        // removes the indicator.
                        listView.removeWait();
                        // Only 200 counts as success. Any other non-401 code, for example 500,
                        // sends an empty string to onServerFailure instead of a response body.
                        if (response.code() == HttpURLConnection.HTTP_OK)
                            listView.responseSubsetPayment(response.body());
                        else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED)
                            unauthorizedView.SetLogOut();
                        else
                            listView.onServerFailure("");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Covers connection and conversion errors. The view gets the exception
                        // message, which may be null.
                        listView.removeWait();
                        listView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }
    /**
     * Same flow and error handling as getPaymentSubsets, but the body goes to
     * responseRequestDeposit.
     */
    public void getRequestDeposit(final String api_token, final String uuid, final int page, final int device_os) {
        listView.showWait();
        retrofitApiInterface
                .getRequestDeposit(api_token, uuid, page, device_os, 3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<SerRequestDeposit>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (pageRequest != null) pageRequest.dispose();
                        pageRequest = d;
                        disposable.add(d);

                    }

                    @Override
                    public void onNext(Response<SerRequestDeposit> response) {
                        listView.removeWait();
                        // Status dispatch as in the other two lists: the body on 200, logout on
                        // 401, and an empty failure message otherwise.
                        if (response.code() == HttpURLConnection.HTTP_OK)
                            listView.responseRequestDeposit(response.body());
                        else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED)
                            unauthorizedView.SetLogOut();
                        else
                            listView.onServerFailure("");
                    }

                    @Override
                    public void onError(Throwable e) {
                        listView.removeWait();
                        listView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }
    /**
     * Same flow as the other two list loaders, with the body delivered to responseSubset.
     */
    public void getSubsets(final String api_token, final String uuid, final int page, final int device_os) {
        listView.showWait();
        retrofitApiInterface
                .listSubset(api_token, uuid, page, device_os, 3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<SerSubset>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (pageRequest != null) pageRequest.dispose();
                        pageRequest = d;
                        disposable.add(d);

                    }

                    @Override
                    public void onNext(Response<SerSubset> response) {
                        // Shares the wait indicator with the other list calls, so whichever
                        // response arrives first hides it.
                        listView.removeWait();
                        if (response.code() == HttpURLConnection.HTTP_OK)
                            listView.responseSubset(response.body());
                        else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED)
                            unauthorizedView.SetLogOut();
                        else
                            listView.onServerFailure("");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in the other loaders, the indicator is hidden first and then only the
                        // exception message is reported.
                        listView.removeWait();
                        listView.onFailure(e.getMessage());
                    }

                    // Left empty because onNext or onError has already done all the view updates.
                    @Override
                    public void onComplete() {

                    }
                });


    }

    /** Cancels the pages still loading, so their answers no longer reach the view. */
    public void onDestroy() {
        disposable.dispose();
    }
}
