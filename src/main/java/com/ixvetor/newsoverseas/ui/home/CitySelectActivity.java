/*
 * Shows cities grouped under headers, loaded through CityPresenter one second after the screen
 * starts, with each group drawn by a CityListView. Tapping a city that has children opens an
 * animated three-column grid of its areas under that row, and the expanded row is tracked in
 * expandedArea, expandedArrow and expandedTag. Tapping a city without children, or an area in the
 * grid, ends the selection. If the selection's language differs from the current one, that
 * language is applied; the area is then saved, cached news and the ad image are cleared, and the
 * main screen reopens. Typed text is searched through the presenter, and clearing it rebuilds the
 * full list.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvetor.libs.httprequest.entities.Citys;
import com.ixvetor.libs.httprequest.entities.CitysBean;
import com.ixvetor.libs.httprequest.entities.LanguageBean;
import com.ixvetor.libs.httprequest.iviews.ICityView;
import com.ixvetor.libs.httprequest.presenters.CityPresenter;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.widgets.Dialog.LanguageChooseWheelViewDialog;
import com.ixvetor.newsoverseas.widgets.expandlist.CityListView;

import java.util.ArrayList;
import java.util.List;

import areas.AreaGridAdapter;

import app.nav.Navigator;

import app.prefs.AppPrefs;
import app.prefs.NewsListCache;

import app.image2.AppUtils;

public class CitySelectActivity extends ToolBarActivity implements ICityView, CityListView.OnCityClickListener {

    @BindView(R.id.query)
    EditText mQuery;
    @BindView(R.id.lin_citylist)
    LinearLayout mLinCitylist;
    @BindView(R.id.areaList_explain)      //城市详情说明
            TextView mTvAreaExplain;

    private CityPresenter cityPresenter;
    private LanguageBean selectedLanguage;

    /**
     * Length of the expand and collapse animations in milliseconds.
     */
    private final Integer maxAnimDuration = 200;//动画时间
    /**
     * Replaced by each citysBean result. It is used to rebuild the list when the search box is
     * emptied and is passed to searchCity as the data to search in.
     */
    private List<Citys> cityList = new ArrayList<>();//城市列表

    private String languageIdText = "";
    private String countryIdText = "";

    /**
     * The grid container that is open or was last opened. It is set back to null whenever the list
     * views are rebuilt, because the old container is removed.
     */
    RelativeLayout expandedArea;
    ImageView expandedArrow;
    /**
     * The tag of the row that was last tapped, compared in toggleAreaList to tell a repeat tap
     * from a tap on another row.
     */
    private String expandedTag = "";  //打开的区域

    @Override
    protected int getLayoutId() {
        return R.layout.aty_selectcity;
    }

    /**
     * Shrinks the area from its current measured height in a straight line; for example, 300 px at
     * interpolatedTime 0.5 gives 300 - 150 = 150 px. At exactly 1 the area and its arrow are
     * hidden instead of being set to height 0.
     */
    private synchronized void collapseView(final View area, final View arrow) {
        final int initialHeight = area.getMeasuredHeight();
        Animation anim = new Animation() {
            // Returning true makes the animation system treat each frame as a bounds change, so
            // the layout follows the height.
            public boolean willChangeBounds() {
                return true;
            }

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    arrow.setVisibility(View.GONE);
                    area.setVisibility(View.GONE);
                } else {
                    ViewGroup.LayoutParams lp = area.getLayoutParams();
                    lp.height = initialHeight - (int) (initialHeight * interpolatedTime);
                    area.requestLayout();
                }
            }
        };

        anim.setDuration(maxAnimDuration);
        area.startAnimation(anim);
    }

    /**
     * Measures the area at its parent's exact width with unbounded height to get its natural
     * height, then grows it from 0; for example, a target of 300 px at 0.25 gives 75 px. At the
     * end the height is set to WRAP_CONTENT, so later content changes still fit.
     */
    private void expandView(final View area) {
        area.measure(View.MeasureSpec.makeMeasureSpec(((View) area.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = area.getMeasuredHeight();

        area.getLayoutParams().height = 0;
        area.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                area.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                area.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(maxAnimDuration);
        area.startAnimation(a);
    }

    /**
     * Replaces whatever is in expandedArea with a three-column grid of the city's areas, so
     * expandedArea must already point at the row's container.
     */
    private void showAreaGrid(Citys.AreaListBean area) {
        expandedArea.removeAllViews();

        RecyclerView rv = new RecyclerView(this);
        rv.setLayoutManager(new GridLayoutManager(currentActivity, 3));

        AreaGridAdapter adapter = new AreaGridAdapter(currentActivity, area.getAreas());
        adapter.setOnAreaClickListener(new AreaGridAdapter.OnAreaClickListener() {
            @Override
            public void onAreaClick(Citys.AreaListBean.AreasBean areasBean) {
                // A grid tap passes only the area, so finishSelection receives a null city.
                finishSelection(null, areasBean);  //完成选择
            }
        });

        int itemHeight = DensityUtils.dp2px(currentActivity, 50.0F);
        int itemCount = area.getAreas().size();
        int columnCount = 3;
        int lines = itemCount / columnCount;
        if (lines > 4) {      //一页显示4项地区
            lines = 4;
        } else {
            if (lines < 4) {
                lines = itemCount % columnCount == 0 ? lines : lines + 2;
            }
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );

        expandedArea.setLayoutParams(layoutParams);
        rv.setLayoutParams(layoutParams);
        rv.setAdapter(adapter);

        expandedArea.addView(rv);
    }

    /**
     * A header is added only for a non-empty group name, so search results, which are added with
     * "", appear without one.
     */
    private void addCityGroup(String groupName, List<Citys.AreaListBean> list) {
        // 分组标题
        if (!TextUtils.isEmpty(groupName)) {
            View citysTitle = getLayoutInflater().inflate(R.layout.item_select_city, null);
            ((TextView) citysTitle.findViewById(R.id.tv_name)).setText(groupName);
            mLinCitylist.addView(citysTitle);
        }
        // 分组城市列表
        CityListView linCitylist = new CityListView(this);
        linCitylist.setList(groupName, list);
        linCitylist.init(this);
        linCitylist.setOnItemListener(this);
        mLinCitylist.addView(linCitylist);
    }

    /**
     * The language id is saved before the locale is applied.
     */
    private void applyLanguage(int languageId) {
        AppUtils.saveLanguageId(currentActivity, languageId);
        AppUtils.applyLocale(currentActivity);
    }

    @Override
    public void onCityClick(Citys.AreaListBean area, int index, String tagText, TableLayout tableLayout, final ImageView  ivArrow, View tagView) {
        // A haveChild value of 1 opens the area grid; any other value picks the city directly.
        if (area.getHaveChild() == 1) {  //显示地区
            toggleAreaList(tableLayout, tagText, area, ivArrow, tagView);
        } else {
            finishSelection(area, null);  //完成选择
        }
    }

    /**
     * The shown callers pass exactly one of city or area. Each languageId is compared as text with
     * the stored id, so a stored 1 against "3" applies language 3 and asks for a restart. A
     * languageId that is not a number makes parseInt throw NumberFormatException.
     */
    private void finishSelection(Citys.AreaListBean city, Citys.AreaListBean.AreasBean area) {
        int currentLangId = AppPrefs.getLanguageId(currentActivity); // 当前语言
        boolean needRestart = false;
        //主语言改变自动切换
        if (city != null && !TextUtils.isEmpty(city.getLanguageId())
                && !TextUtils.equals("" + currentLangId, city.getLanguageId())) {
            applyLanguage(Integer.parseInt(city.getLanguageId()));
            needRestart = true;
        }
        //子语言改变自动切换
        if (area != null && !TextUtils.isEmpty(area.getLanguageId())
                && !TextUtils.equals("" + currentLangId, area.getLanguageId())) {
            applyLanguage(Integer.parseInt(area.getLanguageId()));
            needRestart = true;
        }

        if (needRestart) {
            NewsListCache.clearNewsList(currentActivity);
        }

        AppUtils.saveAreaCity(currentActivity, city, area);  //保存地区
        cityPresenter.addActionLog("11", "22", AppPrefs.getCountryAreaId(currentActivity));   // 打开切换地区的LOG记录
        NewsListCache.clearNewsList(currentActivity);       //清除新闻列表
        AppPrefs.setAppAd1("");   //清除广告图
        // The restart flag is set only when a language was switched above.
        Navigator.openMainAndRestart(currentActivity, needRestart);
        finish();
    }

    //显示地区列表
    private void toggleAreaList(TableLayout root, String tagText, Citys.AreaListBean area, ImageView tagImageView, View itemTag) {
        final String tappedTag = (String) itemTag.getTag();
        if (this.expandedArea == null) {
            this.expandedArea = root.findViewWithTag(tagText);
            showAreaGrid(area);

            tagImageView.setVisibility(View.VISIBLE);
            expandView(this.expandedArea);

        } else {
            // A hidden container reopens only when the same row is tapped again; a visible one
            // always collapses first.
            if (this.expandedArea.getVisibility() == View.GONE) {
                if (tappedTag.equals(this.expandedTag)) {
                    tagImageView.setVisibility(View.VISIBLE);
                    showAreaGrid(area);
                    expandView(this.expandedArea);
                }
            } else {
                collapseView(this.expandedArea, this.expandedArrow);
            }

            if (!tappedTag.equals(this.expandedTag)) {
                this.expandedArea = root.findViewWithTag(tagText);
                showAreaGrid(area);

                this.expandedArrow.setVisibility(View.GONE);
                tagImageView.setVisibility(View.VISIBLE);

                expandView(this.expandedArea);
            }
        }

        // The tag and arrow are recorded last, so the next tap compares against this one.
        this.expandedTag = tappedTag;
        this.expandedArrow = tagImageView;
    }

    @Override
    protected void initData2() {
        //搜索
        mQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any typed text hides the explanation line, and empty text shows it again.
                String name = mQuery.getText().toString();
                if (name.length() > 0) {//隐藏
                    mTvAreaExplain.setVisibility(View.GONE);
                } else {
                    mTvAreaExplain.setVisibility(View.VISIBLE);
                }

                // Empty text rebuilds every group from the saved cityList. Other text goes to
                // searchCity, whose results arrive in searchResult. In both cases expandedArea is
                // reset, because its views are about to be removed.
                if (TextUtils.isEmpty(name)) {
                    expandedArea = null;
                    mLinCitylist.removeAllViews();
                    for (int i = 0; cityList != null && i < cityList.size(); i++) {
                        addCityGroup(cityList.get(i).getName(), cityList.get(i).getAreas());
                    }
                } else {
                    expandedArea = null;
                    cityPresenter.searchCity(name, cityList);
                }
            }
        });


        getToolBarHelper().setTitle(getString(R.string.select_city));  //选择地区
        getToolBarHelper().setRightIcon(R.drawable.ic_city_switch_language, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on the language chosen earlier, or on -1 when none has been
                // chosen.
                LanguageBean languageBean = selectedLanguage;
                LanguageChooseWheelViewDialog languageDialog = LanguageChooseWheelViewDialog.newInstance(
                        languageBean == null ? -1 : languageBean.getLanguageId());
                languageDialog.showInActivity(currentActivity);
                languageDialog.setListener(new LanguageChooseWheelViewDialog.OnLanguageSelectedListener() {
                    @Override
                    public void onLanguageSelected(LanguageBean language) {
                        selectedLanguage = language;
                        // The reload puts the picked language id first, followed by the two text
                        // fields.
                        cityPresenter.getCityList(selectedLanguage.getLanguageId(), languageIdText, countryIdText);
                    }
                });
            }
        });
        getToolBarHelper().setRightPadding(10);

        cityPresenter = new CityPresenter(this);
        // The first load waits one second and sends the two empty text fields.
        mLinCitylist.postDelayed(new Runnable() {
            @Override
            public void run() {
                cityPresenter.getCityList(languageIdText, countryIdText);
            }
        }, 1000);
    }

    /**
     * The received list is stored even when it is null. The explanation is replaced only when the
     * new one is non-empty, and the views are rebuilt only for a non-null list.
     */
    @Override
    public void citysBean(CitysBean citysBean) {
        List<Citys> list = citysBean.getAreaList();
        this.cityList = list;
        String explain = citysBean.getAreaLisExplain();
        if (!TextUtils.isEmpty(explain)) {
            mTvAreaExplain.setText(explain);
        }
        if (list != null) {
            expandedArea = null;
            mLinCitylist.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                addCityGroup(list.get(i).getName(), list.get(i).getAreas());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showAreaRecommend(Citys.AreaListBean area, Citys.AreaListBean.AreasBean areas, String recommendTitle) {

    }

    @Override
    public void searchResult(List<Citys.AreaListBean> citys) {
        // A null or empty result leaves the current list on screen unchanged.
        if (citys != null && citys.size() > 0) {
            mLinCitylist.removeAllViews();
            addCityGroup("", citys);
        }
    }
}
