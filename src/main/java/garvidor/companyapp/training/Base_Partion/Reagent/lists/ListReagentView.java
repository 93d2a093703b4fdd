/*
 * Declares how a list screen hears about a paged request: wait start and end, one response method
 * per list kind, and two failure callbacks that carry a message.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.lists;

import garvidor.companyapp.training.Base_Partion.Reagent.model.SerRequestDeposit;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerSubset;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerSubsetPayments;

/**
 * Callbacks of ListReagentPresenter's three paged lists, which share one wait state.
 */
public interface ListReagentView {
    void showWait();

    void removeWait();

    void responseSubsetPayment(SerSubsetPayments response);

    /**
     * Frg_Reagent_List implements this one as empty, and neither of its tabs overrides it.
     */
    void responseRequestDeposit(SerRequestDeposit response);

    void responseSubset(SerSubset response);

    void onServerFailure(String appErrorMessage);

    void onFailure(String appErrorMessage);
}
