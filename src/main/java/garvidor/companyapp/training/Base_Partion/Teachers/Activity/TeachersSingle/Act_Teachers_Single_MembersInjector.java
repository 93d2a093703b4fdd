/*
 * Fills the one injected field of Act_Teachers_Single. The provider kept from construction is read
 * on every injectMembers call, and the value is written by injectRetrofitInterface, which is
 * static and so also works without an injector object.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitInterface directly, so that field must stay non-private.
 */
public final class Act_Teachers_Single_MembersInjector implements MembersInjector<Act_Teachers_Single> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Teachers_Single_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor with this provider.
   */
  public static MembersInjector<Act_Teachers_Single> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Teachers_Single_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Teachers_Single instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Teachers_Single instance,
      RetrofitApiInterface retrofitInterface) {
    // Nothing is checked before the write, so a null value is stored as is.
    instance.retrofitInterface = retrofitInterface;
  }
}
