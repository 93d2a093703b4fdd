package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

/**
 * Answer of v1/user/show and v1/user/remove/devices. No field of it is read in this app.
 */
public class Ser_User_Show {
}
