/*
 * Dagger members injector for Act_Learning_App: injectMembers takes one RetrofitApiInterface from
 * the provider and writes it through the static setter; the activity requests this before
 * setContentView in onCreate.
 */
package garvidor.companyapp.training.Base_Partion.Learning_Application.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns the public retrofitApiInterface field of Act_Learning_App.
 */
public final class Act_Learning_App_MembersInjector implements MembersInjector<Act_Learning_App> {
    /**
     * Asked again on every injectMembers call, once for each activity injected.
     */
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_Learning_App_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Act_Learning_App> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Act_Learning_App_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_Learning_App instance) {
        injectRetrofitInterface(instance, this.retrofitInterfaceProvider.get());
    }

    /**
     * The setter is named after retrofitInterface, but the field it writes is
     * retrofitApiInterface; renaming that field means changing this line as well.
     */
    public static void injectRetrofitInterface(Act_Learning_App instance, RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
