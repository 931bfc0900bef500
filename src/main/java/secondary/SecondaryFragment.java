package secondary;

import com.ixvetor.newsoverseas.ui.mine.AboutVersionFragment;

/**
 * The page the settings' version line opens: the version page (current version, update check),
 * with no new version known beforehand.
 */
public class SecondaryFragment extends AboutVersionFragment {

    public static SecondaryFragment newInstance() {
        SecondaryFragment fragment = new SecondaryFragment();
        fragment.setArguments(AboutVersionFragment.newInstance(false).getArguments());
        return fragment;
    }
}
