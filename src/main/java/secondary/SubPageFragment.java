package secondary;

import android.os.Bundle;
import android.view.View;

import app.image2.AppUtils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BaseWebFragment;

/**
 * The settings' privacy row: the privacy policy page of the server, under the settings.
 */
public class SubPageFragment extends BaseWebFragment {

    public static SubPageFragment newInstance() {
        return new SubPageFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getTitleBar().setTitle(getString(R.string.privacy_policy));
        loadPageWithParams(AppUtils.buildFullUrl("/webservicepage_getPrivacyAgreement.do"));
    }
}
