/*
 * Injects Act_Support's retrofitApiInterface: injectMembers reads the stored provider and writes
 * the value through injectRetrofitApiInterface. The activity calls its component in onCreate, so
 * the field is only set after that call.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitApiInterface directly, so that field must stay non-private.
 */
public final class Act_Support_MembersInjector implements MembersInjector<Act_Support> {
  /**
   * Holds the provider, not a client; a value is drawn per injection.
   */
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Support_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Support> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Support_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Support instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Static entry that sets the field directly, usable without a provider.
   */
  public static void injectRetrofitApiInterface(Act_Support instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
