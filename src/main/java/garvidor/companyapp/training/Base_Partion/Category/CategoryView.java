/*
 * Act_Category chooses its loader and list handling from its own current_paging, not from anything
 * these callbacks pass.
 */
package garvidor.companyapp.training.Base_Partion.Category;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;

/**
 * Callbacks of CategoryPresenter's list call.
 */
public interface CategoryView {
    void showWait();

    void removeWait();

    void Response(Ser_Category response);

    void onServerFailure(Ser_Category response);

    void onFailure(String appErrorMessage);
}
