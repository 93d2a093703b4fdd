/*
 * Two parallel sets of five callbacks, one set per request: each has a show/remove wait pair, a
 * success method, a server-failure method that receives the same reply type, and a failure method
 * that receives only a message text.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;

/**
 * Callbacks of WalletPresenter: the online charge, and apart from it the wallet history list.
 */
public interface WalletView {
    void showWait();

    void removeWait();

    void Response(Ser_Submit_Payment response);

    void onServerFailure(Ser_Submit_Payment response);

    void onFailure(String appErrorMessage);

    void showwaitList();

    void RemoveWaitList();

    void RessponseListHistoryWallet(Ser_History_Wallet response);

    void OnServerFailureList(Ser_History_Wallet response);

    void OnFailureList(String appErrorMessage);
}
