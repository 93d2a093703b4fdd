package garvidor.companyapp.training.Base_Partion.Introduce.Model;

/**
 * Answer of v1/product/introduce/add. No field of it is read in this app.
 */
public class Ser_Introduce_Add {
}
