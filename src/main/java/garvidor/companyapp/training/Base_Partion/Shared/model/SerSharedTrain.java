package garvidor.companyapp.training.Base_Partion.Shared.model;

/**
 * Answer of v1/subscription/list. No field of it is read in this app.
 */
public class SerSharedTrain {
}
