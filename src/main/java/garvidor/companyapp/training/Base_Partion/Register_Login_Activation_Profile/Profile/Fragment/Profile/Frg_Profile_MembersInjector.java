/*
 * Sets the injected retrofitApiInterface field of a Frg_Profile from a stored provider; building
 * the injector, directly or through create, just keeps the provider, and each injectMembers call
 * asks it for a value and assigns that value.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitApiInterface directly, so that field must stay non-private.
 */
public final class Frg_Profile_MembersInjector implements MembersInjector<Frg_Profile> {
  /**
   * Never reassigned, so one injector always draws from the same provider.
   */
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Profile_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Profile> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Profile_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Profile instance) {
    // A null instance throws NullPointerException in the setter, after get has already run.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Profile instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
