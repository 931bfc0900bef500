/*
 * Shows the pay_result layout while a WeChat payment result is handed back to the app. onCreate
 * and onNewIntent pass each intent to the OpenSDK, which calls onResp. For a payment response, the
 * errCode is posted as a PayResultEvent on the default EventBus, and the activity then finishes.
 */
package com.ixvetor.newsoverseas.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvetor.newsoverseas.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.event.PayResultEvent;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

	private IWXAPI wxApi;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_result);
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		wxApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the latest intent delivered to this activity.
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}


	// 微信发送的请求将回调到onReq()方法
	@Override
	public void onReq(BaseReq req) {
	}

	// 发送到微信请求的响应结果
	@Override
	public void onResp(BaseResp resp) {// resp 为支付结果

		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			PayResultEvent intHolder = new PayResultEvent();
			intHolder.setValue(resp.errCode);
			EventBus.getDefault().post(intHolder);
		}
		// finish runs for every response type, not only payments, so the activity closes after any
		// result.
		finish();

	}
}
