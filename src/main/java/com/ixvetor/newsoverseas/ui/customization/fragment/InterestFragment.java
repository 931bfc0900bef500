/*
 * Final step of the customization flow: picking interest tags, with sex, birthday and location
 * carried in from earlier steps through the arguments. initData3 reads those arguments, sets the
 * step indicator icons and starts the profile and tag-list requests. Tag picks arrive through the
 * share dispatcher callbacks, as in the headline screen. Both the skip action and the next button
 * submit the merge request and then open either the main screen or city selection, depending on
 * whether a country area id is stored. When signed is true, the saved profile interests are
 * ignored and tags start unmarked.
 */
package com.ixvetor.newsoverseas.ui.customization.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.prefs.AppPrefs;

import com.ixvetor.libs.httprequest.entities.CustominterestList;
import com.ixvetor.libs.httprequest.entities.UserCustom;
import com.ixvetor.libs.httprequest.iviews.ICustominterestListView;
import com.ixvetor.libs.httprequest.iviews.IMergeUserCustomView;
import com.ixvetor.libs.httprequest.iviews.IUserCustomView;
import com.ixvetor.libs.httprequest.presenters.CustominterestListPresenter;
import com.ixvetor.libs.httprequest.presenters.MergeUserCustomPresenter;
import com.ixvetor.libs.httprequest.presenters.UserCustomPresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.customization.CustomizationActivity;
import com.ixvetor.newsoverseas.ui.home.CitySelect2Activity;

import app.event.RestrictEvent;
import app.image2.ShareErrorDispatcher;
import app.image2.ShareResultDispatcher;
import app.core.AppConfig;
import app.nav.Navigator;
import app.toolbar.ActionBarFragment;

import adapter.InterestAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 兴趣标签
 */
