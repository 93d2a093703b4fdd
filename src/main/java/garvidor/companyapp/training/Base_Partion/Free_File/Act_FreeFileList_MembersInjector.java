/*
 * Sets Act_FreeFileList.retrofitInterface from a Provider. The activity calls inject_free_file
 * after setContentView in onCreate, so code before that line sees a null field.
 */
package garvidor.companyapp.training.Base_Partion.Free_File;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitInterface directly, so that field must stay non-private.
 */
public final class Act_FreeFileList_MembersInjector implements MembersInjector<Act_FreeFileList> {
  /**
   * Queried only inside injectMembers, never when the injector is built.
   */
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_FreeFileList_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_FreeFileList> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_FreeFileList_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_FreeFileList instance) {
    // One lookup per call; a second injection replaces the first value.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_FreeFileList instance,
      RetrofitApiInterface retrofitInterface) {
    // No null check on the value.
    instance.retrofitInterface = retrofitInterface;
  }
}
