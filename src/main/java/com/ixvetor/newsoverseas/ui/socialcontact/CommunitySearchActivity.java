/*
 * Hosts CommunitySearch2Fragment in a container frame and passes it the pageType and circleId
 * extras from the intent. It finishes when a CloseEvent is posted, which the fragment's back
 * button does.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;

import app.event.CloseEvent;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class CommunitySearchActivity extends ToolBarActivity {
@BindView(R.id.fl_container)
FrameLayout fl_container;
private String pageType;
private String circleId;

@Override
protected int getLayoutId() {
	return R.layout.aty_login;
}

@Override
protected void initData2() {

}

@Override
public void initExtras(Bundle savedInstanceState) {
	super.initExtras(savedInstanceState);
	// Adds the fragment only on first creation. A restored activity keeps its existing fragment,
	// so none is stacked again.
	if (savedInstanceState == null) {
		pageType = getIntent().getStringExtra("pageType");
		circleId = getIntent().getStringExtra("circleId");
		loadRootFragment(R.id.fl_container, CommunitySearch2Fragment.newInstance(pageType,circleId));
	}
}

@Subscribe(threadMode = ThreadMode.MAIN)
public void onEventMainThread(CloseEvent e) {
	finish();
}
}
