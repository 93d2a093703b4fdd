package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

/**
 * Answer of v1/user/verification. No field of it is read in this app.
 */
public class Ser_User_Check_Code {
}
