package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.content.Context;
import android.content.Intent;

import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;

/**
 * Opens the screen a link names. Act_Callback_Link reads type_link and value_link from the link,
 * Splash hands them to Act_Main, and the home page calls link_intent once its data is in. The
 * types are those of the home page's product links: training, course, category and channel take
 * value_link as the uuid; all_train and channel_list open the list. The channels need a login,
 * as on the home page; without one the login screen opens instead.
 */
public class LinkIntentProvider {
    private Context contInst;

    public LinkIntentProvider(Context contInst, ClsSharedPreference sharedPreference) {
        this.contInst = contInst;
    }

    /**
     * An unknown type, or a type that needs a uuid without one, opens nothing.
     */
    public void link_intent(String type_link, String value_link, boolean isLoggedIn) {
        if (type_link == null) {
            return;
        }
        Intent intent;
        switch (type_link) {
            case "training":
                intent = withUuid(Act_Training_Single.class, value_link);
                break;
            case "course":
                intent = withUuid(Act_Course_Single_New.class, value_link);
                break;
            case "category":
                intent = withUuid(Act_Category_Single.class, value_link);
                break;
            case "all_train":
                intent = new Intent(contInst, Act_List_All_Train.class);
                break;
            case "channel":
                intent = isLoggedIn ? withUuid(Act_ChannelSingle.class, value_link)
                        : new Intent(contInst, Act_Login.class);
                break;
            case "channel_list":
                intent = isLoggedIn ? new Intent(contInst, Act_List_All_Channel.class)
                        : new Intent(contInst, Act_Login.class);
                break;
            default:
                intent = null;
                break;
        }
        if (intent != null) {
            contInst.startActivity(intent);
        }
    }

    private Intent withUuid(Class<?> screen, String uuid) {
        if (uuid == null || uuid.isEmpty()) {
            return null;
        }
        return new Intent(contInst, screen).putExtra("uuid", uuid);
    }
}
