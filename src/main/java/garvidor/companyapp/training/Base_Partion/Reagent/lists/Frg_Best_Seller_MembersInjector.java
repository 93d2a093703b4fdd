/*
 * Fills the retrofitApiInterface field that Frg_Best_Seller inherits from Frg_Reagent_List, taking
 * one value from the stored provider on each injectMembers call.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.lists;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns the public retrofitApiInterface field of Frg_Best_Seller.
 */
public final class Frg_Best_Seller_MembersInjector implements MembersInjector<Frg_Best_Seller> {
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Frg_Best_Seller_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Frg_Best_Seller> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Frg_Best_Seller_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Frg_Best_Seller instance) {
        // Frg_Reagent_List builds ListReagentPresenter from this field right after inject returns,
        // so whatever value is in the field at that point is what the presenter receives.
        injectRetrofitInterface(instance, this.retrofitInterfaceProvider.get());
    }

    /**
     * Writes through the subclass type into the inherited field.
     */
    public static void injectRetrofitInterface(Frg_Best_Seller instance, RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
