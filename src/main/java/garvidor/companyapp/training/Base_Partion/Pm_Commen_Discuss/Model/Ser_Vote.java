package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

/**
 * Answer of v1/action/vote/store. No field of it is read in this app.
 */
public class Ser_Vote {
}
