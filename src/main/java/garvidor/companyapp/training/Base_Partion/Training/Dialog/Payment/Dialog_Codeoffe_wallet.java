package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import javax.inject.Inject;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * The discount-code dialog for wallet payment. The app only names it in the Dagger component; its content is not part of this source.
 */
public class Dialog_Codeoffe_wallet extends Dialog {
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    public Dialog_Codeoffe_wallet(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Global) getContext().getApplicationContext()).getGitHubComponent().inject_payment_wallet(this);
        setContentView(R.layout.activity_misc_empty);
    }
}
