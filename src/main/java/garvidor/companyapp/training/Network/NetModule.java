package garvidor.companyapp.training.Network;

import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import garvidor.companyapp.training.BuildConfig;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's side of the wire: OkHttp, the Gson converter and the RxJava2 call adapter over the API's
 * base URL. The base URL is BuildConfig.BASE_URL_API unless the setting API_URL_SETTING (a system
 * property) points it elsewhere.
 */
public class NetModule implements NetComponent {
    public static final String API_URL_SETTING = "sampleapp.api_url";

    private final Retrofit retrofit;

    public NetModule() {
        this(System.getProperty(API_URL_SETTING, BuildConfig.BASE_URL_API));
    }

    public NetModule(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Override
    public Retrofit retrofit() {
        return retrofit;
    }
}
