/*
 * Injects the retrofitApiInterface field of Frg_Fasl from a provider that the injector holds and
 * asks once per injectMembers call.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitApiInterface directly, so that field must stay non-private.
 */
public final class Frg_Fasl_MembersInjector implements MembersInjector<Frg_Fasl> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Fasl_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Fasl> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Fasl_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Fasl instance) {
    // The provider is asked before the instance is touched, so a null instance fails with
    // NullPointerException in the setter after get has run.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Fasl instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
