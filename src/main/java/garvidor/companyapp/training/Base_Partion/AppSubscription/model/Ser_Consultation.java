package garvidor.companyapp.training.Base_Partion.AppSubscription.model;

/**
 * Answer of v1/subscription/consultation/store. No field of it is read in this app.
 */
public class Ser_Consultation {
}
