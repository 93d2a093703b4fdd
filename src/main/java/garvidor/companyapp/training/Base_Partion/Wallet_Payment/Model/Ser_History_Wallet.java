package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the wallet history (v1/user/history-wallet) and the current wallet balance.
 */
public class Ser_History_Wallet {
    @SerializedName("data")
    @Expose
    private List<Obj_History_Wallet> data = null;
    @SerializedName("wallet")
    @Expose
    private long wallet;

    public List<Obj_History_Wallet> getData() {
        return data;
    }

    public long getWallet() {
        return wallet;
    }
}
