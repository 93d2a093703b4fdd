/*
 * Dagger members injector that fills the RetrofitApiInterface field of Act_List_All_Caters:
 * injectMembers takes one value from the provider per call and passes it to the static setter,
 * which writes the field.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitInterface directly, so that field must stay non-private.
 */
public final class Act_List_All_Caters_MembersInjector implements MembersInjector<Act_List_All_Caters> {
  /**
   * Kept for the injector's whole life and asked again on every injectMembers call, once per
   * activity injected.
   */
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_List_All_Caters_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_List_All_Caters> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_List_All_Caters_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_List_All_Caters instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Can also be called with a ready instance, skipping the provider; the field stays null until
   * this or injectMembers runs.
   */
  public static void injectRetrofitInterface(Act_List_All_Caters instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
