/*
 * Gives a Dialog_Device its RetrofitApiInterface: the stored provider is asked on every
 * injectMembers call, and the result is assigned straight to the instance's retrofitApiInterface
 * field.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitApiInterface directly, so that field must stay non-private.
 */
public final class Dialog_Device_MembersInjector implements MembersInjector<Dialog_Device> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  /**
   * There is no null check, so a null provider is accepted here and only fails, with
   * NullPointerException, when injectMembers calls get.
   */
  public Dialog_Device_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Dialog_Device> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Dialog_Device_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_Device instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Overwrites whatever the field held before.
   */
  public static void injectRetrofitApiInterface(Dialog_Device instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
