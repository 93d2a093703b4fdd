/*
 * Fills Act_Message's retrofitInterface: the provider passed to create or the constructor is read
 * once per injectMembers call, and injectRetrofitInterface writes the result.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitInterface directly, so that field must stay non-private.
 */
public final class Act_Message_MembersInjector implements MembersInjector<Act_Message> {
  /**
   * Kept for the injector's lifetime; no value is fetched until injectMembers runs.
   */
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Message_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Message> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Message_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Message instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Message instance,
      RetrofitApiInterface retrofitInterface) {
    // The value is stored as given, null included.
    instance.retrofitInterface = retrofitInterface;
  }
}
