/*
 * Fills Frg_Description.retrofitApiInterface from a Provider. The fragment runs this through
 * inject_course_description inside onCreateView, so the field stays null until the view is being
 * created.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Description;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitApiInterface directly, so that field must stay non-private.
 */
public final class Frg_Description_MembersInjector implements MembersInjector<Frg_Description> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Description_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<Frg_Description> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Description_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Description instance) {
    // Makes one provider.get() call per injection; injecting the same fragment twice replaces the
    // first instance.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Description instance,
      RetrofitApiInterface retrofitApiInterface) {
    // Plain field write with no null check.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
