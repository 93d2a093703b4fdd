package garvidor.companyapp.training.Base_Partion.Reagent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import garvidor.companyapp.training.R;

/**
 * The referral screen's "how to earn" tab: a fixed text, no server call.
 */
public class Frg_ReagentWayIncome extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frg_reagent_way_income, container, false);
    }
}
