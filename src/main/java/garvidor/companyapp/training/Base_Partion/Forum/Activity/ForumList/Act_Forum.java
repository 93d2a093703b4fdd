package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import garvidor.companyapp.training.R;

/**
 * The forum, opened from the home forum button.
 * Its content is not part of this source; the screen holds only what the rest of the app uses.
 */
public class Act_Forum extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_plain);
    }
}
