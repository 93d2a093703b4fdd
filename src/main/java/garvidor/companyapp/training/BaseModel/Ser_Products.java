package garvidor.companyapp.training.BaseModel;

/**
 * Answer of the product list call, named by RetrofitApiInterface only.
 */
public class Ser_Products {
}
