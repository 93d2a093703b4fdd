/*
 * Injects Act_Add_Asset: each injectMembers call takes one RetrofitApiInterface from the provider
 * and assigns it to the activity's public @Inject retrofitApi field. The static create and
 * injectRetrofitInterface methods let callers build the injector or assign the field directly.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Manage;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Add_Asset_MembersInjector implements MembersInjector<Act_Add_Asset> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Add_Asset_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Add_Asset> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Add_Asset_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Add_Asset instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Add_Asset instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}
