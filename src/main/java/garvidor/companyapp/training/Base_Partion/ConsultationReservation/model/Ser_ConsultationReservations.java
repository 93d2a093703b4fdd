package garvidor.companyapp.training.Base_Partion.ConsultationReservation.model;

/**
 * Answer of v1/consultation-reservations/list. No field of it is read in this app.
 */
public class Ser_ConsultationReservations {
}
