package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Channel;

/**
 * Callbacks of All_ChannelPresenter for one page of the channel list. 401 and 403 go to
 * UnauthorizedView instead.
 */
public interface All_ChannelView {

    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Response(Ser_Channel response);

    void onServerFailure(Ser_Channel response);
}
