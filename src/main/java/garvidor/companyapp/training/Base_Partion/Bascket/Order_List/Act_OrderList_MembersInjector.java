/*
 * Fills retrofitInterface on an Act_OrderList from a Dagger Provider. create or the constructor
 * stores the provider, and injectMembers asks it for one value per call and passes that value to
 * the static setter.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Order_List;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitInterface directly, so that field must stay non-private.
 */
public final class Act_OrderList_MembersInjector implements MembersInjector<Act_OrderList> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_OrderList_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_OrderList> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_OrderList_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_OrderList instance) {
    // The provider is asked only at injection time.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * A component that already holds the interface can call this directly, skipping the provider.
   */
  public static void injectRetrofitInterface(Act_OrderList instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
