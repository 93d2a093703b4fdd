/*
 * Fills the RetrofitApiInterface field of a Dialog_vote_product through Dagger's MembersInjector
 * contract. The constructor, or create, keeps one provider. Each injectMembers call takes one
 * value from that provider and passes it to the static setter, which writes it into the instance.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitApiInterface directly, so that field must stay non-private.
 */
public final class Dialog_vote_product_MembersInjector implements MembersInjector<Dialog_vote_product> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Dialog_vote_product_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Dialog_vote_product> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Dialog_vote_product_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_vote_product instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Dialog_vote_product instance,
      RetrofitApiInterface retrofitApiInterface) {
    // Being static, this setter works without an injector instance. It writes whatever it is
    // given, null included, and replaces any earlier value.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
