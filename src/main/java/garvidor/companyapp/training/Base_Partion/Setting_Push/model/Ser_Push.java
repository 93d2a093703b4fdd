package garvidor.companyapp.training.Base_Partion.Setting_Push.model;

/**
 * Answer of v1/user-push-setting/list. No field of it is read in this app.
 */
public class Ser_Push {
}
