/*
 * Dagger injector for Act_DiscussSingle holding one RetrofitApiInterface provider; injectMembers
 * draws a value and hands it to the static injectRetrofitInterface. The activity requests
 * injection in onCreate, so the field is null until then.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitInterface directly, so that field must stay non-private.
 */
public final class Act_DiscussSingle_MembersInjector implements MembersInjector<Act_DiscussSingle> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_DiscussSingle_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_DiscussSingle> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_DiscussSingle_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_DiscussSingle instance) {
    // Each injection asks the provider anew, so a recreated activity is filled again.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Static, so the field can be set with any value without an injector instance.
   */
  public static void injectRetrofitInterface(Act_DiscussSingle instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
