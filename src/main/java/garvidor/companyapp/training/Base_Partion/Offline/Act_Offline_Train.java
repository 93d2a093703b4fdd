package garvidor.companyapp.training.Base_Partion.Offline;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import garvidor.companyapp.training.R;

/**
 * The downloaded (offline) files screen. The app only opens it (home 'my downloads' button); its content is not part of this source.
 */
public class Act_Offline_Train extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_misc_empty);
    }
}
