package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import retrofit2.Response;

/**
 * Sends the study progress of course files that is still waiting on this device. The batch is one
 * JSON text (the file_studies field of v1/file-study/send) kept under KEY_FILE_STUDIES in its own
 * preferences file. It is sent once when the provider is made and again on each reqSetPercent, only
 * for a logged-in user, and removed after a 2xx answer unless it changed meanwhile; on any failure
 * it stays for the next try.
 */
public class ProviderSetPercent {
    public static final String PREF_NAME = "file_studies";
    public static final String KEY_FILE_STUDIES = "file_studies";

    private final RetrofitApiInterface retrofitApiInterface;
    private final ClsSharedPreference sharedPreference;
    private final SharedPreferences pending;

    public ProviderSetPercent(Context context, RetrofitApiInterface retrofitApiInterface) {
        this.retrofitApiInterface = retrofitApiInterface;
        sharedPreference = new ClsSharedPreference(context);
        pending = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        reqSetPercent();
    }

    public void reqSetPercent() {
        final String fileStudies = pending.getString(KEY_FILE_STUDIES, null);
        if (!sharedPreference.isLoggedIn() || TextUtils.isEmpty(fileStudies) || fileStudies.equals("[]")) {
            return;
        }
        retrofitApiInterface.setPercentFile(sharedPreference.get_uuid(), sharedPreference.get_api_token(), fileStudies, 0, 2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> response) {
                        // Progress stored after the send began stays for the next one.
                        if (response.isSuccessful() && fileStudies.equals(pending.getString(KEY_FILE_STUDIES, null))) {
                            pending.edit().remove(KEY_FILE_STUDIES).apply();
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
}
