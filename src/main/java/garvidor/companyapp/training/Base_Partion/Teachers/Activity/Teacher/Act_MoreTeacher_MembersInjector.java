/*
 * Dagger members injector for Act_MoreTeacher. The constructor, or the create factory, stores a
 * provider; each injectMembers call asks that provider for one RetrofitApiInterface and writes it
 * into the activity through the static injectRetrofitInterface.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitInterface directly, so that field must stay non-private.
 */
public final class Act_MoreTeacher_MembersInjector implements MembersInjector<Act_MoreTeacher> {
  /**
   * Read once per injectMembers call, never when the injector is built.
   */
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_MoreTeacher_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_MoreTeacher> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_MoreTeacher_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_MoreTeacher instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_MoreTeacher instance,
      RetrofitApiInterface retrofitInterface) {
    // Plain field write; a null instance fails here with NullPointerException.
    instance.retrofitInterface = retrofitInterface;
  }
}
