/*
 * Dagger members injector for Frg_List_All_Channel. It keeps a Provider, and on each injectMembers
 * call it takes one RetrofitApiInterface from that Provider and writes it into the fragment's
 * retrofitApiInterface field.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class  Frg_List_All_Channel_MembersInjector implements MembersInjector<Frg_List_All_Channel> {
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Frg_List_All_Channel_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Frg_List_All_Channel> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Frg_List_All_Channel_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Frg_List_All_Channel instance) {
        injectRetrofitInterface(instance, this.retrofitInterfaceProvider.get());
    }

    /**
     * The field is assigned directly, so it must stay visible to this class.
     */
    public static void injectRetrofitInterface(Frg_List_All_Channel instance, RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
