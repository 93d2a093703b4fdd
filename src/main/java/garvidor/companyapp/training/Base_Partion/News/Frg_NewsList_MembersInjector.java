/*
 * Sets the public retrofitInterface field of Frg_NewsList from a Provider, as Dagger's
 * MembersInjector contract requires. injectMembers takes one value from the provider per call, and
 * the static injectRetrofitInterface assigns a given value directly.
 */
package garvidor.companyapp.training.Base_Partion.News;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_NewsList_MembersInjector implements MembersInjector<Frg_NewsList> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Frg_NewsList_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Frg_NewsList> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Frg_NewsList_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_NewsList instance) {
    // Whether each call yields a new or a shared instance depends on the provider's scope.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Frg_NewsList instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
