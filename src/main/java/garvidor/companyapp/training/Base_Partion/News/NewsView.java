package garvidor.companyapp.training.Base_Partion.News;

import garvidor.companyapp.training.Base_Partion.News.Model.Ser_News;

/**
 * Callbacks of NewsPresenter: one page of the news list, or why it failed.
 */
public interface NewsView {

    void showWait();

    void removeWait();

    /**
     * Network or parsing error; the message may be null.
     */
    void onFailure(String appErrorMessage);

    /**
     * Any answer other than 200; the body is usually null.
     */
    void onServerFailure(Ser_News ser_news);

    void Response(Ser_News ser_news);
}
