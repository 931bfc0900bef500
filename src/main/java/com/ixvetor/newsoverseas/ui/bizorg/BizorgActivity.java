package com.ixvetor.newsoverseas.ui.bizorg;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.event.BizorgUpdatedEvent;
import app.image.ImageLoader;
import app.nav.Navigator;
import app.prefs.AppPrefs;
import app.prefs.UserPrefs;

import com.ixvetor.libs.httprequest.entities.BizorgIndexInfoBean;
import com.ixvetor.libs.httprequest.iviews.IGetBizorgIndexInfoView;
import com.ixvetor.libs.httprequest.presenters.GetBizorgIndexInfoPresenter;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;

import events.BizorgRefreshEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts BizorgFragment under the toolbar. It loads index info for the current country area, which
 * drives the share menu, the notice badge and the avatar.
 */
public class BizorgActivity extends ToolBarActivity implements IGetBizorgIndexInfoView {
  private Fragment bizorgFragment;
  private BizorgIndexInfoBean indexInfo;
  private GetBizorgIndexInfoPresenter presenter;

  @Override protected int getLayoutId() {
    return R.layout.activity_subject;
  }

  @Override protected void initViews() {
    getToolBarHelper().setTitle("谊商云");
    // The share data comes from indexInfo, which only getIndexInfoSuccess sets.
    getToolBarHelper().setRightWordsButton(R.drawable.ic_bizorg_more, new View.OnClickListener() {
      @Override public void onClick(View view) {
        Bundle data = new Bundle();
        data.putString("url", indexInfo.getShareInfo().getUrl());
        data.putString("imageUrl", indexInfo.getShareInfo().getImage());
        data.putString("content", indexInfo.getShareInfo().getContent());
        data.putString("title", indexInfo.getShareInfo().getTitle());
        data.putBoolean("isShowSettingInShare", false);
        ShareDialog.newInstance(currentActivity, data);
      }
    });
    getToolBarHelper().setRightNoticeButton(R.drawable.ic_notice, new View.OnClickListener() {
      @Override public void onClick(View view) {
        Navigator.openBizorgMessage(currentActivity);
      }
    });

    FragmentTransaction supportFragmentTransaction = getSupportFragmentManager().beginTransaction();
    // The fragment is created only once per activity instance. The transaction then adds it to
    // fl_container.
    if (bizorgFragment == null) bizorgFragment = BizorgFragment.newInstance();
    supportFragmentTransaction.add(R.id.fl_container, bizorgFragment);
    supportFragmentTransaction.commit();

    presenter = new GetBizorgIndexInfoPresenter(this);
    presenter.getBizorgIndexInfo(AppPrefs.getCountryAreaId(currentActivity));

    // Swipe-back is turned off for this screen.
    swipeBackLayout.setSwipeBackEnabled(false);
  }

  @Override public void getIndexInfoSuccess(BizorgIndexInfoBean bean) {
    indexInfo = bean;
    // The badge shows only when the flag is exactly "1". Any other value, including null, hides
    // it.
    if ("1".equals(bean.getHasUnReadMsg())) {
      getToolBarHelper().getRedTip().setVisibility(View.VISIBLE);
      getToolBarHelper().getRedTip().setBackground(currentActivity.getResources().getDrawable(R.drawable.bg_circular_ff3b30));
    } else {
      getToolBarHelper().getRedTip().setVisibility(View.GONE);
    }
    // The avatar is set up only for a logged-in user whose member-data flag is "1". Nothing here
    // hides it again when that stops being true.
    if (UserPrefs.hasUser(currentActivity) && "1".equals(UserPrefs.getUser(currentActivity).getHaveBizmemberData())) {
      getToolBarHelper().showHeadImage();
      new ImageLoader(this).loadWithCurrentDrawable(bean.getMemberInfo().getMemberImg(), getToolBarHelper().getHeadImage());
      getToolBarHelper().getHeadImage().setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          // The flag is read again at tap time. If it has changed since the avatar was shown, the
          // tap opens the info form with mode "3" instead.
          if ("1".equals(UserPrefs.getUser(currentActivity).getHaveBizmemberData())) {
            Navigator.openBizorgPersonnal(currentActivity, UserPrefs.getMemberId(currentActivity));
          } else {
            Navigator.openWriteInfoWithBizorg(currentActivity, "3", "", "");
          }
        }
      });
    }

  }

  @Override public void onBackClick() {
    finish();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }

  /**
   * Both events reload the index info for the current area id, which refreshes the badge, the
   * avatar and the share data.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEventMainThread(BizorgRefreshEvent event) {
    presenter.getBizorgIndexInfo(AppPrefs.getCountryAreaId(currentActivity));
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onEventMainThread(BizorgUpdatedEvent event) {
    presenter.getBizorgIndexInfo(AppPrefs.getCountryAreaId(currentActivity));
  }
}
