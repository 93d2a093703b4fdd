/*
 * Dagger members injector for Dialog_SendPhone: injectMembers draws one RetrofitApiInterface from
 * the provider and hands it to the static setter, which assigns the dialog activity's public
 * field.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitInterface directly, so that field must stay non-private.
 */
public final class Dialog_SendPhone_MembersInjector implements MembersInjector<Dialog_SendPhone> {
  /**
   * Held for the injector's lifetime; each injectMembers call asks it again.
   */
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Dialog_SendPhone_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Dialog_SendPhone> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Dialog_SendPhone_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_SendPhone instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Callable on its own with a ready instance and no provider; the field stays null until this or
   * injectMembers runs.
   */
  public static void injectRetrofitInterface(Dialog_SendPhone instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
