package garvidor.companyapp.training.Base_Partion.AppSubscription.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import garvidor.companyapp.training.Base_Partion.AppSubscription.model.Obj_Faq;

/**
 * The questions list of the subscription screen. Only SearchClickListener names it here; its
 * rows are not part of this source.
 */
public abstract class AdapterFaq extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Entry point used by SearchClickListener
    public static void onItemClick(AdapterFaq adapter, Obj_Faq item, ViewHolder holder, View view) {
    }

    public static class ViewHolder {
    }
}
