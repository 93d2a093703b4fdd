/*
 * Populates retrofitApiInterface on WebinarSingleActivity. The provider passed in is held,
 * injectMembers gets a value from it, and the static injectRetrofitApiInterface assigns that
 * value; the static method can also be called alone.
 */
package webinar.single;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitApiInterface directly, so that field must stay non-private.
 */
public final class WebinarSingleActivity_MembersInjector implements MembersInjector<WebinarSingleActivity> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public WebinarSingleActivity_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<WebinarSingleActivity> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new WebinarSingleActivity_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(WebinarSingleActivity instance) {
    // Nothing is cached in the injector itself, so every call goes to the provider again.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(WebinarSingleActivity instance,
      RetrofitApiInterface retrofitApiInterface) {
    // The activity's onCreate injects after setContentView, so its layout already exists when this
    // field is set.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
