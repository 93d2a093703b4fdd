/*
 * Turns each page of referred users' purchases into rows for the shared list. requestPage asks for
 * payment subsets, responseSubsetPayment maps every payment into title, subtitle and value strings
 * using money for the amounts, and the base class's showPage places them.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.lists;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Reagent.model.ObjSubsetPayment;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerSubsetPayments;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

/**
 * The referral screen's first tab: the purchases made by referred users and the income each earned, paged (ListReagentPresenter.getPaymentSubsets).
 */
public class Frg_Best_Seller extends Frg_Reagent_List {

    private final Number_Formater_Aln number_formater_aln = new Number_Formater_Aln();

    @Override
    protected void inject(Global global) {
        global.getGitHubComponent().inject_best_seller(this);
    }

    @Override
    protected void requestPage(ListReagentPresenter presenter, String token, String uuid, int page) {
        presenter.getPaymentSubsets(token, uuid, page, 0);
    }

    @Override
    protected int emptyText() {
        return R.string.reagent_no_payment;
    }

    /**
     * Groups and converts the amount's digits through Number_Formater_Aln. If that throws, the
     * plain digits are kept, so 1500 falls back to "1500"; the currency text is appended either
     * way.
     */
    private String money(long amount) {
        String text;
        try {
            text = number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(String.valueOf(amount)));
        } catch (Exception e) {
            text = String.valueOf(amount);
        }
        return text + getString(R.string.wallet_toman);
    }

    @Override
    public void responseSubsetPayment(SerSubsetPayments response) {
        List<String[]> page = new ArrayList<>();
        // A null response or null data gives an empty page, which showPage treats as the end of
        // paging.
        if (response != null && response.getData() != null) {
            for (ObjSubsetPayment payment : response.getData()) {
                // Title is "name - title", subtitle is the date plus the formatted price, and
                // value is the income prefixed with +.
                page.add(new String[]{payment.getName() + " - " + payment.getTitle(),
                        payment.getCreated_at_jalali() + "  " + getString(R.string.reagent_price, money(payment.getPrice())),
                        "+" + money(payment.getIncome())});
            }
        }
        showPage(page);
    }
}
