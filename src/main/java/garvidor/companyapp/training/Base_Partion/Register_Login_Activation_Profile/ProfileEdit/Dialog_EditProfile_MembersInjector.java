/*
 * Supplies the RetrofitApiInterface that Dialog_EditProfile declares with @Inject: the provider
 * passed to the constructor or to create is kept, and injectMembers reads it once per call and
 * writes the result into the field.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitApiInterface directly, so that field must stay non-private.
 */
public final class Dialog_EditProfile_MembersInjector implements MembersInjector<Dialog_EditProfile> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Dialog_EditProfile_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Dialog_EditProfile> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Dialog_EditProfile_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_EditProfile instance) {
    // Until this runs, the field keeps its default null, so nothing may read it before injection;
    // calling this twice asks the provider twice and overwrites the field.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Dialog_EditProfile instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
