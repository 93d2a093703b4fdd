package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import garvidor.companyapp.training.R;

/**
 * The progress variant of the training page. The app only opens it (Adapter_Courses); its content is not part of this source.
 */
public class Act_Training_Single_Percent extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_misc_empty);
    }
}
