/*
 * Shows the plain screen layout, then has the application's Dagger component fill
 * retrofitInterface.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Order_List;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * The user's shop orders.
 */
public class Act_OrderList extends AppCompatActivity {
    @Inject
    public RetrofitApiInterface retrofitInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // retrofitInterface stays null until the next line injects it. That line's cast requires
        // the app's Application class to be Global.
        setContentView(R.layout.activity_screen_plain);
        ((Global) getApplication()).getGitHubComponent().inject_Order_list(this);
    }
}
