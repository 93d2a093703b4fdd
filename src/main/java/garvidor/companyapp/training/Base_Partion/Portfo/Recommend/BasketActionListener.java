/*
 * Routes a click to one of Act_Recommended_Basket's static handlers, chosen by a fixed action
 * code.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Recommend;

import android.view.View;

public final class BasketActionListener implements View.OnClickListener {

    public final int action;
    public final Act_Recommended_Basket basket;

    public BasketActionListener(Act_Recommended_Basket basket, int action) {
        this.action = action;
        this.basket = basket;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 goes back, 1 tries the connection again and 2 retries. Any other value, including
        // a negative one, goes to compare.
        switch (action) {
            case 0 -> Act_Recommended_Basket.onBackClicked(basket, view);
            case 1 -> Act_Recommended_Basket.onTryConnectionClicked(basket, view);
            case 2 -> Act_Recommended_Basket.onRetryClicked(basket, view);
            default -> Act_Recommended_Basket.onCompareClicked(basket, view);
        }
    }
}
