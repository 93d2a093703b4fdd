/*
 * Fills the channel comments screen's RetrofitApiInterface field. The Provider given through the
 * constructor or create is kept; each injectMembers call fetches one value and passes it to the
 * static injectRetrofitInterface, which writes the field.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitInterface directly, so that field must stay non-private.
 */
public final class Act_ChannelComment_MembersInjector implements MembersInjector<Act_ChannelComment> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_ChannelComment_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_ChannelComment> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_ChannelComment_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_ChannelComment instance) {
    // The Provider is asked again on every injection, so repeated calls may store different
    // instances.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_ChannelComment instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
