package garvidor.companyapp.training.Base_Partion.SingleProduct.Model;

/**
 * Answer of v1/shopProduct/single. No field of it is read in this app.
 */
public class Ser_Single_Shop_Product_Single {
}
