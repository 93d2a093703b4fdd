package garvidor.companyapp.training.Network;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Turns the Retrofit instance that NetComponent hands out into the app's API interface.
 * DaggerApplicationComponent calls it through ApplicationModule_ProvidesGitHubInterfaceFactory and
 * keeps the result, so every injected screen shares one RetrofitApiInterface.
 */
@Module
public class ApplicationModule {

    @Provides
    RetrofitApiInterface providesGitHubInterface(Retrofit retrofit) {
        return retrofit.create(RetrofitApiInterface.class);
    }
}
