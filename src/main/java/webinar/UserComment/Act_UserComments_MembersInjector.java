/*
 * Sets the RetrofitApiInterface field of Act_UserComments. injectMembers draws one value from the
 * provider given at construction and hands it to the static injectRetrofitApiInterface, which can
 * also be called alone to set the field by hand.
 */
package webinar.UserComment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitApiInterface directly, so that field must stay non-private.
 */
public final class Act_UserComments_MembersInjector implements MembersInjector<Act_UserComments> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_UserComments_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_UserComments> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_UserComments_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_UserComments instance) {
    // Asks the provider again on each call, so whether screens share one instance is up to that
    // provider.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_UserComments instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
