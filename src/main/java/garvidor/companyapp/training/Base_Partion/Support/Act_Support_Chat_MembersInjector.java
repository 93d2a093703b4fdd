/*
 * Supplies Act_Support_Chat with its Retrofit API interface as a Dagger MembersInjector.
 * injectMembers asks the provider for an instance on every call and writes it straight into the
 * activity's retrofitInterface field, so that field must be reachable from this package; create
 * only wraps the constructor.
 */
package garvidor.companyapp.training.Base_Partion.Support;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Support_Chat_MembersInjector implements MembersInjector<Act_Support_Chat> {
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_Support_Chat_MembersInjector(final Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Act_Support_Chat> create(
            final Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Act_Support_Chat_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(final Act_Support_Chat instance) {
        injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
    }

    public static void injectRetrofitInterface(final Act_Support_Chat instance,
            final RetrofitApiInterface retrofitInterface) {
        instance.retrofitInterface = retrofitInterface;
    }
}
