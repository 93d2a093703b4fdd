/*
 * Fills Act_Shared's retrofitApiInterface for Dagger: the provider from create or the constructor
 * is asked for a value on each injectMembers call, and injectRetrofitApiInterface writes it into
 * the activity, which requests this in onCreate.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitApiInterface directly, so that field must stay non-private.
 */
public final class Act_Shared_MembersInjector implements MembersInjector<Act_Shared> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Shared_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Shared> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Shared_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Shared instance) {
    // No value is cached here; every injection performs a new provider lookup.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Static, so the field can also be set with a chosen value and no provider.
   */
  public static void injectRetrofitApiInterface(Act_Shared instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
