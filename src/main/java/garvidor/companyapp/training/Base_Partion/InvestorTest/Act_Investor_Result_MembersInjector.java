package garvidor.companyapp.training.Base_Partion.InvestorTest;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Sets Act_Investor_Result.retrofitApi from the provider. Each injectMembers call asks the
 * provider again, and the provider's scope decides whether the instance is shared.
 */
public final class Act_Investor_Result_MembersInjector implements MembersInjector<Act_Investor_Result> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Investor_Result_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Investor_Result> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Investor_Result_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Investor_Result instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Writes the field directly, which requires retrofitApi to stay non-private.
   */
  public static void injectRetrofitInterface(Act_Investor_Result instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}
