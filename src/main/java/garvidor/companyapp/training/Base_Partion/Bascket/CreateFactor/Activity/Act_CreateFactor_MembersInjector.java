/*
 * Fills retrofitInterface on an Act_CreateFactor from a Dagger Provider. create or the constructor
 * stores the provider, and injectMembers takes one value from it per call and hands that value to
 * the static setter.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitInterface directly, so that field must stay non-private.
 */
public final class Act_CreateFactor_MembersInjector implements MembersInjector<Act_CreateFactor> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_CreateFactor_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_CreateFactor> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_CreateFactor_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_CreateFactor instance) {
    // The provider is asked only at injection time, not when the injector is built.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * A component that already has a RetrofitApiInterface can call this directly and skip the
   * provider.
   */
  public static void injectRetrofitInterface(Act_CreateFactor instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
