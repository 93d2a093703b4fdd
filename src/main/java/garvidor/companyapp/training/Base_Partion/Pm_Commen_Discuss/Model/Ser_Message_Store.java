package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

/**
 * Answer of v1/messageTitle/set, v1/message/set-answer and v1/file-study/send. No field of it is read in this app.
 */
public class Ser_Message_Store {
}
