package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

/**
 * Answer of v1/messageTitle/single (getSingledisscuss). No field of it is read in this app.
 */
public class Ser_Message_Deatil_Disscuss {
}
