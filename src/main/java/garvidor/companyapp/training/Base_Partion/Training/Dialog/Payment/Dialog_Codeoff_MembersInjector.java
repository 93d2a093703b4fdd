/*
 * Dagger members injector for the Dialog_Codeoff dialog. The stored provider is asked for a
 * RetrofitApiInterface each time injectMembers is called, and the static injectRetrofitInterface
 * writes that value into the dialog's field.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns the public retrofitApiInterface field of Dialog_Codeoff.
 */
public final class Dialog_Codeoff_MembersInjector implements MembersInjector<Dialog_Codeoff> {
    /**
     * Fixed at construction; only injectMembers reads it.
     */
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Dialog_Codeoff_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Dialog_Codeoff> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Dialog_Codeoff_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Dialog_Codeoff instance) {
        injectRetrofitInterface(instance, this.retrofitInterfaceProvider.get());
    }

    public static void injectRetrofitInterface(Dialog_Codeoff instance, RetrofitApiInterface retrofitApiInterface) {
        // No checks are made; a null instance fails here with NullPointerException.
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
