package garvidor.companyapp.training.Base_Partion.Learning_Application.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * The app-tutorial screen. The app only names it in the Dagger component; its content is not part of this source.
 */
public class Act_Learning_App extends AppCompatActivity {
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Global) getApplication()).getGitHubComponent().inject_learning_app(this);
        setContentView(R.layout.activity_misc_empty);
    }
}
