/*
 * Shows a grid of interest tags and sends the chosen tags, together with the user's saved profile
 * fields, back as one customization. Two presenter requests run at the same time: one loads the
 * saved customization, the other loads the full tag list, and each reports back through its own
 * customizationSuccess overload. These two responses can arrive in either order. The profile
 * handler therefore re-runs the list handler whenever an adapter already exists, so saved tags get
 * marked either way. Tag taps reach the fragment through the share dispatcher callbacks, which add
 * ids to or remove ids from selectedIds, and the next button only submits when at least one id is
 * held.
 */
package com.ixvetor.newsoverseas.ui.customization.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvetor.libs.httprequest.entities.CustominterestList;
import com.ixvetor.libs.httprequest.entities.UserCustom;
import com.ixvetor.libs.httprequest.iviews.ICustominterestListView;
import com.ixvetor.libs.httprequest.iviews.IMergeUserCustomView;
import com.ixvetor.libs.httprequest.iviews.IUserCustomView;
import com.ixvetor.libs.httprequest.presenters.CustominterestListPresenter;
import com.ixvetor.libs.httprequest.presenters.MergeUserCustomPresenter;
import com.ixvetor.libs.httprequest.presenters.UserCustomPresenter;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.MyGridView;

import app.event.RestrictEvent;
import app.image2.ShareErrorDispatcher;
import app.image2.ShareResultDispatcher;
import app.nav.Navigator;
import app.toolbar.ActionBarFragment;
import app.core.AppConfig;
import com.ixvetor.libs.utils.SnackbarUtils;

import adapter.InterestAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * explain： 心趣标签
 */
public class CustomizationHeadlineFragment extends ActionBarFragment implements IMergeUserCustomView, ICustominterestListView,
    IUserCustomView, ShareResultDispatcher.ShareResultListener, ShareErrorDispatcher.ShareErrorListener {
  @BindView(R.id.gv_interest)
  MyGridView gvInterest;
  @BindView(R.id.bt_next)
  TextView btNext;
  private MergeUserCustomPresenter mergePresenter;
  private CustominterestListPresenter interestListPresenter;
  private InterestAdapter interestAdapter;
  private UserCustomPresenter userCustomPresenter;
  /**
   * Replaced wholesale by the list the presenter returns; stays empty until that response arrives.
   */
  private List<CustominterestList> interestList = new ArrayList<>();
  /**
   * Saved interests from the profile response; this can become null when the response carries
   * none, which is why every loop over it checks for null first.
   */
  private List<UserCustom.UserCustomInterestListBean> userInterests = new ArrayList<>();
  /**
   * Ids sent on submit; filled from saved interests and from onShareResult, emptied by
   * onShareError.
   */
  private List<String> selectedIds = new ArrayList<>();
  /**
   * Gates the next button; set true whenever selectedIds is non-empty after an update.
   */
  private boolean hasSelection;
  /**
   * This field and the four below are copied from the saved customization and passed back
   * unchanged on submit; they are null until that response arrives.
   */
  private String sex;
  private String birthday;
  private String hometown;
  private String hometownProvince;
  private String hometownCity;

  /**
   * Starts both requests; results come back asynchronously through the customizationSuccess
   * overloads.
   */
  private void initPresenters() {
    userCustomPresenter = new UserCustomPresenter(this);
    userCustomPresenter.getUserCustom();
    mergePresenter = new MergeUserCustomPresenter(this);
    interestListPresenter = new CustominterestListPresenter(this);
    interestListPresenter.getCustominterestList();
  }

  public static CustomizationHeadlineFragment newInstance() {
    Bundle args = new Bundle();
    CustomizationHeadlineFragment fragment = new CustomizationHeadlineFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_customization_headline;
  }

  @Override
  protected void initData3() {
    mergePresenter = new MergeUserCustomPresenter(this);
    interestListPresenter = new CustominterestListPresenter(this);
    interestListPresenter.getCustominterestList();
    initPresenters();
    // Submits without waiting for the merge result (customizationSuccess(String) is empty) and
    // opens the main screen right away.
    btNext.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (hasSelection) {
          mergePresenter.customization(sex, birthday, hometown, hometownProvince, hometownCity, selectedIds);
          Navigator.openMainActivity(hostContext);
        }
      }
    });
    // This fragment treats onShareResult as a tag being picked and onShareError as a tag being
    // dropped.
    ShareResultDispatcher.setListener(this);
    ShareErrorDispatcher.setErrorListener(this);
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
      hasSelection = true;
    } else {
      btNext.setSelected(false);
      hasSelection = false;
    }
  }

  @Override
  public void onShareResult(String shareid) {
    btNext.setSelected(true);
    selectedIds.add(shareid);
    if (selectedIds.size() > 0) {
      btNext.setSelected(true);
      hasSelection = true;
    }
  }

  @Override
  public void customizationSuccess(UserCustom userCustom) {
    sex = userCustom.getMemberSex();
    birthday = userCustom.getBirthday();
    hometown = userCustom.getHometown();
    hometownProvince = userCustom.getHometown_province();
    hometownCity = userCustom.getHometown_city();
    userInterests = userCustom.getUserCustomInterestList();
    if (userInterests != null) {
      btNext.setSelected(true);
      for (int i = 0; i < userInterests.size(); i++) {
        if (!userInterests.get(i).getCustominterestid().equals("")) {
          selectedIds.add(userInterests.get(i).getCustominterestid());
        }
      }
    }
    if (selectedIds.size() > 0) {
      btNext.setSelected(true);
      hasSelection = true;
    }
    // A non-null adapter means the tag list arrived first, so the stored list is processed again
    // to mark the saved tags and rebuild the adapter.
    if (interestAdapter != null) {
      customizationSuccess(interestList);
    }
  }

  @Override
  public void customizationSuccess(String s) {

  }

  /**
   * Runs on the main thread for every RestrictEvent posted on the bus and shows the restriction
   * message as a long snackbar.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void showToastUtils(RestrictEvent event) {
    SnackbarUtils.showLongSnackbar(getActivity(), AppConfig.application.getString(R.string.customization_restrict));
  }

  @Override
  public void customizationSuccess(List<CustominterestList> custominterestList) {
    this.interestList = custominterestList;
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
    // A new adapter is built on every call; its selected count is the number of saved interests,
    // including any with empty ids, not the size of selectedIds.
    interestAdapter = new InterestAdapter(hostContext, interestList);
    if (userInterests != null) {
      interestAdapter.setSelectedCount(userInterests.size());
    }
    gvInterest.setAdapter(interestAdapter);
  }
}
