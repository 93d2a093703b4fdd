package garvidor.companyapp.training.Base_Partion.Main.Model;

/**
 * Reply type of the about-us call, which nothing in the app issues.
 */
public class Ser_AboutUs {
}
