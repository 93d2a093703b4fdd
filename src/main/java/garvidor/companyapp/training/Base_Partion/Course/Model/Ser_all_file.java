package garvidor.companyapp.training.Base_Partion.Course.Model;

/**
 * Answer of v1/product/all-files. No field of it is read in this app.
 */
public class Ser_all_file {
}
