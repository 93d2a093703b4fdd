/*
 * Sets retrofitInterface on an Act_Single_order from a Dagger Provider. The constructor or create
 * keeps the provider, and each injectMembers call takes one value from it and hands that value to
 * the static setter.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Single_Order;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitInterface directly, so that field must stay non-private.
 */
public final class Act_Single_order_MembersInjector implements MembersInjector<Act_Single_order> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Single_order_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Single_order> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Single_order_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Single_order instance) {
    // The provider is asked only here, at injection time, not when the injector is built.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Lets a component assign a RetrofitApiInterface it already holds, bypassing the provider.
   */
  public static void injectRetrofitInterface(Act_Single_order instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
