/*
 * Drives the home page: getDataHome loads the main data, twelve section loaders each fetch one
 * block, Send_PushToken registers the push token and Logout ends this device's session. Each
 * request runs on the io scheduler, adds its subscription to one shared CompositeDisposable, and
 * delivers its outcome on the main thread to MainView, or to UnauthorizedView for logout. The
 * section loaders share send, which maps a response code to that section's own wait, success and
 * failure callbacks. The other three calls keep their own observers because they treat codes
 * differently. A 401 switches to UnauthorizedView.SetLogOut on every call except Logout.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Presenter of the home page: the home data, the sections under it, the push token and logout.
 * Work runs on the io scheduler and every callback comes back on the main thread. A 401 on any
 * call goes to UnauthorizedView.SetLogOut.
 */
public class MainPresenter {
    /**
     * The build number every call of the home page sends.
     */
    private static final int VERSION = 2;
    /**
     * The home data answers these when the account is blocked or when this device was removed
     * from it.
     */
    private static final int CODE_BLOCK_USER = 423;
    /**
     * Only getDataHome checks these two codes; the section loaders pass them to their
     * server-failure callback like any other non-200 code.
     */
    private static final int CODE_BLOCK_DEVICE = 410;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Gets the home data and all section callbacks; each loader passes method references to it, so
     * the view's callback names must match them.
     */
    private MainView mainView;
    /**
     * Receives SetLogOut on a 401 from every call except Logout, and all of Logout's own wait and
     * result callbacks.
     */
    private UnauthorizedView unauthorizedView;
    /**
     * Every subscription is added here in onSubscribe, so disposing or clearing this one container
     * cancels all calls from this presenter that are still in flight.
     */
    private CompositeDisposable disposable;

    public MainPresenter(RetrofitApiInterface retrofitApiInterface, MainView mainView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.mainView = mainView;
        this.unauthorizedView = unauthorizedView;
        // Created once per presenter, so all of its calls share the same container.
        disposable = new CompositeDisposable();
    }

    /**
     * One of the view's callbacks that takes the answer (or the error message).
     */
    private interface Result<T> {
        /**
         * Matches the view's one-argument callbacks, so method references such as
         * mainView::Responce_slider can be passed in.
         */
        void on(T value);
    }

