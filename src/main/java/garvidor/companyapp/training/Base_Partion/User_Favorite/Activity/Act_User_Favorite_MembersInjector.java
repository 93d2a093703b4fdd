/*
 * Dagger members injector for Act_User_Favorite: injectMembers gets a value from the held Provider
 * and hands it to the static writer below. The activity requests this in onCreate after
 * setContentView, through the component's inject_user_favorite.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitApiInterface directly, so that field must stay non-private.
 */
public final class Act_User_Favorite_MembersInjector implements MembersInjector<Act_User_Favorite> {
  /**
   * Not asked at construction; each injectMembers call asks it again.
   */
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_User_Favorite_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  /**
   * Same result as calling the constructor.
   */
  public static MembersInjector<Act_User_Favorite> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_User_Favorite_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_User_Favorite instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_User_Favorite instance,
      RetrofitApiInterface retrofitApiInterface) {
    // No null check, so a null instance throws and a null value is assigned as given.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
