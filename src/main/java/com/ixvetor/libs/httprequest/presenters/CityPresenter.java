/*
 * Searches area data in memory and requests area lists from the model for the view. searchCity
 * runs the local search over the groups the caller passes and gives the result to the view;
 * getCityList goes to the model, whose reply arrives in onSuccess, which also reports a
 * recommended area when one exists.
 */
package com.ixvetor.libs.httprequest.presenters;

import android.text.TextUtils;

import com.ixvetor.libs.httprequest.entities.Citys;
import com.ixvetor.libs.httprequest.entities.CitysBean;
import com.ixvetor.libs.httprequest.iviews.ICityView;
import com.ixvetor.libs.httprequest.models.CityModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 地区信息
 *
 */

public class CityPresenter extends BasePresenter<ICityView, CityModel, CitysBean> {

    public CityPresenter(Object rxObject) {
        super(rxObject);
    }

    private List<Citys.AreaListBean> search(String keyword, List<Citys> data) {
        // The action is logged before the input checks, so an empty keyword is logged too.
        addActionLog("11", "21", "0");
        List<Citys.AreaListBean> matches = new ArrayList<>();
        // An empty keyword or null data gives null, not an empty list, and the view receives that
        // null.
        if (TextUtils.isEmpty(keyword) || data == null) {
            return null;
        }

        // The loop starts at index 1, so the first group in data is never searched.
        for (int i = 1; i < data.size(); i++) {
            List<Citys.AreaListBean> groupAreas = data.get(i).getAreas();
            List<Citys.AreaListBean> areas = new ArrayList<>(groupAreas.size());
            for (Citys.AreaListBean area : groupAreas) {
                try {
                    // Matches are clones, so changes to returned beans do not touch data; an area
                    // whose clone fails is dropped from the search.
                    areas.add((Citys.AreaListBean) area.clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }


            for (Citys.AreaListBean bean : areas) {
                // Name, full pinyin, simple pinyin and alias are joined and matched as a
                // substring, so "bei" matches an area whose full pinyin is "beijing"; null parts
                // join as the text "null".
                String name = bean.getAreaName() + bean.getAreaFullPinYin() + bean.getAreaSimplePinYin() + bean.getAlias();
                if (!TextUtils.isEmpty(bean.getAreaName()) && name.contains(keyword)) {
                    matches.add(bean);
                } else {
                    // Children are searched only when their parent did not match and reports
                    // haveChild 1.
                    if (bean.getHaveChild() == 1) {
                        List<Citys.AreaListBean.AreasBean> areasBeen = bean.getAreas();
                        for (Citys.AreaListBean.AreasBean child : areasBeen) {
                            String childName = child.getAreaName() + child.getAreaFullPinYin() + child.getAreaSimplePinYin() + child.getAlias();
                            if (!TextUtils.isEmpty(child.getAreaName()) && childName.contains(keyword)) {
                                // A matching child is copied into a new bean with only id, name,
                                // simple name, city and flag set.
                                Citys.AreaListBean childArea = new Citys.AreaListBean();
                                childArea.setAreaId(child.getAreaId());
                                childArea.setAreaName(child.getAreaName());
                                childArea.setAreaSimpleName(child.getAreaSimpleName());
                                childArea.setCity(child.getCity());
                                childArea.setFlag(child.getFlag());
                                matches.add(childArea);
                            }
                        }
                    }
                }
            }
        }
        // Removes duplicates by area name keeping the first one in order; two matches both named
        // "Springfield" leave only the earlier.
        Set<String> seenNames = new HashSet<>();
        List<Citys.AreaListBean> beans = new ArrayList<>();
        for (Citys.AreaListBean bean : matches) {
            if (seenNames.add(bean.getAreaName())) {
                beans.add(bean);
            }
        }
        seenNames.clear();
        return beans;
    }


    public void getCityList(int i, String parentId, String flag) {
    }

    // 获取地区数据
    public void getCityList(String parentId, String flag) {
        mModel.getCityList(parentId, flag);
    }

    public void searchCity(String keyword, List<Citys> data) {
        mIview.searchResult(search(keyword, data));
    }

    @Override
    public void onSuccess(CitysBean citysBean) {
        mIview.citysBean(citysBean);
        Citys.AreaListBean.AreasBean recommendArea = citysBean.getRecommendArea();
        // The recommended area is passed both as the area and, through its name, as the label,
        // with null for the first argument.
        if (recommendArea != null) {
            mIview.showAreaRecommend(null, recommendArea, recommendArea.getAreaName());
        }
    }

}
