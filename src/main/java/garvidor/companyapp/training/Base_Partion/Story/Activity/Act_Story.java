package garvidor.companyapp.training.Base_Partion.Story.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import garvidor.companyapp.training.R;

/**
 * Story viewer, opened from a home story (extras current_time, type_show, stories, pos).
 * Its content is not part of this source; the screen holds only what the rest of the app uses.
 */
public class Act_Story extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_plain);
    }
}
