package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import javax.inject.Inject;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * The discount-code payment dialog. The app only names it in the Dagger component; its content is not part of this source.
 */
public class Dialog_Codeoff extends Dialog {
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    public Dialog_Codeoff(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Global) getContext().getApplicationContext()).getGitHubComponent().inject_payment(this);
        setContentView(R.layout.activity_misc_empty);
    }
}
