package garvidor.companyapp.training.Base_Partion.AppSubscription.model;

/**
 * One question of the subscription screen. The first commit names it only in SearchClickListener.
 */
public class Obj_Faq {
}
