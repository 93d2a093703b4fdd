package garvidor.companyapp.training.Base_Partion;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import garvidor.companyapp.training.R;

/**
 * Web chat page that can pick files to send (extra "url_chat").
 * Its content is not part of this source; the screen holds only what the rest of the app uses.
 */
public class WebActivitySelectFile extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_plain);
    }
}
