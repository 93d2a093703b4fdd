package garvidor.companyapp.training.Base_Partion.Bascket.Order_List.models;

/**
 * Answer of v1/order/list. No field of it is read in this app.
 */
public class Ser_AllOrderList {
}
