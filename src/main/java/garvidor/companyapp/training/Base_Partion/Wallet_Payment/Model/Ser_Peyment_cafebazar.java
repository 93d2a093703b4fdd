package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of v1/payment/charge_wallet_cafebazaar: whether the purchase was verified and credited,
 * a message, and the wallet balance after it.
 */
public class Ser_Peyment_cafebazar {
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("wallet")
    @Expose
    private long wallet;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public long getWallet() {
        return wallet;
    }
}
