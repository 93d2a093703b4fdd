/*
 * Fills retrofitInterface on an Act_List_All_blog from a Dagger Provider. create or the
 * constructor stores the provider, and injectMembers takes one value from it per call and passes
 * that value to the static setter.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogList;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitInterface directly, so that field must stay non-private.
 */
public final class Act_List_All_blog_MembersInjector implements MembersInjector<Act_List_All_blog> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_List_All_blog_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_List_All_blog> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_List_All_blog_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_List_All_blog instance) {
    // The provider is consulted only at injection time, not when the injector is built.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * A component that already has the interface can call this directly, without the provider.
   */
  public static void injectRetrofitInterface(Act_List_All_blog instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
