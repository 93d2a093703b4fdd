/*
 * Injects WebinarActivity by taking one RetrofitApiInterface from its provider on each
 * injectMembers call and writing it through injectRetrofitInterface; create is only a static route
 * to the constructor.
 */
package webinar.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitInterface directly, so that field must stay non-private.
 */
public final class WebinarActivity_MembersInjector implements MembersInjector<WebinarActivity> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public WebinarActivity_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<WebinarActivity> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new WebinarActivity_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(WebinarActivity instance) {
    // The provider is read at injection time, not when the injector is built, so it can produce
    // its value lazily.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(WebinarActivity instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
