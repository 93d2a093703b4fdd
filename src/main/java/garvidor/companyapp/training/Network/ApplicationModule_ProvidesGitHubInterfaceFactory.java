package garvidor.companyapp.training.Network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for ApplicationModule.providesGitHubInterface: each get() takes Retrofit from the
 * provider and asks the module for a new RetrofitApiInterface. DaggerApplicationComponent wraps it
 * in a DoubleCheck, so in the app it runs once per component.
 */
public final class ApplicationModule_ProvidesGitHubInterfaceFactory implements Factory<RetrofitApiInterface> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvidesGitHubInterfaceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitApiInterface get() {
    return providesGitHubInterface(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvidesGitHubInterfaceFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvidesGitHubInterfaceFactory(module, retrofitProvider);
  }

  public static RetrofitApiInterface providesGitHubInterface(ApplicationModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesGitHubInterface(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
