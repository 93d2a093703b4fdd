/*
 * Fills the consultation booking screen's RetrofitApiInterface field. The constructor and create
 * both only store the Provider; each injectMembers call asks it for one value and passes that to
 * the static injectRetrofitApiInterface, which performs the field write.
 */
package garvidor.companyapp.training.Base_Partion.ConsultationReservation;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Assigns retrofitApiInterface directly, so that field must stay non-private.
 */
public final class Act_Consultation_Reservation_MembersInjector implements MembersInjector<Act_Consultation_Reservation> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Consultation_Reservation_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Consultation_Reservation> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Consultation_Reservation_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Consultation_Reservation instance) {
    // The Provider is asked again every time, so injecting the same activity twice may store a
    // different instance.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Consultation_Reservation instance,
      RetrofitApiInterface retrofitApiInterface) {
    // A plain assignment with no check, so a null from the Provider is stored as is.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
