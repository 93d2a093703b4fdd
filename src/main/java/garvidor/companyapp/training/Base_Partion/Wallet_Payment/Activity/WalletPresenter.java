/*
 * Runs the wallet screen's server calls (an online payment, wallet history paging,
 * charge_wallet_cafebazaar, walletProduct and logout) as Retrofit observables whose request runs
 * on the io scheduler and whose result arrives on the Android main thread. Each call first shows a
 * wait state, then routes the single Response by HTTP code: success goes to the view or callback,
 * 401 to UnauthorizedView.SetLogOut, other codes to a server-failure method, and thrown errors to
 * onFailure. Every subscription joins one CompositeDisposable, and onDestroy disposes it, so
 * onDestroy must be the last call made on the presenter.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_Peyment_cafebazar;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_Wallet_Product;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class WalletPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Receives only the results of Charge and GetListHistoryWallet; submitCharge and
     * GetProductCafebazaar report to the TView passed with each call, and Logout reports to
     * unauthorizedView.
     */
    private WalletView walletView;
    private UnauthorizedView unauthorizedView;
    /**
     * Created once in the constructor and shared by all five request methods, so onDestroy can
     * cancel every pending request in one step.
     */
    private CompositeDisposable disposable;

    public WalletPresenter(RetrofitApiInterface retrofitApiInterface, WalletView walletView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.walletView = walletView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }


    /**
     * price is sent as the caller's String, unparsed, and type is passed through as given;
     * the remaining arguments are fixed inside the call.
     */
    public void Charge(String api_token, String uuid, String product_uuid, String order_uuid, int type, String price, String code, int device_os) {
        walletView.showWait();
        // subscribeOn affects the source wherever it sits in the chain, so the request runs on io
        // even though observeOn is written first; observeOn moves every callback below onto the
        // main thread, where touching the view is allowed.
        retrofitApiInterface.submit_payment_online(api_token,uuid,product_uuid,order_uuid,"",type,price,code,"",device_os,3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Submit_Payment>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Adding the Disposable here is what lets onDestroy cancel this request
                        // while it is still in flight.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Response<Ser_Submit_Payment> tResponse) {
                        // Only 200 counts as success. For non-2xx codes Retrofit's body() is null,
                        // so onServerFailure then receives null; other 2xx codes such as 201 reach
                        // it with their parsed body.
                        if (tResponse.code() == 200){
                            walletView.Response(tResponse.body());
                        }else if (tResponse.code() == 401){
                            // A 401 hands control to the logout flow, but the removeWait below
                            // still runs afterwards.
                            unauthorizedView.SetLogOut();
                        }else {
                            walletView.onServerFailure(tResponse.body());

                        }
                        // Placed after every branch so the wait state clears exactly once per
                        // reply, whatever the code was.
                        walletView.removeWait();
                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network and conversion failures arrive here instead of in onNext;
                        // getMessage() may be null, and the view receives that null unchanged.
                        walletView.removeWait();
                        walletView.onFailure(e.getMessage());
                    }

                    // A Retrofit call emits one Response and then completes, so all handling
                    // already happened in onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * page and device_os pass straight to the server. The list uses its own wait and failure methods,
     * so loading history does not clear or show the wait state used by Charge.
     */
    public void GetListHistoryWallet (String api_token, String uuid, int page, int device_os){
        walletView.showwaitList();
        retrofitApiInterface.history_wallet(api_token,uuid,page,device_os,3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_History_Wallet>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Response<Ser_History_Wallet> tResponse) {
                        if (tResponse.code() == 200){
                            walletView.RessponseListHistoryWallet(tResponse.body());
                        }else if (tResponse.code() == 401){
                            unauthorizedView.SetLogOut();
                        }else {
                            walletView.OnServerFailureList(tResponse.body());
                        }
                        walletView.RemoveWaitList();
                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        walletView.RemoveWaitList();
                        walletView.OnFailureList(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });    }

    /**
     * Results go to the supplied callback rather than walletView, so each caller picks its own
     * TView; group_id is a long here, whereas Charge takes an int.
     */
    public void submitCharge(String device_token, String user_id, String app_version, String app_model, String device_type, String token, long group_id, TView<Ser_Peyment_cafebazar> callback) {
        callback.showWait();
        retrofitApiInterface.charge_wallet_cafebazaar(device_token,user_id,app_version,app_model,device_type,token,group_id,"",0,3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Peyment_cafebazar>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Response<Ser_Peyment_cafebazar> tResponse) {
                        if (tResponse.code() == 200){
                            callback.Response(tResponse.body());
                        }else if (tResponse.code() == 401){
                            unauthorizedView.SetLogOut();
                        }else {
                            callback.onServerFailure(tResponse.body());
                        }
                        callback.removeWait();
                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        callback.removeWait();
                        callback.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });    }

    /**
     * Uses the same code routing as submitCharge, and the products for item_type are delivered to
     * the given callback.
     */
    public void GetProductCafebazaar(String device_token, String user_id, int item_type, TView<Ser_Wallet_Product> callback) {
        callback.showWait();
        retrofitApiInterface.walletProduct(device_token,user_id,
                item_type,
                3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Wallet_Product>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Response<Ser_Wallet_Product> tResponse) {
                        if (tResponse.code() == 200){
                            callback.Response(tResponse.body());
                        }else if (tResponse.code() == 401){
                            unauthorizedView.SetLogOut();
                        }else {
                            callback.onServerFailure(tResponse.body());
                        }
                        callback.removeWait();
                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        callback.removeWait();
                        callback.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });    }

    /**
     * Uses the logout-specific wait and failure methods on unauthorizedView rather than the wallet
     * view.
     */
    public void Logout (String api_token, String uuid, String device_id, String mac_address, int device_os){
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid,api_token,device_id,mac_address,device_os,3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Response<Ser_Status_Change> tResponse) {
                        // Here the wait clears before branching, while the other requests clear it
                        // after handling the reply.
                        unauthorizedView.removeWait_logout();

                        // Only 201 counts as success for logout; a 200 falls through to
                        // onServerFailure_logout.
                        if (tResponse.code() == 201){
                            unauthorizedView.Responce_logout(tResponse.body());
                        }else if (tResponse.code() == 401){
                            unauthorizedView.SetLogOut();
                        }else {
                            unauthorizedView.onServerFailure_logout(tResponse.body());
                        }
                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Cancels pending requests so no callback reaches a destroyed view. A disposed
     * CompositeDisposable immediately disposes anything added to it later, so requests started
     * after this never report a result.
     */
    public void onDestroy(){
        disposable.dispose();
    }
}
