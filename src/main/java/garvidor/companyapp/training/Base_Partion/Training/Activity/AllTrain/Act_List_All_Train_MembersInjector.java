/*
 * Supplies Act_List_All_Train with its RetrofitApiInterface. The provider stored at construction
 * is read each time injectMembers runs, and the static injectRetrofitInterface makes the write;
 * create is only a factory that wraps the constructor.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns the public retrofitApiInterface field of Act_List_All_Train.
 */
public final class Act_List_All_Train_MembersInjector implements MembersInjector<Act_List_All_Train> {
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_List_All_Train_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Act_List_All_Train> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Act_List_All_Train_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_List_All_Train instance) {
        // One get per call, so injecting twice asks the provider twice and keeps the second value.
        injectRetrofitInterface(instance, this.retrofitInterfaceProvider.get());
    }

    public static void injectRetrofitInterface(Act_List_All_Train instance, RetrofitApiInterface retrofitApiInterface) {
        // Overwrites any earlier value without checks, so a null from the provider is stored as
        // is.
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
