/*
 * Sets retrofitInterface on an Act_List_Buy_Packet from a Dagger Provider. The constructor or
 * create keeps the provider, and each injectMembers call pulls one value from it and hands that
 * value to the static setter.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitInterface directly, so that field must stay non-private.
 */
public final class Act_List_Buy_Packet_MembersInjector implements MembersInjector<Act_List_Buy_Packet> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_List_Buy_Packet_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_List_Buy_Packet> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_List_Buy_Packet_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_List_Buy_Packet instance) {
    // The provider is consulted only here, when injection happens, not when the injector is built.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * A component holding a RetrofitApiInterface can call this directly, without the provider.
   */
  public static void injectRetrofitInterface(Act_List_Buy_Packet instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
