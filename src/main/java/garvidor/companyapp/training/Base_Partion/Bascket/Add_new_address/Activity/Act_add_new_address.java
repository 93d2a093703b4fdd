/*
 * Shows the plain screen layout, then has the application's Dagger component fill
 * retrofitInterface.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Screen for adding a delivery address to the shop basket.
 */
public class Act_add_new_address extends AppCompatActivity {
    @Inject
    public RetrofitApiInterface retrofitInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after this line, so retrofitInterface is still null here. The cast on the
        // next line requires the app's Application class to be Global.
        setContentView(R.layout.activity_screen_plain);
        ((Global) getApplication()).getGitHubComponent().inject_new_address(this);
    }
}
