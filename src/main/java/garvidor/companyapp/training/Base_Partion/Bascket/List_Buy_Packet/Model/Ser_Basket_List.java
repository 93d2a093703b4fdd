package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model;

/**
 * Answer of v1/basket/list. No field of it is read in this app.
 */
public class Ser_Basket_List {
}
