/*
 * Fills the blog post screen's RetrofitApiInterface field. The Provider given to the constructor
 * or to create is kept, and each injectMembers call asks it for one value and hands that value to
 * the static injectRetrofitInterface, which does the plain field write.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitInterface directly, so that field must stay non-private.
 */
public final class Act_BlogSingle_MembersInjector implements MembersInjector<Act_BlogSingle> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_BlogSingle_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_BlogSingle> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_BlogSingle_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_BlogSingle instance) {
    // get() is called again on every injection, so whether two screens share one interface is
    // decided by the Provider, not here.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_BlogSingle instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
