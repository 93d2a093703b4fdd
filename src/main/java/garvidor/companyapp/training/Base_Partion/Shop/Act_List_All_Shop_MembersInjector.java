/*
 * Writes a RetrofitApiInterface from a stored provider into the retrofitInterface field of
 * Act_List_All_Shop whenever injectMembers runs; create and the constructor only keep the
 * provider.
 */
package garvidor.companyapp.training.Base_Partion.Shop;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitInterface directly, so that field must stay non-private.
 */
public final class Act_List_All_Shop_MembersInjector implements MembersInjector<Act_List_All_Shop> {
  /**
   * Fixed for each injector; a null provider is only noticed when get is called.
   */
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_List_All_Shop_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_List_All_Shop> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_List_All_Shop_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_List_All_Shop instance) {
    // One get per call; a null instance throws NullPointerException in the setter after the
    // provider was asked.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_List_All_Shop instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
