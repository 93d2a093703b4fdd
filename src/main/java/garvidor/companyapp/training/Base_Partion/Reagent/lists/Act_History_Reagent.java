/*
 * Opens the referral history screen: after super.onCreate, the application's component fills the
 * network field, and then a shared empty layout is shown without any request being made.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.lists;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * The referral history screen.
 */
public class Act_History_Reagent extends AppCompatActivity {
    /**
     * Public so the injector can assign it from outside the class.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Global) getApplication()).getGitHubComponent().inject_history_reagent(this);
        setContentView(R.layout.activity_misc_empty);
    }
}
