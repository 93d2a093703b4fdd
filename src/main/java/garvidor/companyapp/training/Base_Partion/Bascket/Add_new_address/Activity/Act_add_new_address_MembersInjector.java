/*
 * Fills the retrofitInterface field of Act_add_new_address from a Dagger Provider. The constructor
 * or create stores the provider, and each injectMembers call takes one value from it and hands it
 * to the static setter.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitInterface directly, so that field must stay non-private.
 */
public final class Act_add_new_address_MembersInjector implements MembersInjector<Act_add_new_address> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_add_new_address_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_add_new_address> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_add_new_address_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_add_new_address instance) {
    // The provider is asked only when injection happens, not when the injector is built.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * A component holding a RetrofitApiInterface can call this directly without the provider.
   */
  public static void injectRetrofitInterface(Act_add_new_address instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
