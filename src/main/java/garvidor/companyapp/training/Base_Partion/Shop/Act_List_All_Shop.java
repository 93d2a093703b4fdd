/*
 * Shows a plain layout and then has the app component inject retrofitInterface.
 */
package garvidor.companyapp.training.Base_Partion.Shop;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * All shop products, opened from the home shop section.
 */
public class Act_List_All_Shop extends AppCompatActivity {
    /**
     * Null until inject_allshop_list runs at the end of onCreate, so nothing before that call may
     * use it.
     */
    @Inject
    public RetrofitApiInterface retrofitInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first, as Android requires of onCreate overrides.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_plain);
        ((Global) getApplication()).getGitHubComponent().inject_allshop_list(this);
    }
}
