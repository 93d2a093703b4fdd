package garvidor.companyapp.training.Base_Partion.Reagent;

import garvidor.companyapp.training.BaseModel.Ser_Submit;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerReagent;

/**
 * Callbacks of ReagentPresenter: the referral info, and apart from it the withdrawal request.
 */
public interface ReagentView {
    void showWait();

    void removeWait();

    void response(SerReagent response);

    void onServerFailure(SerReagent response);

    void onFailure(String appErrorMessage);

    void showWaitSubmit();

    void removeWaitSubmit();

    void responseSubmit(Ser_Submit response);

    void onServerFailureSubmit(Ser_Submit response);

    void onFailureSubmit(String appErrorMessage);
}
