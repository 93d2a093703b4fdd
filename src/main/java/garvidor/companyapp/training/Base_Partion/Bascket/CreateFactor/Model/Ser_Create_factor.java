package garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Model;

/**
 * Answer of v1/order/final. No field of it is read in this app.
 */
public class Ser_Create_factor {
}
