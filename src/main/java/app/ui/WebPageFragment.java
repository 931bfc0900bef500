/*
 * Shows a web page inside the base web fragment, taking the url and two flags from its arguments.
 * On view creation the toolbar is hidden and the url is expanded by buildFullUrl and loaded; with
 * no url a snackbar message is shown instead. A ReloadWebEvent reloads the page, and when opened
 * from the subject activity the back press is not consumed here.
 */
package app.ui;

import android.os.Bundle;
import app.image2.AppUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.event.PageErrorEvent;
import app.event.ReloadWebEvent;

import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.ui.base.BaseWebFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class WebPageFragment extends BaseWebFragment {

	private String url;
	private boolean fromSubjectActivity;

	public static Fragment newInstance(String url, boolean isShowSettingInShare, boolean fromSubjectActivity) {
		Fragment fragment = new WebPageFragment();
		Bundle bundle = new Bundle();
		bundle.putString("url", url);
		bundle.putBoolean("isShowSettingInShare", isShowSettingInShare);
		bundle.putBoolean("isFromSubjectActivity", fromSubjectActivity);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void showErrorPage() {
		super.showErrorPage();

		// Besides the base error page, a PageErrorEvent is posted so other subscribers can react.
		EventBus.getDefault().post(new PageErrorEvent());
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(ReloadWebEvent event){
		getWebViewInstance().reload();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		getTitleBar().getToolbarLayout().setVisibility(View.GONE);

		url = getArguments().getString("url");
		fromSubjectActivity = getArguments().getBoolean("isFromSubjectActivity");
		// The isShowSettingInShare argument is stored as fullscreenEnabled.
		fullscreenEnabled = getArguments().getBoolean("isShowSettingInShare");

		// Without a url nothing is loaded and the rest of setup is skipped.
		if (url == null) {
			SnackbarUtils.showLongSnackbar(getActivity(), "暂无数据，请稍后再试");
			return;
		}

		url = AppUtils.buildFullUrl(url);

		loadPageWithParams(url);
	}

	@Override
	public boolean onBackPressedSupport() {
		// Returning false leaves the back press unhandled, so the base class's back handling does
		// not run.
		if(fromSubjectActivity){
			return false;
		} else {
			return super.onBackPressedSupport();
		}
	}
}
