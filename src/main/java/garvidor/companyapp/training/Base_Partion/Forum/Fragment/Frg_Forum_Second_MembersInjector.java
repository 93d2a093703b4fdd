/*
 * Sets Frg_Forum_Second.retrofitApiInterface from a Provider. The call to inject_forum_second in
 * the fragment's onCreateView leads here, so the field is null until the view is first created.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitApiInterface directly, so that field must stay non-private.
 */
public final class Frg_Forum_Second_MembersInjector implements MembersInjector<Frg_Forum_Second> {
  /**
   * Final, so one provider serves every fragment this injector fills.
   */
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Forum_Second_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Forum_Second> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Forum_Second_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Forum_Second instance) {
    // Gets a value at call time and passes the write to the static setter.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Forum_Second instance,
      RetrofitApiInterface retrofitApiInterface) {
    // Overwrites any earlier reference.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
