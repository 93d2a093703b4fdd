/*
 * Puts a RetrofitApiInterface into a Frg_Reagent. The provider given to create or to the
 * constructor is kept, and each injectMembers call takes one value from it and hands that value to
 * the static setter.
 */
package garvidor.companyapp.training.Base_Partion.Reagent;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns the public retrofitApiInterface field of Frg_Reagent.
 */
public final class Frg_Reagent_MembersInjector implements MembersInjector<Frg_Reagent> {
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Frg_Reagent_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Frg_Reagent> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Frg_Reagent_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Frg_Reagent instance) {
        // The provider is asked again on every call, so two fragments share one instance only if
        // the provider returns the same one.
        injectRetrofitInterface(instance, this.retrofitInterfaceProvider.get());
    }

    public static void injectRetrofitInterface(Frg_Reagent instance, RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
