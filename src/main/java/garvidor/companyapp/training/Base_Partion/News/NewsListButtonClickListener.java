/*
 * Routes clicks from the three buttons of the news list to Frg_NewsList's static entry points,
 * chosen by index: 0 is back, 1 is try connection, and any other value is retry. Each button gets
 * its own instance, since the fragment and index are fixed at construction.
 */
package garvidor.companyapp.training.Base_Partion.News;

import android.view.View;

public final class NewsListButtonClickListener implements View.OnClickListener {
    public final Frg_NewsList fragment;
    public final int index;

    public NewsListButtonClickListener(Frg_NewsList fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Frg_NewsList.onBackClick(this.fragment, view);
                break;
            case 1:
                Frg_NewsList.onTryConnectionClick(this.fragment, view);
                break;
            // Index 2 lands here, as does any value other than 0 and 1.
            default:
                Frg_NewsList.onRetryClick(this.fragment, view);
                break;
        }
    }
}
