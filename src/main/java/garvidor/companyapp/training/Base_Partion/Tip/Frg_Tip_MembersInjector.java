/*
 * Dagger members injector for Frg_Tip. injectMembers takes a RetrofitApiInterface from the
 * provider and assigns it straight to the fragment's retrofitApi field.
 */
package garvidor.companyapp.training.Base_Partion.Tip;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Tip_MembersInjector implements MembersInjector<Frg_Tip> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Frg_Tip_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Frg_Tip> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Frg_Tip_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Tip instance) {
    // get() is called on each injection; whether it returns a shared instance depends on the
    // provider's binding.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Frg_Tip instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}
