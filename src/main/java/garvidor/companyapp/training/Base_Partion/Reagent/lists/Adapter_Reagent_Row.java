/*
 * Binds a list of three-string rows to a vertical list: each row array fills the title, subtitle
 * and value text views of one inflated item, and the item count is the list's size.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.lists;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.R;

/**
 * Rows of the referral lists: a title, a line under it and a value at the side.
 */
public class Adapter_Reagent_Row extends RecyclerView.Adapter<Adapter_Reagent_Row.ViewHolder> {
    private final Context contInst;
    private final List<String[]> rows;

    public Adapter_Reagent_Row(Context contInst, List<String[]> rows) {
        this.contInst = contInst;
        // The list is kept by reference, not copied; Frg_Reagent_List changes it in place and then
        // calls notifyDataSetChanged.
        this.rows = rows;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(contInst).inflate(R.layout.item_reagent_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each array needs at least three entries; a shorter one throws when bound, and any extra
        // entries are ignored.
        String[] row = rows.get(position);
        holder.title.setText(row[0]);
        holder.subtitle.setText(row[1]);
        holder.value.setText(row[2]);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title, subtitle, value;

        /**
         * Looks the three views up once per holder, so binding only sets text.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_row_title);
            subtitle = itemView.findViewById(R.id.tv_row_subtitle);
            value = itemView.findViewById(R.id.tv_row_value);
        }
    }
}
