package garvidor.companyapp.training.Base_Partion.Main.Model;

import android.content.Intent;
import android.graphics.drawable.Drawable;

/**
 * One button of the home grid: title, icon, the screen it opens and whether that screen needs a
 * signed-in user. hasBadge shows the badge dot.
 */
public class Obj_Btn {
    public String title;
    public Drawable icon;
    public Intent intent;
    public boolean needLogin;
    public boolean hasBadge;

    public Obj_Btn(String title, Drawable icon, Intent intent, boolean needLogin) {
        this.title = title;
        this.icon = icon;
        this.intent = intent;
        this.needLogin = needLogin;
    }
}
