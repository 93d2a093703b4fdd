/*
 * Fills the retrofitInterface field of an Act_Select_Asset for Dagger. create wraps a Provider,
 * and injectMembers asks that Provider for an instance on each call. It then passes the result to
 * the static injectRetrofitInterface, which writes the field.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Manage;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Select_Asset_MembersInjector implements MembersInjector<Act_Select_Asset> {
   private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

   public Act_Select_Asset_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
      this.retrofitInterfaceProvider = retrofitInterfaceProvider;
   }

   public static MembersInjector<Act_Select_Asset> create(Provider<RetrofitApiInterface> provider) {
      return new Act_Select_Asset_MembersInjector(provider);
   }

   public static void injectRetrofitInterface(Act_Select_Asset instance, RetrofitApiInterface retrofitInterface) {
      // Direct assignment requires retrofitInterface to stay non-private and visible inside this
      // package.
      instance.retrofitInterface = retrofitInterface;
   }

   @Override
   public void injectMembers(Act_Select_Asset instance) {
      // The Provider is asked for its instance only here, when injection runs.
      injectRetrofitInterface(instance, this.retrofitInterfaceProvider.get());
   }
}
