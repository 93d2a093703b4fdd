/*
 * Sets Frg_Forum_Third.retrofitApiInterface from a Provider. The fragment invokes
 * inject_forum_third during onCreateView, and that call ends in injectMembers here.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitApiInterface directly, so that field must stay non-private.
 */
public final class Frg_Forum_Third_MembersInjector implements MembersInjector<Frg_Forum_Third> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Forum_Third_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  /**
   * Same result as the constructor.
   */
  public static MembersInjector<Frg_Forum_Third> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Forum_Third_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Forum_Third instance) {
    // Asks the provider once per injection and passes the value on; when onCreateView runs again,
    // this repeats and replaces the field.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Forum_Third instance,
      RetrofitApiInterface retrofitApiInterface) {
    // A null argument is stored as is.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
