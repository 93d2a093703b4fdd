/*
 * Click listener for a HomeSpeedDial that routes by kind. Kind 0 calls onFabClicked, and any other
 * value calls onScrimClicked. Both receive the stored dial and the clicked view.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.view.View;

public final class SpeedDialClickRouter implements View.OnClickListener {
    public final int kind;
    public final HomeSpeedDial dial;

    public SpeedDialClickRouter(HomeSpeedDial dial, int kind) {
        this.kind = kind;
        this.dial = dial;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                HomeSpeedDial.onFabClicked(dial, v);
                break;
            default:
                HomeSpeedDial.onScrimClicked(dial, v);
                break;
        }
    }
}
