package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.content.Intent;

/**
 * The three values of an activity result, as Act_Main passes them on over the event bus.
 */
public class OnActivityResultModel {
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public OnActivityResultModel(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
