/*
 * Sets retrofitInterface on an Act_CommentProduct from a Dagger Provider. create or the
 * constructor stores the provider, and injectMembers asks it for one value on each call and passes
 * that value to the static setter.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Comment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitInterface directly, so that field must stay non-private.
 */
public final class Act_CommentProduct_MembersInjector implements MembersInjector<Act_CommentProduct> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_CommentProduct_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_CommentProduct> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_CommentProduct_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_CommentProduct instance) {
    // The provider is consulted only here, at injection time, not when the injector is built.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * A component that already has the interface can call this directly.
   */
  public static void injectRetrofitInterface(Act_CommentProduct instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
