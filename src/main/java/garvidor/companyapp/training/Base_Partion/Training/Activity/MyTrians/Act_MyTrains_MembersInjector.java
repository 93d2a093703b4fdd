/*
 * Members injector that gives Act_MyTrains its RetrofitApiInterface. It holds one provider from
 * the constructor or from create, asks it for a value on every injectMembers call, and writes that
 * value through the static injectRetrofitInterface.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns the public retrofitApiInterface field of Act_MyTrains.
 */
public final class Act_MyTrains_MembersInjector implements MembersInjector<Act_MyTrains> {
    /**
     * Not read until injectMembers runs.
     */
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_MyTrains_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Act_MyTrains> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Act_MyTrains_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_MyTrains instance) {
        injectRetrofitInterface(instance, this.retrofitInterfaceProvider.get());
    }

    public static void injectRetrofitInterface(Act_MyTrains instance, RetrofitApiInterface retrofitApiInterface) {
        // A direct field write with no checks; a null instance throws NullPointerException.
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
