package garvidor.companyapp.training.Base_Partion.FavProduct.models;

/**
 * Answer of v1/action/bookmark/list/shop-product. No field of it is read in this app.
 */
public class Ser_Favorite_Product {
}
