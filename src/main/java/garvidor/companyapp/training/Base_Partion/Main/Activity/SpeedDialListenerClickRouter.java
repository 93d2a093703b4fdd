/*
 * Click listener for HomeSpeedDial menu items that holds both the dial and a
 * HomeSpeedDial.Listener. It passes them, with the clicked view, to a static handler: kind 0 calls
 * onConsultItemClicked and any other kind calls onSupportItemClicked.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.view.View;

public final class SpeedDialListenerClickRouter implements View.OnClickListener {
    public final int kind;
    public final HomeSpeedDial dial;
    public final HomeSpeedDial.Listener listener;

    public SpeedDialListenerClickRouter(HomeSpeedDial dial, HomeSpeedDial.Listener listener, int kind) {
        this.kind = kind;
        this.dial = dial;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                HomeSpeedDial.onConsultItemClicked(dial, listener, v);
                break;
            default:
                HomeSpeedDial.onSupportItemClicked(dial, listener, v);
                break;
        }
    }
}
