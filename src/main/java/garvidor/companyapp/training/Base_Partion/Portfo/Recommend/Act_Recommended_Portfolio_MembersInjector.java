/*
 * Sets the RetrofitApiInterface dependency on Act_Recommended_Portfolio. create wraps a provider,
 * and injectMembers takes one instance from it per call and writes it through
 * injectRetrofitInterface directly into the activity's public field. That field must stay
 * non-private for this direct assignment to compile.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Recommend;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Recommended_Portfolio_MembersInjector implements MembersInjector<Act_Recommended_Portfolio> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Recommended_Portfolio_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Recommended_Portfolio> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Recommended_Portfolio_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Recommended_Portfolio instance) {
    // Provider get runs on every injection; whether it hands back a shared instance is up to the
    // provider.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Recommended_Portfolio instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
