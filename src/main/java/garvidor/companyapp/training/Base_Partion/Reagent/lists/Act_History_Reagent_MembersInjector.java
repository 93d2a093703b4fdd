/*
 * Fills Act_History_Reagent's network field from a provider kept at construction. injectMembers
 * draws one value per call and routes it through the static setter, which also accepts a value a
 * caller already holds.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.lists;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns the public retrofitApiInterface field of Act_History_Reagent.
 */
public final class Act_History_Reagent_MembersInjector implements MembersInjector<Act_History_Reagent> {
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_History_Reagent_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Act_History_Reagent> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Act_History_Reagent_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_History_Reagent instance) {
        // Whatever the provider returns, including null, is written without a check.
        injectRetrofitInterface(instance, this.retrofitInterfaceProvider.get());
    }

    /**
     * Overwrites any earlier value; nothing else on the activity is touched.
     */
    public static void injectRetrofitInterface(Act_History_Reagent instance, RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
