/*
 * Sets Act_Forum_Create.retrofitApiInterface from a Provider. The activity asks for this through
 * inject_forum_create as the last step of onCreate, so the field is usable only after that call
 * returns.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitApiInterface directly, so that field must stay non-private.
 */
public final class Act_Forum_Create_MembersInjector implements MembersInjector<Act_Forum_Create> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Forum_Create_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor directly.
   */
  public static MembersInjector<Act_Forum_Create> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Forum_Create_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Forum_Create instance) {
    // Does one provider lookup per injection and hands the value to the static setter.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Forum_Create instance,
      RetrofitApiInterface retrofitApiInterface) {
    // Later calls replace the stored reference.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
