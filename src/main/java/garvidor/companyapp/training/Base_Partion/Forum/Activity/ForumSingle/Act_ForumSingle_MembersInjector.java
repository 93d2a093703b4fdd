/*
 * Sets Act_ForumSingle.retrofitInterface from a Provider. The activity calls inject_froum_single
 * right after setContentView in onCreate, and that call leads here.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitInterface directly, so that field must stay non-private.
 */
public final class Act_ForumSingle_MembersInjector implements MembersInjector<Act_ForumSingle> {
  /**
   * Final and set once in the constructor, so the same provider serves every injection this
   * injector does.
   */
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_ForumSingle_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_ForumSingle> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_ForumSingle_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_ForumSingle instance) {
    // Reads the provider at injection time, not earlier.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_ForumSingle instance,
      RetrofitApiInterface retrofitInterface) {
    // Plain assignment, so passing null leaves the field null.
    instance.retrofitInterface = retrofitInterface;
  }
}
