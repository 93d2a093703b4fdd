/*
 * Sets the retrofitApiInterface field that Frg_Subsets inherits from Frg_Reagent_List, with one
 * value drawn from the kept provider for each injectMembers call.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.lists;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns the public retrofitApiInterface field of Frg_Subsets.
 */
public final class Frg_Subsets_MembersInjector implements MembersInjector<Frg_Subsets> {
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Frg_Subsets_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Frg_Subsets> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Frg_Subsets_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Frg_Subsets instance) {
        // Frg_Reagent_List builds its presenter from this field right after inject, so whatever is
        // here at that point is what the presenter uses.
        injectRetrofitInterface(instance, this.retrofitInterfaceProvider.get());
    }

    /**
     * Can be called directly with a value, bypassing the provider.
     */
    public static void injectRetrofitInterface(Frg_Subsets instance, RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
