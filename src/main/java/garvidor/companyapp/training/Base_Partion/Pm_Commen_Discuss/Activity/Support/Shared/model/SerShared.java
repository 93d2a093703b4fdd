package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.model;

/**
 * Answer of v1/question-subscription/list. No field of it is read in this app.
 */
public class SerShared {
}
