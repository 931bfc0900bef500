/*
 * First step of the customization flow: choosing male or female. When signed is false, initData3
 * loads the saved customization and pre-selects the stored value. Clicks on either option set sex
 * and enable next, and next (once chosen) or skip forwards signed and sex through
 * Navigator.postBirthdayHometown. A StartBrotherEvent starts the fragment carried in the event.
 */
package com.ixvetor.newsoverseas.ui.customization.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.httprequest.entities.UserCustom;
import com.ixvetor.libs.httprequest.iviews.IUserCustomView;
import com.ixvetor.libs.httprequest.presenters.UserCustomPresenter;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.customization.CustomizationActivity;

import app.event.StartBrotherEvent;
import app.nav.Navigator;
import app.toolbar.ActionBarFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * explain：性别选择页面Fragment
 */

public class SexFragment extends ActionBarFragment implements IUserCustomView, View.OnClickListener {
  @BindView(R.id.iv_sex)
  ImageView ivSex;
  @BindView(R.id.iv_birthday)
  ImageView ivBirthday;
  @BindView(R.id.ll_birthday)
  LinearLayout llBirthday;
  @BindView(R.id.iv_interest)
  ImageView ivInterest;
  @BindView(R.id.tv_interest)
  TextView tvInterest;
  @BindView(R.id.iv_sex_man)
  ImageView ivSexMan;
  @BindView(R.id.tv_sex_man)
  TextView tvSexMan;
  @BindView(R.id.ll_sex_man)
  LinearLayout llSexMan;
  @BindView(R.id.iv_sex_woman)
  ImageView ivSexWoman;
  @BindView(R.id.tv_sex_woman)
  TextView tvSexWoman;
  @BindView(R.id.ll_sex_woman)
  LinearLayout llSexWoman;
  @BindView(R.id.tv_birthday)
  TextView tvBirthday;
  @BindView(R.id.bt_next)
  TextView btNext;
  /**
   * From the "sign" argument; when true the back icon is removed and the saved sex is not loaded
   * into the view.
   */
  private boolean signed;
  private UserCustomPresenter userCustomPresenter;
  /**
   * "1" or "0" when set by a click, otherwise the raw saved value; this stays null if neither has
   * happened.
   */
  private String sex;
  /**
   * Gates bt_next; skip ignores it.
   */
  private boolean sexSelected;

  public static SexFragment newInstance(Boolean sign) {
    Bundle args = new Bundle();
    args.putBoolean("sign", sign);
    SexFragment fragment = new SexFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_sex;
  }

  @Override
  protected void initData3() {
    signed = getArguments().getBoolean("sign");
    if (signed) {
      getTitleBar().setNavigationIcon(0, null);
    }
    getTitleBar().setRightTextSize(18);
    // Skip forwards the current sex, which can still be null.
    getTitleBar().setRightTextWithColor("跳过", R.color.p_bg_color, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Navigator.postBirthdayHometown(signed, sex);
      }
    });
    userCustomPresenter = new UserCustomPresenter(this);
    userCustomPresenter.getUserCustom();
    getTitleBar().showToolbarBackground();
    // Turns the host's loading state on when not signed; InterestFragment turns it off again under
    // the same condition.
    CustomizationActivity activity = ((CustomizationActivity) getActivity());
    if (!activity.signed) {
      activity.setLoadingState(true);
    }
  }

  @Override
  public void customizationSuccess(UserCustom userCustom) {
    if (!signed) {
      // "1": male, "0": female
      if (userCustom.getMemberSex().equals("1")) {
        ivSexMan.setSelected(true);
        btNext.setSelected(true);
      } else if (userCustom.getMemberSex().equals("0")) {
        ivSexWoman.setSelected(true);
        btNext.setSelected(true);
      }
      sex = userCustom.getMemberSex();
      ivSex.setImageDrawable(AppUtils.getDrawableCompat(hostContext, R.drawable.ic_customization_round_ture));
      sexSelected = true;
    }
  }

  @Override
  @OnClick({R.id.iv_sex_man, R.id.iv_sex_woman, R.id.bt_next})
  public void onClick(View view) {
    switch (view.getId()) {
      // Highlights the chosen option and clears the other, so only one of the two is selected at a
      // time.
      case R.id.iv_sex_man:
        tvSexMan.setTextColor(AppUtils.getColorCompat(hostContext, R.color.interest_tab_select));
        tvSexWoman.setTextColor(getResources().getColor(R.color.sex_gray));
        ivSexMan.setSelected(true);
        ivSexWoman.setSelected(false);
        sexSelected = true;
        ivSex.setImageDrawable(AppUtils.getDrawableCompat(hostContext, R.drawable.ic_customization_round_ture));
        sex = "1";
        btNext.setSelected(true);
        break;
      case R.id.iv_sex_woman:
        tvSexWoman.setTextColor(AppUtils.getColorCompat(hostContext, R.color.interest_tab_select));
        tvSexMan.setTextColor(getResources().getColor(R.color.sex_gray));
        ivSexWoman.setSelected(true);
        ivSexMan.setSelected(false);
        sexSelected = true;
        ivSex.setImageDrawable(AppUtils.getDrawableCompat(hostContext, R.drawable.ic_customization_round_ture));
        sex = "0";
        btNext.setSelected(true);
        break;
      // Does nothing until an option has been chosen or a saved sex has been loaded.
      case R.id.bt_next:
        if (sexSelected) {
          Navigator.postBirthdayHometown(signed, sex);
        }
        break;
      default:
        break;
    }
  }

  /**
   * Runs on the main thread and starts event.source, which must be a Fragmentation SupportFragment
   * or the cast throws.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void startBrother(StartBrotherEvent event) {
    start((me.yokeyword.fragmentation.SupportFragment) event.source);
  }
}
