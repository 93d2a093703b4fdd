package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

/**
 * Answer of the message, question and tag-search lists. No field of it is read in this app.
 */
public class Ser_Message {
}
