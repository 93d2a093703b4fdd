package garvidor.companyapp.training.Base_Partion.News;

import android.view.View;

/**
 * One listener class serves several buttons. index selects the action: 0 try connection, 1 retry,
 * 2 back, 3 share, 4 share text.
 */
public final class SingleNewsClickListener implements View.OnClickListener {
    public final int index;
    public final Act_Single_News activity;

    public SingleNewsClickListener(Act_Single_News act_Single_News, int i) {
        this.index = i;
        this.activity = act_Single_News;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        Act_Single_News act_Single_News = this.activity;
        switch (i) {
            case 0:
                Act_Single_News.onTryConnectionClick(act_Single_News, view);
                break;
            case 1:
                Act_Single_News.onRetryClick(act_Single_News, view);
                break;
            case 2:
                Act_Single_News.onBackClick(act_Single_News, view);
                break;
            case 3:
                Act_Single_News.onShareClick(act_Single_News, view);
                break;
            case 4:
                Act_Single_News.onShareTextClick(act_Single_News, view);
                break;
            // Any other index, for example 5, submits a comment.
            default:
                Act_Single_News.onSubmitCommentClick(act_Single_News, view);
                break;
        }
    }
}
