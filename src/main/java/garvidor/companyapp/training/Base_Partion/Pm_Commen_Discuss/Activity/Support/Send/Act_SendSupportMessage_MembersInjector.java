/*
 * Dagger injector for Act_SendSupportMessage. It wraps a RetrofitApiInterface provider;
 * injectMembers obtains a value from it and passes it to injectRetrofitInterface, which assigns
 * the activity's field. The activity asks for this in onCreate, after setContentView.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Send;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitInterface directly, so that field must stay non-private.
 */
public final class Act_SendSupportMessage_MembersInjector implements MembersInjector<Act_SendSupportMessage> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_SendSupportMessage_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_SendSupportMessage> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_SendSupportMessage_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_SendSupportMessage instance) {
    // The provider is queried on every injection, so each new activity instance gets its own
    // lookup.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_SendSupportMessage instance,
      RetrofitApiInterface retrofitInterface) {
    // Stores the value as given, null included.
    instance.retrofitInterface = retrofitInterface;
  }
}
