/*
 * Dagger members injector for Frg_Main: injectMembers takes one RetrofitApiInterface from the
 * provider and writes it into the fragment's apiInterface field through the static setter.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns apiInterface directly, so that field must stay non-private.
 */
public final class Frg_Main_MembersInjector implements MembersInjector<Frg_Main> {
  /**
   * Queried again on each injectMembers call, once per fragment injected.
   */
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Frg_Main_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Frg_Main> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Frg_Main_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Main instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Despite the parameter name retrofitInterface, the target field is apiInterface; renaming that
   * field means changing this line as well.
   */
  public static void injectRetrofitInterface(Frg_Main instance,
      RetrofitApiInterface retrofitInterface) {
    instance.apiInterface = retrofitInterface;
  }
}
