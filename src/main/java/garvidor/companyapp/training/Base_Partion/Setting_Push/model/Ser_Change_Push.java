package garvidor.companyapp.training.Base_Partion.Setting_Push.model;

/**
 * Answer of v1/user-push-setting/edit. No field of it is read in this app.
 */
public class Ser_Change_Push {
}
