/*
 * Subscribes a Retrofit call on the IO scheduler and hands the outcome to a Result on the Android
 * main thread. The subscription is added to the caller's CompositeDisposable, so disposing it
 * drops any pending delivery.
 */
package garvidor.companyapp.training.Base_Partion.Portfo;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

/** Runs a Retrofit call on IO and delivers body/error on the main thread. */
public final class AssetCalls {

    public interface Result<T> {
        void onSuccess(@Nullable T body);

        void onError(int code, @Nullable String message);
    }

    private AssetCalls() {
    }

    public static <T> void run(Observable<Response<T>> call, CompositeDisposable disposable,
                               Result<T> result) {
        disposable.add(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            // A successful status goes to onSuccess even when the body is null.
                            // Other statuses pass their HTTP code and a parsed message. A thrown
                            // error is reported as code 0 with a null message.
                            if (response.isSuccessful()) result.onSuccess(response.body());
                            else result.onError(response.code(), errorMessage(response));
                        },
                        throwable -> result.onError(0, null)));
    }

    @Nullable
    private static String errorMessage(Response<?> response) {
        try {
            if (response.errorBody() == null) return null;
            // Only a JSON object with a primitive "message" yields text. For example,
            // {"message":"Bad input"} gives "Bad input". Any other shape, or a parse failure,
            // returns null.
            JsonElement element = new JsonParser().parse(response.errorBody().string());
            if (element.isJsonObject() && element.getAsJsonObject().has("message")
                    && element.getAsJsonObject().get("message").isJsonPrimitive()) {
                return element.getAsJsonObject().get("message").getAsString();
            }
        } catch (Exception ignore) {
        }
        return null;
    }
}
