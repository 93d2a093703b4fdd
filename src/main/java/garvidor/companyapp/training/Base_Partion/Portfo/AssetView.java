/*
 * Callbacks for an asset list load: wait indicator on and off, failures, or the loaded list.
 */
package garvidor.companyapp.training.Base_Partion.Portfo;

import garvidor.companyapp.training.Base_Partion.Portfo.Model.Ser_Asset_List;

public interface AssetView {

    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(int code);

    void Response(Ser_Asset_List response);
}
