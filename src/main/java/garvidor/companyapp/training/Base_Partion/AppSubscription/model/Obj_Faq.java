package garvidor.companyapp.training.Base_Partion.AppSubscription.model;

/**
 * One question of the subscription screen. Only SearchClickListener names it here.
 */
public class Obj_Faq {
}
