/*
 * Sets Act_FavProduct.retrofitInterface from a Provider. The activity reaches this through
 * inject_favorite_list at the end of onCreate, after setContentView.
 */
package garvidor.companyapp.training.Base_Partion.FavProduct;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitInterface directly, so that field must stay non-private.
 */
public final class Act_FavProduct_MembersInjector implements MembersInjector<Act_FavProduct> {
  /**
   * Held for the injector's lifetime and asked for a value only inside injectMembers.
   */
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_FavProduct_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_FavProduct> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_FavProduct_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_FavProduct instance) {
    // Each call fetches a value and assigns it; repeated calls overwrite the earlier one.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_FavProduct instance,
      RetrofitApiInterface retrofitInterface) {
    // Direct write; a null value is stored unchanged.
    instance.retrofitInterface = retrofitInterface;
  }
}
