/*
 * Dagger members injector for Act_WalletCharge: each injectMembers call takes a value from the
 * held Provider and stores it in the activity's public field. The activity requests this in
 * onCreate and builds its WalletPresenter from the field right after, so that order must hold.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns the public retrofitApiInterface field of Act_WalletCharge.
 */
public final class Act_WalletCharge_MembersInjector implements MembersInjector<Act_WalletCharge> {
    /**
     * Asked on each injectMembers call, not at construction.
     */
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_WalletCharge_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    /**
     * Static factory, same as calling the constructor.
     */
    public static MembersInjector<Act_WalletCharge> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Act_WalletCharge_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_WalletCharge instance) {
        injectRetrofitInterface(instance, this.retrofitInterfaceProvider.get());
    }

    /**
     * Plain write with no null check: a null instance throws, and a null value reaches the
     * presenter as given.
     */
    public static void injectRetrofitInterface(Act_WalletCharge instance, RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
