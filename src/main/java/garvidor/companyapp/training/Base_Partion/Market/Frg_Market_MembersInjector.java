/*
 * Dagger injector for Frg_Market that keeps a provider of RetrofitApiInterface. Each injectMembers
 * call takes one value from the provider and passes it to the static injectRetrofitInterface,
 * which writes the fragment's field.
 */
package garvidor.companyapp.training.Base_Partion.Market;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns the public retrofitApiInterface field of Frg_Market.
 */
public final class Frg_Market_MembersInjector implements MembersInjector<Frg_Market> {
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Frg_Market_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Frg_Market> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Frg_Market_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Frg_Market instance) {
        // The provider is asked on every injection; whether the same client comes back depends on
        // how it is bound.
        injectRetrofitInterface(instance, this.retrofitInterfaceProvider.get());
    }

    public static void injectRetrofitInterface(Frg_Market instance, RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
