/*
 * Fills the retrofitApiInterface field of a Special_offerAct. The constructor, or create, keeps
 * the provider. injectMembers takes one value from it on each call and hands it to the static
 * injectRetrofitInterface, which writes the field. Special_offerAct.onCreate calls
 * inject_Special_Offer before setContentView.
 */
package garvidor.companyapp.training.Base_Partion.Special;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns the public retrofitApiInterface field of Special_offerAct.
 */
public final class Special_offerAct_MembersInjector implements MembersInjector<Special_offerAct> {
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Special_offerAct_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Special_offerAct> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Special_offerAct_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Special_offerAct instance) {
        injectRetrofitInterface(instance, this.retrofitInterfaceProvider.get());
    }

    public static void injectRetrofitInterface(Special_offerAct instance, RetrofitApiInterface retrofitApiInterface) {
        // This writes the given value as it is, null included, and overwrites any value already
        // set.
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
