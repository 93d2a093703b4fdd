package garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * The user's trainings screen. The app only opens it (home 'my trainings' button) and names it in the Dagger component; its content is not part of this source.
 */
public class Act_MyTrains extends AppCompatActivity {
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Global) getApplication()).getGitHubComponent().inject_mytrains_list(this);
        setContentView(R.layout.activity_misc_empty);
    }
}
