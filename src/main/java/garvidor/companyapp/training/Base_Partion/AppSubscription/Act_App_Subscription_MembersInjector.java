/*
 * Fills the retrofitApiInterface field of Act_App_Subscription from a Dagger Provider. The
 * constructor or create keeps the provider, and injectMembers pulls one value from it and passes
 * it to the static setter.
 */
package garvidor.companyapp.training.Base_Partion.AppSubscription;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitApiInterface directly, so that field must stay non-private.
 */
public final class Act_App_Subscription_MembersInjector implements MembersInjector<Act_App_Subscription> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_App_Subscription_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_App_Subscription> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_App_Subscription_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_App_Subscription instance) {
    // The provider is asked only here, at injection time, not when the injector is built.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * A component that already holds a RetrofitApiInterface can call this directly and skip the
   * provider.
   */
  public static void injectRetrofitApiInterface(Act_App_Subscription instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
