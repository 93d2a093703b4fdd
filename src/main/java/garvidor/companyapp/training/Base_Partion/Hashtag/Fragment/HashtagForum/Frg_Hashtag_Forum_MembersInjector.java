/*
 * Dagger members injector for Frg_Hashtag_Forum: injectMembers takes one RetrofitApiInterface from
 * the provider and hands it to the static setter, which writes the fragment's public field.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagForum;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitApiInterface directly, so that field must stay non-private.
 */
public final class Frg_Hashtag_Forum_MembersInjector implements MembersInjector<Frg_Hashtag_Forum> {
  /**
   * Kept for the whole life of the injector; get() runs again on every injectMembers call, once
   * per fragment injected.
   */
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Hashtag_Forum_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Hashtag_Forum> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Hashtag_Forum_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Hashtag_Forum instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Usable on its own with a ready instance, skipping the provider; the fragment's field stays
   * null until this or injectMembers runs.
   */
  public static void injectRetrofitApiInterface(Frg_Hashtag_Forum instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
