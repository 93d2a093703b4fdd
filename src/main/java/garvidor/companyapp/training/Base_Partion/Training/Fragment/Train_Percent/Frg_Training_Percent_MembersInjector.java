/*
 * Dagger members injector for Frg_Training_Percent: it holds one Provider, and each injectMembers
 * call writes whatever that provider returns into the fragment's public field. The fragment asks
 * the app component for injection in its onCreate, so the field is null before then.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train_Percent;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns the public retrofitApiInterface field of Frg_Training_Percent.
 */
public final class Frg_Training_Percent_MembersInjector implements MembersInjector<Frg_Training_Percent> {
    /**
     * Asked once per injectMembers call, never at construction.
     */
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Frg_Training_Percent_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<Frg_Training_Percent> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Frg_Training_Percent_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Frg_Training_Percent instance) {
        injectRetrofitApiInterface(instance, this.retrofitInterfaceProvider.get());
    }

    /**
     * Static so a caller can assign without an injector; there is no null check, so a null
     * instance throws and a null value is stored as given.
     */
    public static void injectRetrofitApiInterface(Frg_Training_Percent instance, RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
