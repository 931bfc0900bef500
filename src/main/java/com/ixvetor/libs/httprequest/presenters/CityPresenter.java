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

    /**
     * Returns null for an empty keyword or null data. Otherwise it returns matches with at most
     * one entry per area name.
     */
    private List<Citys.AreaListBean> search(String s, List<Citys> data) {
        // The action is logged even when the keyword is empty, because logging happens before the
        // check.
        addActionLog("11", "21", "0");
        List<Citys.AreaListBean> searchDada = new ArrayList<>();
        if (TextUtils.isEmpty(s) || data == null) {
            return null;
        }

        // The index starts at 1, so the first group in data is never searched.
        for (int i = 1; i < data.size(); i++) {
            List<Citys.AreaListBean> newsBeanList = data.get(i).getAreas();
            List<Citys.AreaListBean> newss = new ArrayList<>(newsBeanList.size());
            for (Citys.AreaListBean news : newsBeanList) {
                try {
                    // A bean whose clone fails is left out of the search.
                    newss.add((Citys.AreaListBean) news.clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }


            for (Citys.AreaListBean bean : newss) {
                // Matches against name, full pinyin, short pinyin and alias joined together. A
                // keyword spanning two parts also matches. The area name must be non-empty.
                String name = bean.getAreaName() + bean.getAreaFullPinYin() + bean.getAreaSimplePinYin() + bean.getAlias();
                if (!TextUtils.isEmpty(bean.getAreaName()) && name.contains(s)) {
                    searchDada.add(bean);
                } else {
                    // Children are searched only when the parent did not match and haveChild is 1.
                    // A matching child is rebuilt with only id, names, city and flag.
                    if (bean.getHaveChild() == 1) {
                        List<Citys.AreaListBean.AreasBean> areasBeen = bean.getAreas();
                        for (Citys.AreaListBean.AreasBean bean1 : areasBeen) {
                            String namea = bean1.getAreaName() + bean1.getAreaFullPinYin() + bean1.getAreaSimplePinYin() + bean1.getAlias();
                            if (!TextUtils.isEmpty(bean1.getAreaName()) && namea.contains(s)) {
                                Citys.AreaListBean areaBean2 = new Citys.AreaListBean();
                                areaBean2.setAreaId(bean1.getAreaId());
                                areaBean2.setAreaName(bean1.getAreaName());
                                areaBean2.setAreaSimpleName(bean1.getAreaSimpleName());
                                areaBean2.setCity(bean1.getCity());
                                areaBean2.setFlag(bean1.getFlag());
                                searchDada.add(areaBean2);
                            }
                        }
                    }
                }
            }
        }
        // Removes duplicates by area name and keeps the first match, so later areas with the same
        // name are dropped.
        Set<String> sss = new HashSet<>();
        List<Citys.AreaListBean> beans = new ArrayList<>();
        for (Citys.AreaListBean bean : searchDada) {
            if (sss.add(bean.getAreaName())) {
                beans.add(bean);
            }
        }
        sss.clear();
        return beans;
    }


    public void getCityList(int i, String parentId, String flag) {
    }

    // 获取地区数据
    public void getCityList(String parentId, String flag) {
        mModel.getCityList(parentId, flag);
    }

    public void searchCity(String mkeyword, List<Citys> data) {
        mIview.searchResult(search(mkeyword, data));
    }

    @Override
    public void onSuccess(CitysBean citysBean) {
        mIview.citysBean(citysBean);
        Citys.AreaListBean.AreasBean recommendArea = citysBean.getRecommendArea();
        if (recommendArea != null) {
            mIview.showAreaRecommend(null, recommendArea, recommendArea.getAreaName());
        }
    }

}
