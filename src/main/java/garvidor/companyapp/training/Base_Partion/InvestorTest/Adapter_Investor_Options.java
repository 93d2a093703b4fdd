/*
 * Renders investor answer options as a RecyclerView list that supports either single-choice or
 * multi-choice selection. bind replaces the option list, the mode and the selection set together.
 * onBindViewHolder styles each row by whether its uuid is in that set. A click changes the set,
 * redraws every row and then notifies the listener. The set belongs to the caller, so the caller
 * sees every change.
 */
package garvidor.companyapp.training.Base_Partion.InvestorTest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import garvidor.companyapp.training.Base_Partion.InvestorTest.Model.Obj_Investor_Option;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Adapter_Investor_Options extends RecyclerView.Adapter<Adapter_Investor_Options.ViewHolder> {

    public interface OnChangeListener {
        void onSelectionChanged();
    }

    private final Context contInst;
    private final OnChangeListener listener;
    private final List<Obj_Investor_Option> options = new ArrayList<>();
    /**
     * Selection is keyed by option uuid, not by position, and bind replaces this whole set.
     */
    private Set<String> selected = new LinkedHashSet<>();
    private boolean multiple = false;

    public Adapter_Investor_Options(Context contInst, OnChangeListener listener) {
        this.contInst = contInst;
        this.listener = listener;
    }

    /**
     * Call this before the list shows anything; a null source gives an empty list. selectedUuids
     * is kept by reference and changed later by clicks, so it must be non-null and modifiable.
     */
    public void bind(List<Obj_Investor_Option> source, boolean isMultiple, Set<String> selectedUuids) {
        options.clear();
        if (source != null) {
            options.addAll(source);
        }
        multiple = isMultiple;
        selected = selectedUuids;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(contInst)
                .inflate(R.layout.item_investor_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Investor_Option option = options.get(position);
        boolean isSelected = selected.contains(option.getUuid());

        // The cast assumes the parent supplies MarginLayoutParams. Multi-choice rows get _3mdp on
        // both sides and _6mdp below; single-choice rows get no side margin and _12mdp below.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        int spacing = contInst.getResources().getDimensionPixelSize(multiple ? R.dimen._3mdp : R.dimen._6mdp);
        int end = contInst.getResources().getDimensionPixelSize(multiple ? R.dimen._6mdp : R.dimen._12mdp);
        params.setMargins(multiple ? spacing : 0, 0, multiple ? spacing : 0, end);
        holder.itemView.setLayoutParams(params);

        int backgroundRes = isSelected ? R.drawable.bg_choice_on : R.drawable.bg_choice_off;
        holder.optionContainer.setBackgroundResource(backgroundRes);

        // Multi-choice rows show checkbox drawables and single-choice rows show radio drawables,
        // each in an on or off state.
        int indicatorRes = multiple
                ? (isSelected ? R.drawable.bg_check_on : R.drawable.bg_check_off)
                : (isSelected ? R.drawable.bg_radio_on : R.drawable.bg_radio_off);
        holder.indicatorView.setBackgroundResource(indicatorRes);

        holder.titleView.setText(option.getTitle());
        holder.titleView.setTextColor(ContextCompat.getColor(
                contInst, isSelected ? R.color.colorPrimary : R.color.home_ink));
        // If the font lookup throws, the row keeps its previous typeface, but the text color still
        // shows the selection.
        try {
            holder.titleView.setTypeface(ResourcesCompat.getFont(
                    contInst, isSelected ? R.font.yekan_bakh_bold : R.font.yekan_bakh));
        } catch (Exception ignored) {
        }

        // The listener is set again on every bind because holders are recycled, so it must capture
        // the option now at this position.
        holder.optionContainer.setOnClickListener(v -> onOptionClicked(option, v));
    }

    private void onOptionClicked(Obj_Investor_Option option, View v) {
        String uuid = option.getUuid();
        if (multiple) {
            // remove returns false when the uuid was absent, so this toggles the option: a
            // selected uuid is dropped and an unselected one is added.
            if (!selected.remove(uuid)) {
                selected.add(uuid);
            }
        } else {
            // Single-choice: select only the choice clicked last.
            selected.clear();
            selected.add(uuid);
        }
        // A full refresh is needed because in single mode the previously chosen row must also be
        // redrawn as unselected. The listener runs only after the set is updated.
        notifyDataSetChanged();
        listener.onSelectionChanged();
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    /**
     * Looks up the row's views once per inflated layout, so binding does not search the layout
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View optionContainer;
        public final View indicatorView;
        public final CustomTextView titleView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            optionContainer = itemView.findViewById(R.id.ll_option);
            indicatorView = itemView.findViewById(R.id.v_option_indicator);
            titleView = itemView.findViewById(R.id.tv_option_title);
        }
    }
}
