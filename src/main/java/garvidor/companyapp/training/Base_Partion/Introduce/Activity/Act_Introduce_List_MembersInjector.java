/*
 * Dagger members injector for Act_Introduce_List: injectMembers takes one RetrofitApiInterface
 * from the provider and passes it to the static setter, which writes the activity's public field.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitInterface directly, so that field must stay non-private.
 */
public final class Act_Introduce_List_MembersInjector implements MembersInjector<Act_Introduce_List> {
  /**
   * Kept for the injector's whole life and asked again on every injectMembers call.
   */
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Introduce_List_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Introduce_List> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Introduce_List_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Introduce_List instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Also callable with a ready instance, skipping the provider; the activity's field is null until
   * this or injectMembers runs.
   */
  public static void injectRetrofitInterface(Act_Introduce_List instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
