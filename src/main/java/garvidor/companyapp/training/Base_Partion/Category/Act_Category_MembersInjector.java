/*
 * Fills Act_Category's retrofitApiInterface field. The Provider given to the constructor or to
 * create is kept, and each injectMembers call fetches one value and passes it to the static
 * injectRetrofitInterface for the field write.
 */
package garvidor.companyapp.training.Base_Partion.Category;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns the public retrofitApiInterface field of Act_Category.
 */
public final class Act_Category_MembersInjector implements MembersInjector<Act_Category> {
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_Category_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Act_Category> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Act_Category_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_Category instance) {
        // The Provider is asked on every call, so a second injection of the same activity may
        // assign another instance.
        injectRetrofitInterface(instance, this.retrofitInterfaceProvider.get());
    }

    public static void injectRetrofitInterface(Act_Category instance, RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
