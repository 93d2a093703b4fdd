/*
 * Sets Dialog_SelectCategory.retrofitApiInterface from a Provider. The dialog activity reaches
 * this through inject_dialog_select_category after setContentView in onCreate, so the field is
 * null before then.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitApiInterface directly, so that field must stay non-private.
 */
public final class Dialog_SelectCategory_MembersInjector implements MembersInjector<Dialog_SelectCategory> {
  /**
   * Consulted only when injectMembers runs.
   */
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Dialog_SelectCategory_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Dialog_SelectCategory> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Dialog_SelectCategory_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_SelectCategory instance) {
    // Fetches one value and passes it on; calling again replaces the previous reference.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Static, so the field can also be set from an instance already at hand.
   */
  public static void injectRetrofitApiInterface(Dialog_SelectCategory instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
