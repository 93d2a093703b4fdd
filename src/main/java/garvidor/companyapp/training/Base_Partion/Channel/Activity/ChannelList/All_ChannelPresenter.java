/*
 * Loads one page of the channel list and sends logout requests through RetrofitApiInterface,
 * routing the results to an All_ChannelView or the UnauthorizedView. Both calls subscribe on the
 * io scheduler and deliver on the main thread. Each registers with one CompositeDisposable, which
 * onDestroy disposes. The list call tells 403, which asks for a subscription, apart from 401,
 * which ends the session. Logout counts only 201 as success.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Channel;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class All_ChannelPresenter {


    private RetrofitApiInterface retrofitApiInterface;
    private UnauthorizedView unauthorizedView;
    private All_ChannelView all_channelView;
    /**
     * Shared by both requests. After dispose, anything added is disposed straight away, so this
     * presenter can't be used again.
     */
    private CompositeDisposable disposable;


    public All_ChannelPresenter(RetrofitApiInterface retrofitApiInterface, All_ChannelView all_channelView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.all_channelView = all_channelView;
        this.unauthorizedView = unauthorizedView;
        this.disposable = new CompositeDisposable();
    }

    //get all channel
    public void Get_List(String api_key, String uuid, String last_update, int paging, int bookmark_status) {
        // Shown before subscribing. Each onNext and onError path calls removeWait first, so the
        // indicator is cleared before the result is handled.
        all_channelView.showWait();




        // The request runs on the io scheduler and every callback comes back on the Android main
        // thread, where views may be changed.
        retrofitApiInterface.get_channel_list(api_key, uuid, last_update, paging, 0, 2).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Channel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Channel> response) {
                        all_channelView.removeWait();
                        // Codes are checked in order: 200 hands the page to the view, 403 goes to
                        // onServer403, 401 goes to SetLogOut, and anything else goes to
                        // onServerFailure with Retrofit's body, which is null outside the 2xx
                        // range.
                        if (response.code() == 200) {
                            all_channelView.Response(response.body());
                        } else if (response.code() == 403) {
                            unauthorizedView.onServer403();
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else all_channelView.onServerFailure(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and conversion errors end up here, and the message passed on may
                        // be null.
                        all_channelView.removeWait();
                        all_channelView.onFailure(e.getMessage());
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
                        // Only 201 counts as a successful logout, so a 200 reaches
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
