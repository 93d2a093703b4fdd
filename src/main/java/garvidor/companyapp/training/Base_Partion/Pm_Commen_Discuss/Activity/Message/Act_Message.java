package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * The user's message inbox, opened from the home notification bell.
 * Its content is not part of this source; the screen holds only what the rest of the app uses.
 */
public class Act_Message extends AppCompatActivity {
    @Inject
    public RetrofitApiInterface retrofitInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_plain);
        ((Global) getApplication()).getGitHubComponent().inject_Message(this);
    }
}
