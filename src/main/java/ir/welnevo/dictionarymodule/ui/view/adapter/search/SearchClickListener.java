/*
 * Lets one View.OnClickListener class serve several adapters: the integer type picks which static
 * click handler receives the stored adapter, item and extra, each cast to the types that handler
 * expects. The code used at construction must match the objects passed, or a ClassCastException
 * appears only when the view is clicked. Cases 3 and 4 expect the view holder as item and the
 * model as extra, the reverse of cases 0 to 2.
 */
package ir.welnevo.dictionarymodule.ui.view.adapter.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.welnevo.dictionarymodule.data.model.search_list.SearchList;

import garvidor.companyapp.training.Base_Partion.AppSubscription.adapter.AdapterFaq;
import garvidor.companyapp.training.Base_Partion.AppSubscription.model.Obj_Faq;
import garvidor.companyapp.training.Base_Partion.Market.Adapter.Adapter_Market_Category;
import garvidor.companyapp.training.Base_Partion.Market.Model.Obj_Market_Category;
import garvidor.companyapp.training.Base_Partion.News.Adapter_News_Category;
import garvidor.companyapp.training.Base_Partion.News.Model.Obj_News_Category;
import garvidor.companyapp.training.Base_Partion.Portfo.Manage.Adapter_Asset_Select;
import garvidor.companyapp.training.Base_Partion.Portfo.Model.Obj_Asset_Type;

public final class SearchClickListener implements View.OnClickListener {
    // Selects which adapter's click handler this listener forwards to.
    public final int type;
    /**
     * Stored with raw or Object types; the real types are enforced only by the casts in onClick.
     */
    public final RecyclerView.Adapter adapter;
    public final Object extra;
    public final Object item;

    /**
     * Argument order differs from the field order, with type last.
     */
    public SearchClickListener(RecyclerView.Adapter adapter, Object item, Object extra, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SearchEnAdapter.SearchViewHolder.onItemClick((SearchEnAdapter) this.adapter, (SearchList) this.item, (SearchEnAdapter.SearchViewHolder) this.extra, view);
                return;
            case 1:
                SearchFaAdapter.SearchViewHolder.onItemClick((SearchFaAdapter) this.adapter, (SearchList) this.item, (SearchFaAdapter.SearchViewHolder) this.extra, view);
                return;
            case 2:
                AdapterFaq.onItemClick((AdapterFaq) this.adapter, (Obj_Faq) this.item, (AdapterFaq.ViewHolder) this.extra, view);
                return;
            case 3:
                Adapter_Market_Category.forwardCategoryClick((Adapter_Market_Category) this.adapter, (Adapter_Market_Category.ViewHolder) this.item, (Obj_Market_Category) this.extra, view);
                return;
            case 4:
                Adapter_News_Category.onCategoryClick((Adapter_News_Category) this.adapter, (Adapter_News_Category.ViewHolder) this.item, (Obj_News_Category) this.extra, view);
                return;
            // Every code outside 0 to 4, negatives included, reaches the asset-select handler,
            // which expects extra to be a String.
            default:
                Adapter_Asset_Select.onItemClick((Adapter_Asset_Select) this.adapter, (Obj_Asset_Type) this.item, (String) this.extra, view);
                return;
        }
    }
}
