/*
 * Sets retrofitInterface on an Act_AddComment from a Dagger Provider. The constructor or create
 * keeps the provider, and each injectMembers call draws one value from it and passes that value to
 * the static setter.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateComment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitInterface directly, so that field must stay non-private.
 */
public final class Act_AddComment_MembersInjector implements MembersInjector<Act_AddComment> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_AddComment_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_AddComment> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_AddComment_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_AddComment instance) {
    // The provider is asked only here, at injection time.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * A component that already holds the interface can call this directly, without the provider.
   */
  public static void injectRetrofitInterface(Act_AddComment instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
