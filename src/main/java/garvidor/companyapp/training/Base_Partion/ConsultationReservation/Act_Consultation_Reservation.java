/*
 * Shows a plain layout and right after that asks the app component, through
 * inject_consultation_reservation, to fill retrofitApiInterface.
 */
package garvidor.companyapp.training.Base_Partion.ConsultationReservation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Consultation booking, open to subscribers (the home consult action).
 */
public class Act_Consultation_Reservation extends AppCompatActivity {
    /**
     * Public because Act_Consultation_Reservation_MembersInjector assigns it directly; it has no
     * value before the inject call in onCreate.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_plain);
        ((Global) getApplication()).getGitHubComponent().inject_consultation_reservation(this);
    }
}
