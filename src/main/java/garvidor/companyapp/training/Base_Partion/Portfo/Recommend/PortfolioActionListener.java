/*
 * Routes a click to one of Act_Recommended_Portfolio's static handlers, chosen by a fixed action
 * code.
 */
package garvidor.companyapp.training.Base_Partion.Portfo.Recommend;

import android.view.View;

public final class PortfolioActionListener implements View.OnClickListener {

    public final int action;
    public final Act_Recommended_Portfolio portfolio;

    public PortfolioActionListener(Act_Recommended_Portfolio portfolio, int action) {
        this.action = action;
        this.portfolio = portfolio;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 goes back, 1 tries the connection again and 2 retries. Any other value falls to
        // the default branch and returns to the basket.
        switch (action) {
            case 0 -> Act_Recommended_Portfolio.onBackClicked(portfolio, view);
            case 1 -> Act_Recommended_Portfolio.onTryConnectionClicked(portfolio, view);
            case 2 -> Act_Recommended_Portfolio.onRetryClicked(portfolio, view);
            default -> Act_Recommended_Portfolio.onBackToBasketClicked(portfolio, view);
        }
    }
}
