/*
 * Deletes service or buy records through the model and tells the view when the reply arrives in
 * onSuccess.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IDeleteLifeServiceView;
import com.ixvetor.libs.httprequest.models.DeleteLifeServiceModel;

/**批量删除服务与买入信息接口

 */
public class DeleteLifeServicePresenter extends BasePresenter<IDeleteLifeServiceView,DeleteLifeServiceModel,Object>{
    public DeleteLifeServicePresenter(IDeleteLifeServiceView iv) {
        super(iv);
    }

    /**删除服务与买入信息接口
     *
     * @param serviceType:服务类型
     * @param infoId 编号
     * @param flag 批量删除标识
     */
    public void deleteLifeService(String serviceType, String infoId, String flag) {
        // All three values go to the model unchanged; flag marks a batch delete.
        mModel.deleteLifeService(serviceType, infoId,  flag);
    }

    @Override
    public void onSuccess(Object result) {
        mIview.deleteLifeServiceSuccess(result);
        super.onSuccess(result);
    }


}
