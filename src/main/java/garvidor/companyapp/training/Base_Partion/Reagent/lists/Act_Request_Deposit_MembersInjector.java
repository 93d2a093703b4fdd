/*
 * Supplies Act_Request_Deposit's network field. The provider passed to create or to the
 * constructor is stored, and each injectMembers call pulls one value and writes it through the
 * static injectRetrofitInterface.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.lists;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns the public retrofitApiInterface field of Act_Request_Deposit.
 */
public final class Act_Request_Deposit_MembersInjector implements MembersInjector<Act_Request_Deposit> {
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_Request_Deposit_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Act_Request_Deposit> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Act_Request_Deposit_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_Request_Deposit instance) {
        // Neither the instance nor the provided value is checked for null; a null instance fails
        // on the field write.
        injectRetrofitInterface(instance, this.retrofitInterfaceProvider.get());
    }

    /**
     * Usable on its own to set the field without a provider.
     */
    public static void injectRetrofitInterface(Act_Request_Deposit instance, RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
