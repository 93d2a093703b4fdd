/*
 * Adapter for the Cafebazaar product strip: it shows the activity's own product list, which
 * loadProducts refills before notifying. Each row shows a title and an amount formatted by the
 * activity, and a tap hands that row's product to the activity's buyProduct, which checks whether
 * buying is available.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Obj_Wallet_Product;
import garvidor.companyapp.training.R;

/** Cafebazaar products; a tap buys one. */
public class Adapter_Wallet_Product extends RecyclerView.Adapter<Adapter_Wallet_Product.ViewHolder> {
    /**
     * Serves as the Context for inflating, formats amounts and receives taps.
     */
    private final Act_WalletCharge contInst;
    /**
     * The activity's productList itself, never copied.
     */
    private final List<Obj_Wallet_Product> listinfo;

    public Adapter_Wallet_Product(Act_WalletCharge contInst, List<Obj_Wallet_Product> listinfo) {
        this.contInst = contInst;
        this.listinfo = listinfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(contInst).inflate(R.layout.item_wallet_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Wallet_Product product = listinfo.get(position);
        holder.title.setText(product.getTitle());
        holder.amount.setText(contInst.money(product.getAmount()));
        // The listener is set again on every bind, so a recycled row always buys the product it
        // currently shows.
        holder.itemView.setOnClickListener(v -> contInst.buyProduct(product));
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title, amount;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_product_title);
            amount = itemView.findViewById(R.id.tv_product_amount);
        }
    }
}
