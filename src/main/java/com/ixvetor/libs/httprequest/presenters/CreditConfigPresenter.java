/*
 * Requests the credit recharge options and the order tips through the model and passes each result
 * to the matching view method. Both results arrive through the listener the constructor registers,
 * each on its own callback.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.RechargeOptionBean;
import com.ixvetor.libs.httprequest.iviews.ICreditConfigView;
import com.ixvetor.libs.httprequest.models.CreditConfigModel;

/**
 * 积分充值配置接口的presenter
 */
public class CreditConfigPresenter extends BasePresenter<ICreditConfigView,CreditConfigModel,String> implements CreditConfigModel.OnListListener {

  public CreditConfigPresenter(Object rxObject) {
    super(rxObject);
    // Both creditConfigSuccess and orderTipsSuccess depend on this registration.
    mModel.setOnListListener(this);
  }

  public void creditConfig(){
    mModel.creditConfig();
  }

  @Override
  public void creditConfigSuccess(RechargeOptionBean rechargeOptionBean) {
    mIview.creditConfigSuccess(rechargeOptionBean);
  }

  public void orderTips(){
    mModel.orderTips();
  }

  @Override
  public void orderTipsSuccess(String orderTips) {
    mIview.orderTipsSuccess(orderTips);
  }


}
