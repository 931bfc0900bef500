/*
 * Requests the user's custom interest push list through the model and hands the reply to the view.
 * The list arrives in onSuccess and goes to the view unchanged.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.CustominterestList;
import com.ixvetor.libs.httprequest.iviews.ICustominterestListView;
import com.ixvetor.libs.httprequest.models.CustominterestListModel;

import java.util.List;

/**我的个性策略推送列表查询
 */
public class CustominterestListPresenter extends BasePresenter<ICustominterestListView,CustominterestListModel,List<CustominterestList>> {

    public CustominterestListPresenter(ICustominterestListView iv) {
        super(iv);
    }

    /**获取我的个性策略推送列表
     */
    public void getCustominterestList() {
        mModel.getCustominterestList();
    }

    @Override
    public void onSuccess(List<CustominterestList> list) {
        // No filtering or checks happen here; the view gets the list as the model delivered it.
        mIview.customizationSuccess(list);
    }

}
