/*
 * Injects the retrofitInterface of Act_ShopProductSingle: the injector stores the provider it is
 * built with, and injectMembers fetches a RetrofitApiInterface from it and assigns it through the
 * static setter.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitInterface directly, so that field must stay non-private.
 */
public final class Act_ShopProductSingle_MembersInjector implements MembersInjector<Act_ShopProductSingle> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_ShopProductSingle_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_ShopProductSingle> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_ShopProductSingle_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_ShopProductSingle instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Usable without an injector to set the field to a given value; there are no null checks, so a
   * null value leaves the field null and a null instance throws NullPointerException.
   */
  public static void injectRetrofitInterface(Act_ShopProductSingle instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
