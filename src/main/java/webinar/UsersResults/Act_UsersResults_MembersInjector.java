/*
 * Fills retrofitInterface on Act_UsersResults. The provider passed to create or to the constructor
 * is kept, and each injectMembers call takes a value from it and stores it through
 * injectRetrofitInterface.
 */
package webinar.UsersResults;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitInterface directly, so that field must stay non-private.
 */
public final class Act_UsersResults_MembersInjector implements MembersInjector<Act_UsersResults> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_UsersResults_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_UsersResults> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_UsersResults_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_UsersResults instance) {
    // Before this runs the field holds Java's default null, so any code that reads it has to run
    // after injection.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_UsersResults instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
