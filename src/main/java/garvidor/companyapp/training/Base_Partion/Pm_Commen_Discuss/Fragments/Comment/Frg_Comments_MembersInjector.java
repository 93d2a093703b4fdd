/*
 * Dagger members injector for Frg_Comments. create wraps a provider of the API interface, and
 * injectMembers passes one value from it to the static injectRetrofitInterface, which sets the
 * fragment's field. The fragment asks for this inside onCreateView, after inflating its layout, so
 * the field is null before that point.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitInterface directly, so that field must stay non-private.
 */
public final class Frg_Comments_MembersInjector implements MembersInjector<Frg_Comments> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Frg_Comments_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Frg_Comments> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Frg_Comments_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Comments instance) {
    // Takes one value from the provider on each call, so every injection of a new fragment
    // instance asks again.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Frg_Comments instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
