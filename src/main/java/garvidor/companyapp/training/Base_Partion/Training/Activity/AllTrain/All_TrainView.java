/*
 * Two parallel sets of callbacks, each made of a wait pair, one success call and two failure
 * calls; the server failure carries the parsed response, the other failure only a message.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;

/**
 * Callbacks of All_TrainPresenter: the file list and, apart from it, the category list.
 */
public interface All_TrainView {
    void showWait();

    void removeWait();

    void Get_List_Files(Ser_Products_Single response);

    void onServerFailure(Ser_Products_Single response);

    void onFailure(String appErrorMessage);

    /**
     * Kept apart from the file set, so the category row can show its own spinner.
     */
    void showWaitcategory();

    void removeWaitcategory();

    void Responsecategory(Ser_Category response);

    void onServerFailurecategory(Ser_Category response);

    void onFailurecategory(String appErrorMessage);
}
