/*
 * Gives Dialog_Codeoffe_wallet its RetrofitApiInterface. The injector keeps the provider passed to
 * the constructor or to create, requests one value from it per injectMembers call, and hands the
 * value to the static injectRetrofitInterface for the field write.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns the public retrofitApiInterface field of Dialog_Codeoffe_wallet.
 */
public final class Dialog_Codeoffe_wallet_MembersInjector implements MembersInjector<Dialog_Codeoffe_wallet> {
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Dialog_Codeoffe_wallet_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Dialog_Codeoffe_wallet> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Dialog_Codeoffe_wallet_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Dialog_Codeoffe_wallet instance) {
        // Each call queries the provider again, so repeated injection may store a different value.
        injectRetrofitInterface(instance, this.retrofitInterfaceProvider.get());
    }

    public static void injectRetrofitInterface(Dialog_Codeoffe_wallet instance, RetrofitApiInterface retrofitApiInterface) {
        // Replaces any earlier value; a null is stored without complaint.
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
