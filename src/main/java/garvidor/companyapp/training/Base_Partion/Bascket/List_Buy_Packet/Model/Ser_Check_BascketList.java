package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model;

/**
 * Answer of v1/order/check and v1/basket/check. No field of it is read in this app.
 */
public class Ser_Check_BascketList {
}
