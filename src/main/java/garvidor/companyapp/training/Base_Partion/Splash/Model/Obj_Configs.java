package garvidor.companyapp.training.Base_Partion.Splash.Model;

/**
 * One feature switch of the application config: the feature's type number and its status
 * (1 on, 0 off). Example: type 9 is the channel button of the home page.
 */
public class Obj_Configs {
    private int type;
    private int status;

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }
}
