/*
 * The presenter runs three Retrofit calls through RxJava: the file list, the category list and
 * logout. Each call runs on the IO scheduler and reports back to its view on the main thread. A
 * 401 from any call goes to UnauthorizedView.SetLogOut. The list call also stores a per-file-type
 * success flag in shared preferences. All subscriptions share one CompositeDisposable. Get_List
 * replaces it and onDestroy disposes it.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class All_TrainPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Not final: Get_List swaps in a new composite after disposing the old one.
     */
    private CompositeDisposable disposable;
    private All_TrainView all_trainView;
    private UnauthorizedView unauthorizedView;
    private ClsSharedPreference sharedPreference;
    private Context contInst;

    public All_TrainPresenter(RetrofitApiInterface retrofitApiInterface, All_TrainView all_trainView, Context contInst,UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.all_trainView = all_trainView;
        this.unauthorizedView = unauthorizedView;
        // The preferences helper is built once here and is written by the list callbacks.
        sharedPreference= new ClsSharedPreference(contInst);
        this.contInst = contInst;
        disposable = new CompositeDisposable();
    }



    /**
     * Disposing first cancels any list, category or logout request still in flight. The new
     * composite then takes this request.
     */
    public void Get_List(String token, String uuid, String search, int file_type,int page,int device_os) {
        disposable.dispose();
        all_trainView.showWait();
        disposable = new CompositeDisposable();
        // Two of the arguments are fixed here, an empty string and 2, and are never taken from the
        // caller.
        retrofitApiInterface.get_files(token, uuid, search, "", file_type,page,device_os,2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products_Single >>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable goes into whatever composite is current at subscription
                        // time, so a later Get_List or onDestroy cancels it.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products_Single> response) {
                        // The wait indicator is removed before the code is checked, so it is
                        // cleared on every response outcome.
                        all_trainView.removeWait();
                        // Only 200 counts as success. file_type 1, 2 and 3 set the video, voice
                        // and pdf flags. Any other type leaves all three flags unchanged.
                        if (response.code() == 200) {
                            all_trainView.Get_List_Files(response.body());
                            if (file_type==1){
                                sharedPreference.SetStatusVideoFile(true);
                            }else if (file_type==2){
                                sharedPreference.SetStatusVoiceFile(true);
                            }else if (file_type==3){
                                sharedPreference.SetStatusPdfFile(true);
                            }
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                            if (file_type==1){
                                sharedPreference.SetStatusVideoFile(false);
                            }else if (file_type==2){
                                sharedPreference.SetStatusVoiceFile(false);
                            }else if (file_type==3){
                                sharedPreference.SetStatusPdfFile(false);
                            }
                        } else {
                            // For non-2xx codes Retrofit returns null from body(), so the view
                            // receives null there. A 2xx code other than 200 passes its parsed
                            // body.
                            all_trainView.onServerFailure(response.body());
                            if (file_type==1){
                                sharedPreference.SetStatusVideoFile(false);
                            }else if (file_type==2){
                                sharedPreference.SetStatusVoiceFile(false);
                            }else if (file_type==3){
                                sharedPreference.SetStatusPdfFile(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing errors land here. Only the message string reaches
                        // the view, and the matching file-type flag is cleared.
                        all_trainView.removeWait();
                        all_trainView.onFailure(e.getMessage());
                        if (file_type==1){
                            sharedPreference.SetStatusVideoFile(false);
                        }else if (file_type==2){
                            sharedPreference.SetStatusVoiceFile(false);
                        }else if (file_type==3){
                            sharedPreference.SetStatusPdfFile(false);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * This call does not reset the composite, so it can run alongside a list request. A later
     * Get_List call cancels it.
     */
    public void Get_Listcategory(String token,  String uuid, int page, int device_os) {

        // The category request uses its own wait indicator, so it does not clash with the list
        // indicator.
        all_trainView.showWaitcategory();

        retrofitApiInterface.category_list(token, uuid,  page, device_os,2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Category>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // After onDestroy the composite is disposed, and RxJava disposes anything
                        // added to it at once, so a later call here is cancelled on subscribe.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Category> response) {
                        // Category results touch no preference flags; only the view and the logout
                        // path are involved.
                        all_trainView.removeWaitcategory();
                        if (response.code() == 200) {
                            all_trainView.Responsecategory(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            all_trainView.onServerFailurecategory(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        all_trainView.removeWaitcategory();
                        all_trainView.onFailurecategory(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    /**
     * Logout also shares the composite, so it is cancelled by a following Get_List.
     */
    public void Logout(String uuid,String api_token,String device_id,String mac_address,int device_os) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid,api_token,device_id,mac_address,device_os,2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        // Logout succeeds only on 201. A 200 reply would go to
                        // onServerFailure_logout.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            // A 401 during logout still goes through SetLogOut, the same as in the
                            // other calls.
                            unauthorizedView.SetLogOut();
                        } else {
                            unauthorizedView.onServerFailure_logout(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures reach the view as the throwable's message only.
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void onDestroy() {
        // Cancels every request in the current composite. Later Get_List calls still work, because
        // they create a fresh composite.
        disposable.dispose();
    }
}
