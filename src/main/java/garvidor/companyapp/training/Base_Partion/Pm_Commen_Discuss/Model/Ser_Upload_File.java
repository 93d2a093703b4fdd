package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

/**
 * Answer of v1/upload. No field of it is read in this app.
 */
public class Ser_Upload_File {
}
