package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

/**
 * Answer of v1/messageTitle/single and v1/question-subscription/single-question. No field of it is read in this app.
 */
public class Ser_Message_Detail {
}
