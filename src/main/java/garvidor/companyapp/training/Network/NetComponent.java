package garvidor.companyapp.training.Network;

import retrofit2.Retrofit;

/**
 * Hands the one Retrofit instance to DaggerApplicationComponent, which builds the
 * RetrofitApiInterface from it (ApplicationModule).
 */
public interface NetComponent {
    Retrofit retrofit();
}
