package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One Cafebazaar product: its SKU, its title and the amount (toman) it adds to the wallet.
 */
public class Obj_Wallet_Product {
    @SerializedName("sku")
    @Expose
    private String sku;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("amount")
    @Expose
    private long amount;

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }

    public long getAmount() {
        return amount;
    }
}
