/*
 * Fills the retrofitInterface field of a Splash through Dagger's MembersInjector contract. The
 * kept provider supplies one value on each injectMembers call, and the static setter writes it.
 */
package garvidor.companyapp.training.Base_Partion.Splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitInterface directly, so that field must stay non-private.
 */
public final class Splash_MembersInjector implements MembersInjector<Splash> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Splash_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Splash> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Splash_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Splash instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Splash instance,
      RetrofitApiInterface retrofitInterface) {
    // Splash uses this field in loadConfigs, which onCreate calls right after inject_splash. The
    // write has to happen before that call.
    instance.retrofitInterface = retrofitInterface;
  }
}
