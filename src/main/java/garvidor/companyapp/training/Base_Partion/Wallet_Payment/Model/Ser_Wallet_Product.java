/*
 * Gson data holder that fills the product list from the reply's "data" key.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The Cafebazaar products that charge the wallet (v1/wallet/product).
 */
public class Ser_Wallet_Product {
    /**
     * Stays null when the reply has no "data" key, so getData can return null.
     */
    @SerializedName("data")
    @Expose
    private List<Obj_Wallet_Product> data = null;

    public List<Obj_Wallet_Product> getData() {
        return data;
    }
}
