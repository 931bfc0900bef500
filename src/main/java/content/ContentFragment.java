package content;

import android.os.Bundle;
import android.view.View;

import app.image2.AppUtils;

import com.ixvetor.newsoverseas.ui.base.BaseWebFragment;

/**
 * A content page under its title: the page at the address contentId gives (relative to the
 * server, or whole).
 */
public class ContentFragment extends BaseWebFragment {

    public static ContentFragment newInstance(String contentId, String title) {
        Bundle args = new Bundle();
        args.putString("contentId", contentId);
        args.putString("title", title);
        ContentFragment fragment = new ContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getTitleBar().setTitle(getArguments().getString("title"));
        loadPageWithParams(AppUtils.buildFullUrl(getArguments().getString("contentId")));
    }
}
