/*
 * Sets a Frg_Portfo instance's retrofitApi field from a Dagger Provider; injectMembers gets a
 * value from the provider and passes it to the static setter.
 */
package garvidor.companyapp.training.Base_Partion.Portfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Portfo_MembersInjector implements MembersInjector<Frg_Portfo> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Frg_Portfo_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Frg_Portfo> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Frg_Portfo_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Portfo instance) {
    // Each call asks the provider again, so whether instances share one interface depends on how
    // the provider is bound.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Frg_Portfo instance,
      RetrofitApiInterface retrofitInterface) {
    // Writes the field directly, so retrofitApi must be accessible from this package, and any
    // earlier value is replaced.
    instance.retrofitApi = retrofitInterface;
  }
}
