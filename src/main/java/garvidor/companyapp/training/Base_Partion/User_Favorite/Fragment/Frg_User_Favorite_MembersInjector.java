/*
 * Dagger members injector for Frg_User_Favorite: injectMembers takes a value from the held
 * Provider and writes it into the fragment's public field. The fragment requests this inside
 * onCreateView, after inflating its layout, through inject_user_favorite_course.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitApiInterface directly, so that field must stay non-private.
 */
public final class Frg_User_Favorite_MembersInjector implements MembersInjector<Frg_User_Favorite> {
  /**
   * Asked once per injectMembers call, not when the injector is built.
   */
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_User_Favorite_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<Frg_User_Favorite> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_User_Favorite_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_User_Favorite instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_User_Favorite instance,
      RetrofitApiInterface retrofitApiInterface) {
    // Plain write with no null check; a null instance throws and a null value is stored.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
