/*
 * Puts a RetrofitApiInterface from a Provider into an Act_contact. injectMembers asks the provider
 * for a value on each call and hands it to the static injectRetrofitInterface, which does the
 * assignment.
 */
package garvidor.companyapp.training.Base_Partion.Contact.ContactUS;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitInterface directly, so that field must stay non-private.
 */
public final class Act_contact_MembersInjector implements MembersInjector<Act_contact> {
  /**
   * Asked again on every injectMembers call; whether that yields one shared instance depends on
   * the provider passed in.
   */
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_contact_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_contact> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_contact_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_contact instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_contact instance,
      RetrofitApiInterface retrofitInterface) {
    // Overwrites any earlier value, and a null argument is stored as is.
    instance.retrofitInterface = retrofitInterface;
  }
}
