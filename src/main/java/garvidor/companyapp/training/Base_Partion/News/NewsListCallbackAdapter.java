/*
 * Acts as the click listener for both the news item adapter and the category chip adapter,
 * forwarding each item or chip click to the matching static entry point of Frg_NewsList. It keeps
 * the fragment for as long as the adapters hold it.
 */
package garvidor.companyapp.training.Base_Partion.News;

import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_News_Main;
import garvidor.companyapp.training.Base_Partion.News.Model.Obj_News;
import garvidor.companyapp.training.Base_Partion.News.Model.Obj_News_Category;

public final class NewsListCallbackAdapter implements Adapter_News_Main.OnItemClickListener, Adapter_News_Category.OnCategoryClickListener {
    public final Frg_NewsList fragment;

    public NewsListCallbackAdapter(Frg_NewsList fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCategoryClick(Obj_News_Category obj_News_Category) {
        Frg_NewsList.onCategoryClick(this.fragment, obj_News_Category);
    }

    @Override
    public final void onNewsClick(Obj_News obj_News) {
        Frg_NewsList.onNewsClick(this.fragment, obj_News);
    }
}
