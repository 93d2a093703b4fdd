package garvidor.companyapp.training.Base_Partion.Special;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * The special-offers screen. The app only names it in the Dagger component; its content is not part of this source.
 */
public class Special_offerAct extends AppCompatActivity {
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Global) getApplication()).getGitHubComponent().inject_Special_Offer(this);
        setContentView(R.layout.activity_misc_empty);
    }
}
