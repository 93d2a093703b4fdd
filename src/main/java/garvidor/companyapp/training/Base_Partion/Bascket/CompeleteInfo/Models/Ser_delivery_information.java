package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models;

/**
 * Answer of v1/order/delivery_information. No field of it is read in this app.
 */
public class Ser_delivery_information {
}
