/*
 * Receives a deep link, takes the first two query parameter values out of its URI, and relaunches
 * Splash in a fresh task with them as the extras "type_link" and "value_link" before finishing
 * itself. Parameters are read by position, not by key name.
 */
package garvidor.companyapp.training.Base_Partion;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.R;

public class Act_Callback_Link extends AppCompatActivity {

    public String typeLink;
    public String valueLink;

    private Context contInst;


    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getpush);
        _bindViews();
        // Set before openSplashWithLink runs, because the Splash intent is built from this
        // context.
        contInst = this;
        openSplashWithLink();
    }

    private void _bindViews() {

    }


    private void openSplashWithLink() {

        final Uri data = this.getIntent().getData();

        // Only URIs whose text contains "sampleapp" are parsed; a missing or different URI still
        // opens Splash, with both extras left null.
        if (data != null && data.toString().contains("sampleapp")) {

            // Only index 1 is read, so a second "?" in the link would cut the query short.
            String[] arryData = data.toString().split("\\?");

            // A link without a query part carries no parameters
            if (arryData.length > 1) {

                String paramGroups = arryData[1];

                final String[] arryParamGroup = paramGroups.split("&");

                for (int i = 0; i < arryParamGroup.length; i++) {

                    // Position decides meaning: for "?type=news&id=5", typeLink becomes "news" and
                    // valueLink becomes "5". A pair without "=" is skipped but still uses up its
                    // position, "a=b=c" yields only "b", and pairs after the second are ignored.
                    String[] keyValArry = arryParamGroup[i].split("=");
                    if (keyValArry.length > 1) {
                        if (i == 0) {
                            typeLink = keyValArry[1];
                        }
                        else if (i == 1) {
                            valueLink = keyValArry[1];
                        }
                    }
                }
            }
        }

        // Clearing the task removes the existing stack, so Splash becomes the root activity.
        Intent intent = new Intent(contInst, Splash.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        intent.putExtra("type_link", typeLink);
        intent.putExtra("value_link", valueLink);
        startActivity(intent);
        finish();
    }
}
