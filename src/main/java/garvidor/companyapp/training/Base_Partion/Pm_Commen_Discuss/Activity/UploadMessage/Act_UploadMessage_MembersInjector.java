/*
 * Dagger members injector for Act_UploadMessage. A component builds it through create with a
 * provider of the API interface. injectMembers takes one value from that provider and passes it to
 * the static injectRetrofitInterface, which writes the activity's field. The field stays null
 * until the activity's onCreate asks the app component to inject it, so nothing may read it before
 * that call.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitInterface directly, so that field must stay non-private.
 */
public final class Act_UploadMessage_MembersInjector implements MembersInjector<Act_UploadMessage> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_UploadMessage_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_UploadMessage> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_UploadMessage_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_UploadMessage instance) {
    // Asks the provider for a value on each injection; whether that is a shared or a new instance
    // depends on how the provider was bound.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_UploadMessage instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