public class InterestFragment extends ActionBarFragment implements IUserCustomView, IMergeUserCustomView, ICustominterestListView,
    ShareResultDispatcher.ShareResultListener, ShareErrorDispatcher.ShareErrorListener {
  @BindView(R.id.iv_sex)
  ImageView ivSex;
  @BindView(R.id.iv_birthday)
  ImageView ivBirthday;
  @BindView(R.id.view2)
  View view2;
  @BindView(R.id.tv_birthday)
  TextView tvBirthday;
  @BindView(R.id.ll_birthday)
  LinearLayout llBirthday;
  @BindView(R.id.iv_interest)
  ImageView ivInterest;
  @BindView(R.id.tv_interest)
  TextView tvInterest;
  @BindView(R.id.gv_interest)
  GridView gvInterest;
  @BindView(R.id.bt_next)
  TextView btNext;
  /**
   * From the "sign" argument; when true the back navigation icon is removed and the saved-interest
   * handling is skipped.
   */
  private boolean signed;
  private String sex;
  private String birthday;
  private String country;
  private String province;
  private String city;
  /**
   * From "mSkip"; chooses the birthday step icon: the plain round icon when true, the _ture
   * variant otherwise.
   */
  private Boolean skip = false;
  private UserCustomPresenter userCustomPresenter;
  private MergeUserCustomPresenter mergePresenter;
  private CustominterestListPresenter interestListPresenter;
  private InterestAdapter interestAdapter;
  private List<CustominterestList> interestList = new ArrayList<>();
  private List<UserCustom.UserCustomInterestListBean> userInterests = new ArrayList<>();
  /**
   * Ids submitted by skip and next; fed from saved interests (only when not signed) and the share
   * dispatcher callbacks.
   */
  private List<String> selectedIds = new ArrayList<>();
  /**
   * Gates bt_next; set to true up front when not signed, so next works even before any tag is
   * picked.
   */
  private Boolean interestSelected = false;

  private void initPresenters() {
    userCustomPresenter = new UserCustomPresenter(this);
    userCustomPresenter.getUserCustom();
    mergePresenter = new MergeUserCustomPresenter(this);
    interestListPresenter = new CustominterestListPresenter(this);
    interestListPresenter.getCustominterestList();
  }

  /**
   * The bundle keys written here must match the keys initData3 reads back.
   */
  public static InterestFragment newInstance(Boolean sign, String sex, String birthday, String country, String province, String city, Boolean skip) {
    Bundle args = new Bundle();
    args.putBoolean("sign", sign);
    args.putString("birthday", birthday);
    args.putString("sex", sex);
    args.putString("mCountry", country);
    args.putString("mProvince", province);
    args.putString("mCity", city);
    args.putBoolean("mSkip", skip);
    InterestFragment fragment = new InterestFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.frament_interest;
  }

  @Override
  protected void initData3() {
    getTitleBar().showToolbarBackground();
    signed = getArguments().getBoolean("sign");
    sex = getArguments().getString("sex");
    birthday = getArguments().getString("birthday");
    country = getArguments().getString("mCountry");
    province = getArguments().getString("mProvince");
    city = getArguments().getString("mCity");
    skip = getArguments().getBoolean("mSkip");
    // Both branches set the same plain interest icon; they differ only in the navigation icon and
    // in pre-enabling next.
    if (signed) {
      getTitleBar().setNavigationIcon(0, null);
      ivInterest.setImageDrawable(AppUtils.getDrawableCompat(hostContext, R.drawable.ic_customization_round));
    } else {
      interestSelected = true;
      ivInterest.setImageDrawable(AppUtils.getDrawableCompat(hostContext, R.drawable.ic_customization_round));
    }
    if (skip) {
      ivBirthday.setImageDrawable(AppUtils.getDrawableCompat(hostContext, R.drawable.ic_customization_round));
    } else {
      ivBirthday.setImageDrawable(AppUtils.getDrawableCompat(hostContext, R.drawable.ic_customization_round_ture));
    }
    // The sex step shows the _ture icon only for a non-empty sex; null and "" both give the plain
    // icon.
    if (!TextUtils.isEmpty(sex)) {
      ivSex.setImageDrawable(AppUtils.getDrawableCompat(hostContext, R.drawable.ic_customization_round_ture));
    } else {
      ivSex.setImageDrawable(AppUtils.getDrawableCompat(hostContext, R.drawable.ic_customization_round));
    }
    tvBirthday.setTextColor(AppUtils.getColorCompat(hostContext, R.color.interest_tab_select));
    tvInterest.setTextColor(AppUtils.getColorCompat(hostContext, R.color.interest_tab_select));
    getTitleBar().setRightTextSize(18);
    // Skip submits whatever is currently selected, which may be an empty list, then finishes the
    // activity. It goes to the main screen when a country area id is stored, otherwise to city
    // selection with areaType "1".
    getTitleBar().setRightTextWithColor("跳过", R.color.p_bg_color, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!TextUtils.isEmpty(AppPrefs.getCountryAreaId(hostContext))) {
          mergePresenter.customization(sex, birthday, country, province, city, selectedIds);
          Navigator.openMainActivity(getActivity());
          getActivity().finish();
        } else {
          mergePresenter.customization(sex, birthday, country, province, city, selectedIds);
          Intent intent = new Intent(getActivity(), CitySelect2Activity.class);
          intent.putExtra("areaType", "1");
          startActivity(intent);
          getActivity().finish();
        }
      }
    });
    // Runs after the skip listener is set, so mergePresenter exists before that listener can be
    // clicked.
    initPresenters();
    ShareResultDispatcher.setListener(this);
    ShareErrorDispatcher.setErrorListener(this);
    // The host must be a CustomizationActivity, or this cast throws ClassCastException;
    // SexFragment sets the loading state to true under the same condition.
    CustomizationActivity activity = ((CustomizationActivity) getActivity());
    if (!activity.signed) {
      activity.setLoadingState(false);
    }
    setSwipeBackEnabled(true);
  }

  @Override
  public void onShareError(String shareid) {
    Iterator<String> it = selectedIds.iterator();
    while (it.hasNext()) {
      if (it.next().toString().equals(shareid)) {
        it.remove();
      }
      selectedIds.iterator();
    }
    if (selectedIds.size() > 0) {
      btNext.setSelected(true);
      interestSelected = true;
      ivInterest.setImageDrawable(AppUtils.getDrawableCompat(hostContext, R.drawable.ic_customization_round_ture));
    } else {
      btNext.setSelected(false);
      interestSelected = false;
      ivInterest.setImageDrawable(AppUtils.getDrawableCompat(hostContext, R.drawable.ic_customization_round));
    }
  }

  @Override
  public void onShareResult(String shareid) {
    btNext.setSelected(true);
    selectedIds.add(shareid);
    if (selectedIds.size() > 0) {
      btNext.setSelected(true);
      interestSelected = true;
      ivInterest.setImageDrawable(AppUtils.getDrawableCompat(hostContext, R.drawable.ic_customization_round_ture));
    }
  }

  @Override
  public void customizationSuccess(UserCustom userCustom) {
    if (!signed) {
      userInterests = userCustom.getUserCustomInterestList();
      if (userInterests != null) {
        for (int i = 0; i < userInterests.size(); i++) {
          if (!userInterests.get(i).getCustominterestid().equals("")) {
            selectedIds.add(userInterests.get(i).getCustominterestid());
          }
        }
      }
      if (selectedIds.size() > 0) {
        btNext.setSelected(true);
        ivInterest.setImageDrawable(AppUtils.getDrawableCompat(hostContext, R.drawable.ic_customization_round_ture));
      }
      // A non-null adapter means the tag list came first, so it is processed again to mark the
      // saved tags.
      if (interestAdapter != null) {
        customizationSuccess(interestList);
      }
    }
  }

  /**
   * Result of the merge request is ignored; navigation happens right after the request is sent.
   */
  @Override
  public void customizationSuccess(String s) {
  }

  /**
   * Runs on the main thread for each RestrictEvent and shows the restriction message as a long
   * snackbar.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void showToastUtils(RestrictEvent event) {
    SnackbarUtils.showLongSnackbar(getActivity(), AppConfig.application.getString(R.string.customization_restrict));
  }

  @Override
  public void customizationSuccess(List<CustominterestList> custominterestList) {
    this.interestList = custominterestList;
    if (!signed) {
      if (userInterests != null) {
        for (int i = 0; i < userInterests.size(); i++) {
          String id = userInterests.get(i).getCustominterestid();
          for (int j = 0; j < interestList.size(); j++) {
            if (id.equals(interestList.get(j).getCustominterestid())) {
              interestList.get(j).setOnclik(true);
              break;
            }
          }
        }
      }
    }
    interestAdapter = new InterestAdapter(hostContext, interestList);
    if (userInterests != null) {
      interestAdapter.setSelectedCount(userInterests.size());
    }
    gvInterest.setAdapter(interestAdapter);
  }

  /**
   * Reached through the debouncing listener that InterestFragment_ViewBinding installs on bt_next.
   */
  @OnClick({R.id.bt_next})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.bt_next:
        // Nothing happens until interestSelected is true, which comes from a tag pick or from not
        // being signed.
        if (interestSelected) {
          // Main screen when a country area is stored, otherwise city selection first
          if (!TextUtils.isEmpty(AppPrefs.getCountryAreaId(hostContext))) {
            btNext.setSelected(true);
            ivInterest.setImageDrawable(AppUtils.getDrawableCompat(hostContext, R.drawable.ic_customization_round_ture));
            mergePresenter.customization(sex, birthday, country, province, city, selectedIds);
            Navigator.openMainActivity(getActivity());
            getActivity().finish();
          } else {
            mergePresenter.customization(sex, birthday, country, province, city, selectedIds);
            Intent intent = new Intent(getActivity(), CitySelect2Activity.class);
            intent.putExtra("areaType", "1");
            startActivity(intent);
            getActivity().finish();
          }
        }
        break;
      default:
        break;
    }
  }
}
