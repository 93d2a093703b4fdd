/*
 * Injects the single RetrofitApiInterface field of Act_Training_Single. create and the constructor
 * only store the provider; injectMembers reads it once per call and passes the result to the
 * static injectRetrofitApiInterface, which performs the assignment.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns the public retrofitApiInterface field of Act_Training_Single.
 */
public final class Act_Training_Single_MembersInjector implements MembersInjector<Act_Training_Single> {
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_Training_Single_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Act_Training_Single> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Act_Training_Single_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_Training_Single instance) {
        // A fresh get on each call, so a second injection asks the provider again.
        injectRetrofitApiInterface(instance, this.retrofitInterfaceProvider.get());
    }

    public static void injectRetrofitApiInterface(Act_Training_Single instance, RetrofitApiInterface retrofitApiInterface) {
        // Any earlier value is replaced, and a null is stored as is.
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
