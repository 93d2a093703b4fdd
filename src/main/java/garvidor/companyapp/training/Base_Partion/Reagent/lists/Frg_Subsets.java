/*
 * Maps each page of joined users into rows for the shared paged list, asking for pages by number
 * and naming its own empty text.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.lists;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Reagent.model.ObjSubset;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerSubset;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * The referral screen's second tab: the users who joined with the user's code, paged (ListReagentPresenter.getSubsets).
 */
public class Frg_Subsets extends Frg_Reagent_List {

    @Override
    protected void inject(Global global) {
        global.getGitHubComponent().inject_reagent_subset(this);
    }

    @Override
    protected void requestPage(ListReagentPresenter presenter, String token, String uuid, int page) {
        presenter.getSubsets(token, uuid, page, 0);
    }

    @Override
    protected int emptyText() {
        return R.string.reagent_no_subset;
    }

    @Override
    public void responseSubset(SerSubset response) {
        List<String[]> page = new ArrayList<>();
        // A null response or null data yields an empty page, which stops further paging and, on
        // page one, shows the empty text.
        if (response != null && response.getData() != null) {
            for (ObjSubset subset : response.getData()) {
                // Row: the name as title, the mobile then the join date as subtitle, and the
                // purchase count formatted into reagent_purchases as value.
                page.add(new String[]{subset.getName(),
                        subset.getMobile() + "  " + subset.getCreated_at_jalali(),
                        getString(R.string.reagent_purchases, subset.getPurchases_count())});
            }
        }
        showPage(page);
    }
}
