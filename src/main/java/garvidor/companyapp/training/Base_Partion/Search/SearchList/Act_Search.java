package garvidor.companyapp.training.Base_Partion.Search.SearchList;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import garvidor.companyapp.training.R;

/**
 * Search screen, opened from the home search icon.
 * Its content is not part of this source; the screen holds only what the rest of the app uses.
 */
public class Act_Search extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_plain);
    }
}
