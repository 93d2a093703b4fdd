/*
 * Shows the plain screen layout, then has the application's Dagger component fill
 * retrofitInterface.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Invoice step of a shop order.
 */
public class Act_CreateFactor extends AppCompatActivity {
    @Inject
    public RetrofitApiInterface retrofitInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // retrofitInterface becomes usable only after the next line injects it. That line's cast
        // requires the app's Application class to be Global.
        setContentView(R.layout.activity_screen_plain);
        ((Global) getApplication()).getGitHubComponent().inject_create_factor(this);
    }
}
