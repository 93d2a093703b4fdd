/*
 * Holds a provider of RetrofitApiInterface; each injectMembers call on an Act_Single_News takes
 * one value from it and writes it through the static injectRetrofitInterface.
 */
package garvidor.companyapp.training.Base_Partion.News;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Sets Act_Single_News.apiInterface by direct field assignment. The field therefore has to stay
 * visible to this class.
 */
public final class Act_Single_News_MembersInjector implements MembersInjector<Act_Single_News> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Single_News_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Single_News> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Single_News_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Single_News instance) {
    // A fresh get() happens for each injected activity, so a recreated screen is injected again
    // rather than reusing a value held by this injector.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Static so a caller can set the field with any value without going through a provider.
   */
  public static void injectRetrofitInterface(Act_Single_News instance,
      RetrofitApiInterface retrofitInterface) {
    instance.apiInterface = retrofitInterface;
  }
}
