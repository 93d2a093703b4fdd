package garvidor.companyapp.training.Base_Partion.News;

import garvidor.companyapp.training.Base_Partion.News.Model.Ser_News_Comment_Store;
import garvidor.companyapp.training.Base_Partion.News.Model.Ser_News_Comments;
import garvidor.companyapp.training.Base_Partion.News.Model.Ser_Single_News;

/**
 * Callbacks of SingleNewsPresenter: the news item, its comments and the result of posting one.
 */
public interface SingleNewsView {

    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Single_News ser_single_news);

    void Response(Ser_Single_News ser_single_news);

    void showWaitStoreComment();

    void removeWaitStoreComment();

    void responseComments(Ser_News_Comments ser_news_comments);

    void onFailureComments(String appErrorMessage);

    /**
     * Gets the answer of a post, also when the server refused it (then parsed from the error body,
     * or null).
     */
    void responseStoreComment(Ser_News_Comment_Store ser_news_comment_store);

    void onFailureStoreComment(String appErrorMessage);
}
