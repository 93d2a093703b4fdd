/*
 * Fills the api field of an Act_Account with a RetrofitApiInterface taken from a provider. The
 * constructor or create stores the provider, and injectMembers then fetches an instance and hands
 * it to the static injectRetrofitInterface, which does the assignment.
 */
package garvidor.companyapp.training.Base_Partion.Account;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Dagger members injector that sets the public api field of Act_Account; the field must
 * stay non-private for this assignment to compile.
 */
public final class Act_Account_MembersInjector implements MembersInjector<Act_Account> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Account_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Account> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Account_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Account instance) {
    // Each injectMembers call asks the provider again through get(), so whether accounts share one
    // instance depends on how the provider is scoped.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  @InjectedFieldSignature("garvidor.companyapp.training.Base_Partion.Account.Act_Account.api")
  public static void injectRetrofitInterface(Act_Account instance,
      RetrofitApiInterface retrofitInterface) {
    instance.api = retrofitInterface;
  }
}
