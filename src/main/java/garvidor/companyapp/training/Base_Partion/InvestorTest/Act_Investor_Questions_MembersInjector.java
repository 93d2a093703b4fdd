/*
 * Fills the @Inject retrofitApi field of Act_Investor_Questions from a Provider. injectMembers
 * asks the provider for a value on each call and hands it to the static injectRetrofitInterface,
 * which assigns the public field directly. The field must be set before load or submit run, since
 * both call retrofitApi.
 */
package garvidor.companyapp.training.Base_Partion.InvestorTest;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Act_Investor_Questions_MembersInjector implements MembersInjector<Act_Investor_Questions> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Investor_Questions_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Investor_Questions> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Investor_Questions_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Investor_Questions instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  // Writes the field without any check, so a null from the caller is stored as is.
  public static void injectRetrofitInterface(Act_Investor_Questions instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}
