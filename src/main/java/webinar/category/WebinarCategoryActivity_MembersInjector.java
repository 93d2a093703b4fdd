/*
 * Injects WebinarCategoryActivity. The kept provider supplies a RetrofitApiInterface on every
 * injectMembers call, and the static injectRetrofitInterface writes it into the activity's public
 * field, replacing any earlier value.
 */
package webinar.category;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitInterface directly, so that field must stay non-private.
 */
public final class WebinarCategoryActivity_MembersInjector implements MembersInjector<WebinarCategoryActivity> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public WebinarCategoryActivity_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<WebinarCategoryActivity> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new WebinarCategoryActivity_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(WebinarCategoryActivity instance) {
    // Injecting the same activity a second time replaces the field with whatever the provider
    // returns at that moment.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(WebinarCategoryActivity instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
