/*
 * Members injector for the Frg_Training fragment. A provider is kept from construction or from
 * create; injectMembers takes one RetrofitApiInterface from it per call and writes it through the
 * static injectRetrofitApiInterface.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns the public retrofitApiInterface field of Frg_Training.
 */
public final class Frg_Training_MembersInjector implements MembersInjector<Frg_Training> {
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Frg_Training_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Frg_Training> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Frg_Training_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Frg_Training instance) {
        // Asks the provider on every call, so injecting twice reads it twice.
        injectRetrofitApiInterface(instance, this.retrofitInterfaceProvider.get());
    }

    public static void injectRetrofitApiInterface(Frg_Training instance, RetrofitApiInterface retrofitApiInterface) {
        // A plain field write; a null instance throws NullPointerException.
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
