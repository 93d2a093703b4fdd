/*
 * Dagger injector for Act_Support_Single: it keeps one RetrofitApiInterface provider, and each
 * injectMembers call takes a value from it and writes it to the activity's retrofitApiInterface
 * through the static injectRetrofitApiInterface. The activity asks for this in onCreate, so the
 * field stays null before then.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Single;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitApiInterface directly, so that field must stay non-private.
 */
public final class Act_Support_Single_MembersInjector implements MembersInjector<Act_Support_Single> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Support_Single_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Support_Single> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Support_Single_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Support_Single instance) {
    // A new provider lookup happens for each injected instance.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Support_Single instance,
      RetrofitApiInterface retrofitApiInterface) {
    // The value is stored as given, null included.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
