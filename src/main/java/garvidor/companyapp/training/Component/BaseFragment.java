package garvidor.companyapp.training.Component;

import androidx.fragment.app.Fragment;

/**
 * Common base of the app's fragments (the pages of the home pager and the list screens).
 */
public class BaseFragment extends Fragment {
}
