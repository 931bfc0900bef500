/*
 * Shows the signed-in user's remaining points and a list of point-earning tasks, and sends taps on
 * header tiles and task rows to sign-in, shake, profile editing or web pages. The presenter is
 * created in initData2 and asked for fresh points on every onResume. It answers through
 * getMyPointsSuccess, which rebuilds the task list, or through getSignListSuccess, which opens the
 * sign screen. Because onResume uses the presenter, initData2 must have run before the first
 * resume.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.entities.MinePoint;
import com.ixvetor.libs.httprequest.entities.MinePointTast;
import com.ixvetor.libs.httprequest.entities.SignInfo;
import com.ixvetor.libs.httprequest.iviews.IMyPointsView;
import com.ixvetor.libs.httprequest.presenters.MyPointsPresenter;
import com.ixvetor.libs.utils.DateUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.widgets.BaseListAdapter;
import com.ixvetor.newsoverseas.widgets.MtGridLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.FinishEvent;

import app.nav.Navigator;

import app.image2.AppUtils;

import app.prefs.AppPrefs;

import app.prefs.UserPrefs;

public class MinePointActivity extends ToolBarActivity implements View.OnClickListener,IMyPointsView {
	/**
	 * Created once in initData2; it fetches both the points summary and the sign list, and reports
	 * back through the IMyPointsView callbacks.
	 */
	private MyPointsPresenter presenter;
	/**
	 * Holds a single generated task grid, which is swapped out each time non-empty task data
	 * arrives.
	 */
	private LinearLayout footList;
	@Override
	protected int getLayoutId() {
		return R.layout.aty_mine_point;
	}

	@Override
	protected void initData2() {
		getToolBarHelper().setTitle(currentActivity.getString(R.string.my_points));
		getToolBarHelper().applyTransparentStyle();
		getToolBarHelper().setTitleColor(R.color.mine_nick);
		getToolBarHelper().setNavigationIcon(R.drawable.ic_back_light, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Zero elevation drops the toolbar shadow so it sits flush over the transparent header.
		getToolBarHelper().getToolbar().setElevation(0);
		presenter = new MyPointsPresenter(this);
		// All four header tiles share this activity's onClick, which tells them apart by view id.
		findViewById(R.id.fr_point_sign).setOnClickListener(this);
		findViewById(R.id.fr_point_detail).setOnClickListener(this);
		findViewById(R.id.fr_point_prize).setOnClickListener(this);
		findViewById(R.id.fr_point_shake).setOnClickListener(this);
		footList = findViewById(R.id.foot_list);
	}

	/**
	 * Builds a one-column grid with one row per task and no spacing. Clicks are sent by row index
	 * back into the same tasks list, so the list must not change while the grid is shown.
	 */
	private MtGridLayout buildTaskGrid(final List<MinePointTast> tasks){
		MtGridLayout layTaskLayout = new MtGridLayout(this);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layTaskLayout.setLayoutParams(lp);
		layTaskLayout.setOrientation(LinearLayout.VERTICAL);
		layTaskLayout.setColumnCount(1);
		layTaskLayout.setColumnSpace(0);
		layTaskLayout.setRowSpace(0);
		layTaskLayout.setOnItemClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only views whose tag is an Integer are handled, and that integer is used as the
				// index into tasks.
				if (v.getTag() instanceof Integer) {
					Integer index = (Integer) v.getTag();
					Intent intent = new Intent();
					// 类型1-5、10没有跳转
					if (tasks.get(index).getIntegrationTypeId().equals("1") ||
							tasks.get(index).getIntegrationTypeId().equals("2")
							|| tasks.get(index).getIntegrationTypeId().equals("3")
							|| tasks.get(index).getIntegrationTypeId().equals("4")
							|| tasks.get(index).getIntegrationTypeId().equals("5")) {

					}else if (tasks.get(index).getIntegrationTypeId().equals("15")){
						// Task types 1 to 5 and 10 do nothing. Type 15 only requests the sign
						// list, and navigation happens later in getSignListSuccess; 16 opens
						// shake; 11 opens profile editing, or one-tap login when no user is
						// stored; 1008 opens the draw page.
						presenter.getSignList();
					}
					else if (tasks.get(index).getIntegrationTypeId().equals("16")){
						Navigator.openShake(currentActivity);
					}
					else if (tasks.get(index).getIntegrationTypeId().equals("11")){
						if(UserPrefs.hasUser(currentActivity)) {
							Navigator.openPersonalCenter(currentActivity,"EditInfoFragment");
						} else {
							Navigator.loginWithOneTap(currentActivity);
						}
					}
					else if (tasks.get(index).getIntegrationTypeId().equals("10")){

					}
					else if (tasks.get(index).getIntegrationTypeId().equals("1008")){
						Bundle bundle = new Bundle();
						bundle.putString("title", getString(R.string.point_draw));
						// The query starts with "?&". For example, area id 3 and offset 8 give
						// "...indexModel.do?&areaId=3&timezone=8". Unlike the prize tile, this
						// path checks neither login nor a bound phone.
						bundle.putString("url", AppUtils.buildFullUrl("/turntableService/indexModel.do") + "?&areaId=" + AppPrefs.getCountryAreaId(currentActivity) + "&timezone=" + DateUtils.getTimeZoneOffsetHours());
						bundle.putString("state", "1");
						Navigator.openWebPage(currentActivity, bundle);

					}
				}
			}
		});

		//创建并设置Adapter
		PointTaskAdapter adapter = new PointTaskAdapter(tasks);
		layTaskLayout.setAdapter(adapter);
		//设置用户点击
		layTaskLayout.setClickable(true);
		return layTaskLayout;
	}
	@Override
	public void getMyPointsSuccess(MinePoint minePoint) {
		((TextView)findViewById(R.id.tv_mine_point)).setText(""+minePoint.getRestIntegration());
		// An empty task list leaves any previously built grid on screen rather than clearing it.
		if (minePoint.getIntegrationTastList().size() > 0) {
			footList.removeAllViews();
			footList.addView( buildTaskGrid(minePoint.getIntegrationTastList()));
		}

	}

	@Override
	public void getSignListSuccess(SignInfo signInfo) {
		// Completes the sign-in path that starts in presenter.getSignList from either the sign
		// tile or task type 15.
		Navigator.openSign(currentActivity,signInfo);
	}


	/**
	 * Any posted FinishEvent closes this screen on the main thread.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(FinishEvent event) {
		finish();
	}
	@Override
	public void onClick(View v) {
		// Opens the points explanation page with state "3"; the other branches use state "1".
		if(v.getId() == R.id.tv_right){
			Bundle bundle = new Bundle();
			bundle.putString("title", getString(R.string.point_protocol));
			bundle.putString("state", "3");
			bundle.putString("url", AppUtils.buildFullUrl("/webservicepage_getIntegrationExplainPage.do"));
			Navigator.openWebPage(this.currentActivity, bundle);
		}else if(v.getId() == R.id.fr_point_sign){
			presenter.getSignList();
		}else if(v.getId() == R.id.fr_point_detail){
			Navigator.openPointDetail(currentActivity);
		}else if(v.getId() == R.id.fr_point_prize){
			// The user is read before the login check, but it is only used after ensureLoggedIn
			// returns true. When that check fails, one-tap login runs and nothing else happens.
			User user = UserPrefs.getUser(currentActivity);
			if (!Navigator.ensureLoggedIn(currentActivity)) {
				Navigator.loginWithOneTap(currentActivity);
				return;
			}
			// A logged-in user without a mobile phone is sent to phone binding first, and only
			// users with a phone reach the draw page.
			if(TextUtils.isEmpty(user.getMobilePhone())){
				Navigator.openBindPhone(currentActivity,0,true,false);
			}else{
				Bundle bundle = new Bundle();
				bundle.putString("title", getString(R.string.point_draw));
				bundle.putString("url", AppUtils.buildFullUrl("/turntableService/indexModel.do") + "?&areaId=" + AppPrefs.getCountryAreaId(currentActivity) + "&timezone=" + DateUtils.getTimeZoneOffsetHours());
				bundle.putString("state", "1");
				bundle.putBoolean("isShowSettingInShare", false);
				Navigator.openWebPage(this.currentActivity, bundle);
			}
		}else if(v.getId() == R.id.fr_point_shake){
			Navigator.openShake(currentActivity);
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Reloading on each resume refreshes the balance and task counts after returning from
		// sign, draw or detail screens.
		presenter.getMyPoints();

	}

	/**
	 * Adapter that builds each task row. It shares the caller's list rather than copying it.
	 */
	class PointTaskAdapter extends BaseListAdapter<MinePointTast> {

		private LayoutInflater inflater2;

		public PointTaskAdapter(List<MinePointTast> list) {
			super(MinePointActivity.this);
			this.items = list;
			inflater2 = LayoutInflater.from(context);
		}

		@Override
		public final View createItemView(int position) {
			// Inflated with no parent, so the root's layout params come from the grid that adds
			// it.
			View v = inflater2.inflate(R.layout.item_mine_point_task, null);
			TextView itemName = v.findViewById(R.id.integrationTypeName);
			TextView itemInfo = v.findViewById(R.id.finish_info);
			MinePointTast info = items.get(position);
			// A positive grade appends the reward to the name: "Share", grade 5 becomes "Share" +
			// offer text + "5" + point text.
			if(info.getGrade()>0){
				itemName.setText(info.getIntegrationTypeName() + getString(R.string.offer) + info.getGrade() + getString(R.string.point));
			}else{
				itemName.setText(info.getIntegrationTypeName());
			}
			// An empty completion count is rewritten to "0" on the bean itself, so the row reads
			// e.g. "0/5" rather than "/5".
			if(TextUtils.isEmpty(info.getCompleteCount())){
				info.setCompleteCount("0");
			}
			// The daily-limit line is hidden unless the task has a limit count.
			itemInfo.setVisibility(View.GONE);
			if(!TextUtils.isEmpty(info.getIntegrationTypeCount())) {
				itemInfo.setVisibility(View.VISIBLE);
				itemInfo.setText(getString(R.string.one_day_limit) + info.getCompleteCount() + "/" + info.getIntegrationTypeCount());
			}
			return v;
		}
	}
}
