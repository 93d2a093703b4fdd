/*
 * Fills the retrofitApi field of an Act_Asset_Management for Dagger. create wraps a Provider, and
 * each injectMembers call asks that Provider for a RetrofitApiInterface. It then passes the result
 * to the static injectRetrofitInterface.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Manage;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Asset_Management_MembersInjector implements MembersInjector<Act_Asset_Management> {
   private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

   public Act_Asset_Management_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
      this.retrofitInterfaceProvider = retrofitInterfaceProvider;
   }

   public static MembersInjector<Act_Asset_Management> create(Provider<RetrofitApiInterface> provider) {
      return new Act_Asset_Management_MembersInjector(provider);
   }

   public static void injectRetrofitInterface(Act_Asset_Management management, RetrofitApiInterface retrofitInterface) {
      // Writing the field directly means retrofitApi must stay non-private and visible inside this
      // package.
      management.retrofitApi = retrofitInterface;
   }

   @Override
   public void injectMembers(Act_Asset_Management management) {
      // The Provider is queried only here, at injection time, not when the injector is built.
      injectRetrofitInterface(management, this.retrofitInterfaceProvider.get());
   }
}
