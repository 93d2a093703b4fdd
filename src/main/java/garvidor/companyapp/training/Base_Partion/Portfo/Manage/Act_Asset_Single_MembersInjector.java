/*
 * Fills the retrofitInterface field of an Act_Asset_Single for Dagger. create wraps a Provider,
 * and injectMembers asks that Provider for an instance on each call. It then passes the result to
 * the static injectRetrofitInterface.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Manage;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Asset_Single_MembersInjector implements MembersInjector<Act_Asset_Single> {
   private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

   public Act_Asset_Single_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
      this.retrofitInterfaceProvider = retrofitInterfaceProvider;
   }

   public static MembersInjector<Act_Asset_Single> create(Provider<RetrofitApiInterface> provider) {
      return new Act_Asset_Single_MembersInjector(provider);
   }

   public static void injectRetrofitInterface(Act_Asset_Single single, RetrofitApiInterface retrofitInterface) {
      // Direct assignment requires retrofitInterface to stay non-private and visible inside this
      // package.
      single.retrofitInterface = retrofitInterface;
   }

   @Override
   public void injectMembers(Act_Asset_Single single) {
      // The Provider is queried at injection time, which Act_Asset_Single triggers in onCreate.
      injectRetrofitInterface(single, this.retrofitInterfaceProvider.get());
   }
}
