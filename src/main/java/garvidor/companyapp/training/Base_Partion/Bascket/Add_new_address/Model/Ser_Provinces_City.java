package garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model;

/**
 * Answer of v1/province/list and v1/city/list. No field of it is read in this app.
 */
public class Ser_Provinces_City {
}
