/*
 * Lets the user pick an area: it lists the cities of the area passed in, offers the whole area as
 * a row, and shows the current location, which can be looked up again. initData3 creates the
 * presenters and the animation, reads the arguments, builds the city adapter and wires the letter
 * side bar. A city tap, the whole-area row and the location label all go through selectArea into
 * AreasPresenter.setArea with the stored areaType. A new lookup starts the animation on
 * imgLocation; getChinaLocalSuccess updates the label and localArea, and getComplete stops the
 * animation.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.toolbar.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.httprequest.entities.Area;
import com.ixvetor.libs.httprequest.entities.ListBeanX;
import com.ixvetor.libs.httprequest.iviews.IClearAreasView;
import com.ixvetor.libs.httprequest.iviews.IGetChinaInfoView;
import com.ixvetor.libs.httprequest.presenters.GetChinaLocalInfoPresent;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.presenter.AreasPresenter;
import com.ixvetor.newsoverseas.ui.adapters.CityChannelAdapter;
import com.ixvetor.newsoverseas.widgets.SideBar;

import java.util.ArrayList;
import java.util.List;

public class LocalAreaFragment extends BaseFragment implements IClearAreasView, CityChannelAdapter.OnCityClickListener, IGetChinaInfoView {
  @BindView(R.id.img_location)
  ImageView imgLocation;
  @BindView(R.id.rv_city)
  RecyclerView rvCity;
  @BindView(R.id.side_bar)
  SideBar sideBar;
  @BindView(R.id.tv_letter)
  TextView tvLetter;
  @BindView(R.id.tv_location)
  TextView tvLocation;
  @BindView(R.id.ll_letter)
  LinearLayout llLetter;
  @BindView(R.id.ll_top)
  LinearLayout llTop;
  private CityChannelAdapter cityAdapter;
  /**
   * Replaced in initData by the area's own city list, which is then passed to the adapter.
   */
  private List<ListBeanX> cityList = new ArrayList<>();
  private AreasPresenter areasPresenter;
  private Area.AreaDatasBean.AreaListBean areaBean;
  private ListBeanX localArea;
  private String areaType;
  private GetChinaLocalInfoPresent localInfoPresenter;
  private Animation rotateAnimation;

  /**
   * cityAdapter must already exist. A touched letter's first character is mapped to an adapter
   * position, and -1 means no entry, so nothing happens. Otherwise that row is scrolled to the top
   * with zero offset.
   */
  private void setupSideBar() {
    cityAdapter.setOnCityClickListener(this);
    sideBar.setOnTouchingLetterChangedListener(new SideBar.LetterChangeListener() {
      @Override
      public void onLetterChanged(String letter) {
        int position = cityAdapter.getDefaultPosition(letter.charAt(0));
        if (position != -1) {
          LinearLayoutManager systemManager = ((LinearLayoutManager) rvCity.getLayoutManager());
          systemManager.scrollToPositionWithOffset(position, 0);
        }
      }
    });
  }

  /**
   * Both beans travel as Serializable arguments; localArea may be null.
   */
  public static LocalAreaFragment newInstance(Area.AreaDatasBean.AreaListBean areaListBean, ListBeanX localArea, String
    areaType) {
    LocalAreaFragment contactMainFragment = new LocalAreaFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("areaListBean", areaListBean);
    bundle.putSerializable("localArea", localArea);
    bundle.putString("areaType", areaType);
    contactMainFragment.setArguments(bundle);
    return contactMainFragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.frg_local_area;
  }

  private void selectArea(ListBeanX city) {
    // Every kind of selection ends here, passing the fragment's areaType and null as the last
    // argument.
    areasPresenter.setArea(areaType, getActivity(), city, null);
  }

  private void initData() {
    // Arguments must have been set by newInstance, because getArguments() is used directly.
    areaBean = (Area.AreaDatasBean.AreaListBean) getArguments().getSerializable("areaListBean");
    localArea = (ListBeanX) getArguments().getSerializable("localArea");
    areaType = getArguments().getString("areaType");
    cityList = areaBean.getList();
    // Area type "2" or "3" shows the whole-area row, with the area name placed between two
    // strings; type "1", for example, hides it.
    if ((areaBean != null && "3".equals(areaBean.getAreaType())) || "2".equals(areaBean.getAreaType())) {
      llLetter.setVisibility(View.VISIBLE);
      tvLetter.setText(hostContext.getString(R.string.look_areas_news) + areaBean.getName() + hostContext.getString(R.string.look_news));
    } else {
      llLetter.setVisibility(View.GONE);
    }
    // The location label is shown only when a local area was passed in.
    if (localArea != null) {
      tvLocation.setVisibility(View.VISIBLE);
      tvLocation.setText(localArea.getName());
    }
  }

  @Override
  protected void initData3() {
    localInfoPresenter = new GetChinaLocalInfoPresent(this);
    areasPresenter = new AreasPresenter(this);
    rotateAnimation = AnimationUtils.loadAnimation(hostContext, R.anim.img_animation);
    LinearInterpolator lin = new LinearInterpolator();
    // The linear interpolator makes the animation run at a constant rate.
    rotateAnimation.setInterpolator(lin);

    // initData runs before the adapter is built, so the adapter receives the area's cities.
    initData();
    cityAdapter = new CityChannelAdapter(hostContext, cityList);
    rvCity.setLayoutManager(new LinearLayoutManager(hostContext));
    rvCity.setAdapter(cityAdapter);
    setupSideBar();
  }

  @Override
  public void getChinaLocalSuccess(ListBeanX areaDatas) {
    // A null result is ignored, and the label keeps its old value.
    if (areaDatas == null) return;
    tvLocation.setVisibility(View.VISIBLE);
    tvLocation.setText(areaDatas.getName());
    // The fields are copied into localArea, created here if absent, so a later tap on tv_location
    // selects the updated location.
    if (localArea == null) localArea = new ListBeanX();
    localArea.setAid(areaDatas.getAid());
    localArea.setName(areaDatas.getName());
    localArea.setSubscriptionType(areaDatas.getSubscriptionType());
    localArea.setAreaType(areaDatas.getAreaType());
  }

  @Override
  public void getComplete() {
    // Stops the animation started by a tv_replay_location tap.
    imgLocation.clearAnimation();
  }


  @Override
  public void onCityClick(ListBeanX city) {
    selectArea(city);
  }

  @Override
  public void clearAreasSuccess() {

  }

  @OnClick({R.id.ll_letter, R.id.tv_location, R.id.tv_replay_location})
  public void onViewClicked(View view) {
    switch (view.getId()) {
    // The whole area is copied into a new ListBeanX, so it is selected the same way as a city from
    // the list.
    case R.id.ll_letter:
      ListBeanX city = new ListBeanX();
      city.setAid(areaBean.getAid());
      city.setName(areaBean.getName());
      city.setLanguageId(areaBean.getLanguageId());
      city.setLatitude(areaBean.getLatitude());
      city.setLongitude(areaBean.getLongitude());
      city.setAreaType(areaBean.getAreaType());
      city.setSubscriptionType(areaBean.getSubscriptionType());
      selectArea(city);
      break;
    case R.id.tv_location:
      // With no known location, a tap on the label does nothing.
      if (localArea == null) {
      } else {
        selectArea(localArea);
      }
      break;
    case R.id.tv_replay_location:
      imgLocation.startAnimation(rotateAnimation);
      // The lookup uses the static language and country codes held by HomeFragment.
      localInfoPresenter.getChinaLocal(HomeFragment.languageCode, HomeFragment.countryCode);
      break;
    }
  }


}
