package common.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * Plain base for the small state fragments (no data, error, wait).
 */
public class BaseFragment extends Fragment {
}
