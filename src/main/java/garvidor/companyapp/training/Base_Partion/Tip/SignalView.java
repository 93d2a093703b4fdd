/*
 * Callbacks SignalPresenter uses to drive a signal list screen: wait state, result with its tab
 * and page, and failures.
 */
package garvidor.companyapp.training.Base_Partion.Tip;

import garvidor.companyapp.training.Base_Partion.Tip.Model.Ser_Signal_List;

public interface SignalView {

    void showWait();

    void removeWait();

    void Response(Ser_Signal_List serSignalList, String tab, int requestedPage);

    void onFailure(String appErrorMessage);

    void onServerFailure(int serverCode);
}
