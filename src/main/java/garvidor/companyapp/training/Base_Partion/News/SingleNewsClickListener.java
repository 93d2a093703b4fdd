/*
 * Routes clicks on the single-news screen to Act_Single_News's static handlers by index: 0 is try
 * connection, 1 retry, 2 back, 3 share, 4 share text, and any other value submits a comment. The
 * activity and index are fixed per instance, so each button gets its own listener.
 */
package garvidor.companyapp.training.Base_Partion.News;

import android.view.View;

public final class SingleNewsClickListener implements View.OnClickListener {
    public final int index;
    public final Act_Single_News activity;

    public SingleNewsClickListener(Act_Single_News activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Act_Single_News.onTryConnectionClick(this.activity, view);
                break;
            case 1:
                Act_Single_News.onRetryClick(this.activity, view);
                break;
            case 2:
                Act_Single_News.onBackClick(this.activity, view);
                break;
            case 3:
                Act_Single_News.onShareClick(this.activity, view);
                break;
            case 4:
                Act_Single_News.onShareTextClick(this.activity, view);
                break;
            // Index 5 lands here, as does any value outside 0 to 4.
            default:
                Act_Single_News.onSubmitCommentClick(this.activity, view);
                break;
        }
    }
}