    /**
     * Runs a section request: removeWait on any answer or error, then success on 200, a logout
     * on 401, serverFailure on another code and failure when the call itself fails.
     */
    private <T> void send(Observable<Response<T>> call, Runnable removeWait, Result<T> success,
                          Result<T> serverFailure, Result<String> failure) {
        // subscribeOn takes effect wherever it sits in the chain, so the request still runs on io;
        // observeOn makes onNext and onError run on the main thread, where the view may touch
        // widgets.
        call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<T> response) {
                        // Runs before the code is checked, so the section's wait ends on every
                        // answer, including a 401.
                        removeWait.run();
                        // Only exactly 200 counts as success here; a 201 or 204 falls through to
                        // serverFailure.
                        if (response.code() == 200) {
                            success.on(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // Retrofit leaves body() null for codes outside 200 to 299, so a 500
                            // reaches serverFailure with null; only other 2xx codes bring a parsed
                            // body.
                            serverFailure.on(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        removeWait.run();
                        // getMessage can be null, for example when an exception was thrown without
                        // a message.
                        failure.on(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The home data for this user and device. channel_collection and push_token may be null, and
     * are then left out of the request. The app's version name is added here.
     */
    public void getDataHome(String uuid, String api_token, String deviceId, String deviceName, int device_os,
                            String device_version, String channel_collection, String push_token,
                            int app_version, String mac_address) {
        // The page-wide wait is shown before the request; removeWait runs on every answer and
        // every error below.
        mainView.showWait();
        // VERSION is not sent on this call; instead the caller's numeric app_version and the
        // version name from BuildConfig are both sent.
        retrofitApiInterface.getDataHome(uuid, api_token, deviceId, deviceName, device_os, device_version,
                channel_collection, push_token, app_version, mac_address, BuildConfig.VERSION_NAME)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_First_Page>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_First_Page> response) {
                        mainView.removeWait();
                        // Each code lands in exactly one branch: a 423 passes the 200 and 401
                        // tests and calls blockUser, a 410 calls blockDevice, and any other code,
                        // such as 500, reaches onServerFailure with a null body.
                        if (response.code() == 200) {
                            mainView.Responce(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else if (response.code() == CODE_BLOCK_USER) {
                            mainView.blockUser();
                        } else if (response.code() == CODE_BLOCK_DEVICE) {
                            mainView.blockDevice();
                        } else {
                            mainView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mainView.removeWait();
                        mainView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getSliders() {
        mainView.showWait_slider();
        // Trace: showWait_slider runs now; later a 200 calls removeWait_slider and then
        // Responce_slider with the body, while a network error calls removeWait_slider and then
        // onFailure_slider.
        send(retrofitApiInterface.Get_Slider(0, VERSION), mainView::removeWait_slider,
                mainView::Responce_slider, mainView::onServerFailure_slider, mainView::onFailure_slider);
    }

    public void getTrains() {
        mainView.showWait_training();
        // Follows the same path as getSliders with the training callbacks; the two values sent, 0
        // and VERSION, are the same for every section except free files.
        send(retrofitApiInterface.Get_Trains(0, VERSION), mainView::removeWait_training,
                mainView::Responce_training, mainView::onServerFailure_training, mainView::onFailure_training);
    }

    public void getBanner() {
        mainView.showWait_banner();
        send(retrofitApiInterface.Get_Banner(0, VERSION), mainView::removeWait_banner,
                mainView::Responce_banner, mainView::onServerFailure_banner, mainView::onFailure_banner);
    }

    public void getSpecialOffer() {
        mainView.showWait_special_offer();
        send(retrofitApiInterface.Get_Special_Offer(0, VERSION), mainView::removeWait_special_offer,
                mainView::Responce_special_offer, mainView::onServerFailure_special_offer,
                mainView::onFailure_special_offer);
    }

    public void getCategories() {
        mainView.showWait_category();
        send(retrofitApiInterface.Get_Categories(0, VERSION), mainView::removeWait_category,
                mainView::Responce_category, mainView::onServerFailure_category, mainView::onFailure_category);
    }

    /**
     * The home page shows the first page of free files.
     */
    public void getFreeFiles() {
        mainView.showWait_free_files();
        // The only section request with three arguments: an extra leading 1 comes before the 0 and
        // VERSION that every other section sends.
        send(retrofitApiInterface.Get_Free_Files(1, 0, VERSION), mainView::removeWait_free_files,
                mainView::Responce_free_files, mainView::onServerFailure_free_files, mainView::onFailure_free_files);
    }

    public void getStories() {
        mainView.showWait_Stories();
        send(retrofitApiInterface.Get_Stories(0, VERSION), mainView::removeWait_Stories,
                mainView::Responce_Stories, mainView::onServerFailure_Stories, mainView::onFailure_Stories);
    }

    public void getTeachers() {
        mainView.showWait_teacher();
        send(retrofitApiInterface.Get_Teachers(0, VERSION), mainView::removeWait_teacher,
                mainView::Responce_teacher, mainView::onServerFailure_teacher, mainView::onFailure_teacher);
    }

    public void getBlogs() {
        mainView.showWait_blog();
        send(retrofitApiInterface.Get_Blogs(0, VERSION), mainView::removeWait_blog,
                mainView::Responce_blog, mainView::onServerFailure_blog, mainView::onFailure_blog);
    }

    public void getAd() {
        mainView.showWait_ad();
        send(retrofitApiInterface.Get_Ad(0, VERSION), mainView::removeWait_ad,
                mainView::Responce_ad, mainView::onServerFailure_ad, mainView::onFailure_ad);
    }

    public void getShopProducts() {
        mainView.showWait_shop_product();
        send(retrofitApiInterface.Get_ShopProducts(0, VERSION), mainView::removeWait_shop_product,
                mainView::Responce_shop_product, mainView::onServerFailure_shop_product,
                mainView::onFailure_shop_product);
    }

    public void getHashtags() {
        // The hashtag callbacks on the view use the suffix _tag.
        mainView.showWait_tag();
        send(retrofitApiInterface.Get_HashTags(0, VERSION), mainView::removeWait_tag,
                mainView::Responce_tag, mainView::onServerFailure_tag, mainView::onFailure_tag);
    }

    /**
     * Sends the push token of this device. The page shows nothing for it; only a 401 acts.
     */
    public void Send_PushToken(String api_token, String uuid, String push_token, String device_id,
                               String mac_address, int device_os) {
        // No wait is shown, and no view callback runs on success, on any other code or on a
        // network error; only a 401 has an effect.
        retrofitApiInterface.Send_PushToken(api_token, uuid, push_token, device_id, mac_address, device_os, VERSION)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Update>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Update> response) {
                        // For example, a 200 and a 500 are both ignored, while a 401 logs the user
                        // out.
                        if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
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

    /**
     * Logs this device out. Success here is 201; any other code is a server failure.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int device_os) {
        // Logout reports only to UnauthorizedView; mainView is not touched on this path.
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, device_os, VERSION)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        // Removed before the code is checked, so the logout wait ends on every
                        // answer.
                        unauthorizedView.removeWait_logout();
                        // A 401 is not sent back to SetLogOut, which would only log out again;
                        // the view ends the local session on any answer.
                        if (response.code() == 201) {
                            // Here 201, not 200, is success; a 200 would go to
                            // onServerFailure_logout.
                            unauthorizedView.Responce_logout(response.body());
                        } else {
                            // For codes outside 200 to 299 the body passed here is null, as
                            // Retrofit gives no parsed body for them.
                            unauthorizedView.onServerFailure_logout(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        // Same nullable message as on the other failure paths; the view must cope
                        // with a null string.
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
