package garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.models;

/**
 * Answer of v1/order/single. No field of it is read in this app.
 */
public class Obj_OrderSingle {
}
