/*
 * Sets the RetrofitApiInterface dependency on Act_Recommended_Basket. create wraps a provider, and
 * injectMembers takes one instance from it per call and writes it through injectRetrofitInterface
 * straight into the activity's public field. That field must stay non-private for the direct
 * assignment to compile.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Recommend;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Recommended_Basket_MembersInjector implements MembersInjector<Act_Recommended_Basket> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Recommended_Basket_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Recommended_Basket> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Recommended_Basket_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Recommended_Basket instance) {
    // Provider get runs on every injection; whether it returns a shared instance is up to the
    // provider.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Recommended_Basket instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
