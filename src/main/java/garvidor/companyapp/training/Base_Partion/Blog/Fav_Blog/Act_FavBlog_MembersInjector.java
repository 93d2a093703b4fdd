/*
 * Fills the bookmarked-posts screen's RetrofitApiInterface field. The constructor and create both
 * just keep the Provider; injectMembers asks it for a value on each call and passes it to the
 * static injectRetrofitInterface, which assigns the field.
 */
package garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitInterface directly, so that field must stay non-private.
 */
public final class Act_FavBlog_MembersInjector implements MembersInjector<Act_FavBlog> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_FavBlog_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_FavBlog> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_FavBlog_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_FavBlog instance) {
    // The Provider is asked anew per call, so injecting the same activity twice may store a
    // different instance.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_FavBlog instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
