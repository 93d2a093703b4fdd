package webinar.UserComment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * User comments on a webinar.
 * Its content is not part of this source; the screen holds only what the rest of the app uses.
 */
public class Act_UserComments extends AppCompatActivity {
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_plain);
        ((Global) getApplication()).getGitHubComponent().inject_act_userComments(this);
    }
}
