/*
 * Sets Act_Course_Single_New.retrofitApiInterface from a Provider. The activity triggers this
 * through inject_cource_single after setContentView in onCreate, so any code that runs before that
 * call sees null.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitApiInterface directly, so that field must stay non-private.
 */
public final class Act_Course_Single_New_MembersInjector implements MembersInjector<Act_Course_Single_New> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Course_Single_New_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Course_Single_New> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Course_Single_New_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Course_Single_New instance) {
    // Takes one value from the provider per call and forwards it to the static setter below.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Course_Single_New instance,
      RetrofitApiInterface retrofitApiInterface) {
    // Replaces any earlier value without a null check.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
