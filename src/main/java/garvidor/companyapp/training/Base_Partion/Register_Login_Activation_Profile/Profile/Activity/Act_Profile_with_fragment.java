package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * The user's profile with the discussions tab (home profile button, account edit row).
 * Its content is not part of this source; the screen holds only what the rest of the app uses.
 */
public class Act_Profile_with_fragment extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_plain);
        ((Global) getApplication()).getGitHubComponent().inject_profilewith_fragment(this);
    }
}
