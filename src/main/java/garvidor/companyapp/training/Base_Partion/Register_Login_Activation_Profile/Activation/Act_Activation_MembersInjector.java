/*
 * Gives Act_Activation its network field: a provider kept from create or the constructor supplies
 * one value per injectMembers call, and the static setter does the write.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitApiInterface directly, so that field must stay non-private.
 */
public final class Act_Activation_MembersInjector implements MembersInjector<Act_Activation> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Activation_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Activation> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Activation_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Activation instance) {
    // Act_Activation.onCreate runs its component injection after setContentView, so the field is
    // still empty while the layout inflates.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Accepts null and overwrites any value already there.
   */
  public static void injectRetrofitApiInterface(Act_Activation instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
