/*
 * Adapter drawing the wallet history: it shows the activity's own history list, which the activity
 * changes and then announces, so nothing is copied here. Each row gets a title, an amount
 * formatted by the activity's money method with a sign and a color chosen from the amount's sign,
 * and the Jalali creation date.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Obj_History_Wallet;
import garvidor.companyapp.training.R;

/** Wallet history rows: title, signed amount and date. */
public class Adapter_Wallet_History extends RecyclerView.Adapter<Adapter_Wallet_History.ViewHolder> {
    /**
     * Serves as the Context for inflating and colors, and supplies money formatting.
     */
    private final Act_WalletCharge contInst;
    /**
     * The activity's historyList itself; it must be changed only on the main thread before
     * notifyDataSetChanged.
     */
    private final List<Obj_History_Wallet> listinfo;

    public Adapter_Wallet_History(Act_WalletCharge contInst, List<Obj_History_Wallet> listinfo) {
        this.contInst = contInst;
        this.listinfo = listinfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(contInst).inflate(R.layout.item_wallet_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_History_Wallet item = listinfo.get(position);
        holder.title.setText(item.getTitle());
        // The sign is added here and money gets the absolute value: -25000 shows "-" then
        // money(25000), 0 shows no sign.
        holder.amount.setText((item.getAmount() > 0 ? "+" : item.getAmount() < 0 ? "-" : "") + contInst.money(Math.abs(item.getAmount())));
        // Only negative amounts take the spend color; zero and positive take the charge color.
        holder.amount.setTextColor(ContextCompat.getColor(contInst,
                item.getAmount() < 0 ? R.color.wallet_spend : R.color.wallet_charge));
        holder.date.setText(item.getCreated_at_jalali());
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title, amount, date;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_history_title);
            amount = itemView.findViewById(R.id.tv_history_amount);
            date = itemView.findViewById(R.id.tv_history_date);
        }
    }
}
