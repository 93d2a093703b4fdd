/*
 * Supplies the injected retrofitApiInterface of Act_Shared_Train: the provider from the
 * constructor or create is kept as it is, and every injectMembers call draws one value from it and
 * assigns it.
 */
package garvidor.companyapp.training.Base_Partion.Shared;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitApiInterface directly, so that field must stay non-private.
 */
public final class Act_Shared_Train_MembersInjector implements MembersInjector<Act_Shared_Train> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Shared_Train_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Shared_Train> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Shared_Train_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Shared_Train instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Static and free of the provider, so the field can also be set to a chosen
   * RetrofitApiInterface; any earlier value is overwritten.
   */
  public static void injectRetrofitApiInterface(Act_Shared_Train instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
