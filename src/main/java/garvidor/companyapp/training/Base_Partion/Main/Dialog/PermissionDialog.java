package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import garvidor.companyapp.training.R;

/**
 * Tells the user why the app needs the storage permission before it is asked for. Its one
 * button runs the listener the home page gives, which goes on to the permission request.
 */
public class PermissionDialog extends Dialog {

    public PermissionDialog(Context context, View.OnClickListener onAccept) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_permission);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.tvPermissionAccept).setOnClickListener(onAccept);
    }
}
