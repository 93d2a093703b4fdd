/*
 * Sets retrofitInterface on an Act_CompeleteInfo from a Dagger Provider. The constructor or create
 * stores the provider, and injectMembers draws one value from it per call and hands that value to
 * the static setter.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitInterface directly, so that field must stay non-private.
 */
public final class Act_CompeleteInfo_MembersInjector implements MembersInjector<Act_CompeleteInfo> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_CompeleteInfo_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_CompeleteInfo> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_CompeleteInfo_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_CompeleteInfo instance) {
    // The provider is asked only at injection time, not when the injector is built.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Lets a component assign a RetrofitApiInterface it already holds, bypassing the provider.
   */
  public static void injectRetrofitInterface(Act_CompeleteInfo instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
