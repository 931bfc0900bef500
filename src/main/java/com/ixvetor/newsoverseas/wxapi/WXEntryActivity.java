/*
 * Receives intents from WeChat through the ShareSDK handler base class and the WeChat OpenSDK.
 * onCreate builds the API object and passes it the launching intent, and onNewIntent passes later
 * intents, which needs wxApi to have been set in onCreate first. When WeChat opens the app from a
 * shared message, onReq reads the message's extra string as JSON and opens the main screen. It
 * then uses the "type" field to open a matching screen through Navigator, such as news, video, a
 * web page, a profile, a book or a live stream. Responses are not acted on.
 */
package com.ixvetor.newsoverseas.wxapi;

import android.content.Intent;
import android.os.Bundle;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvetor.newsoverseas.mob.share.bean.ShareBean;
import com.lib.greendao.entitys.VideoListBean;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import app.nav.Navigator;

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {
	private IWXAPI wxApi;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		wxShareRealize();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent is not called here, so getIntent keeps returning the first launching intent.
		wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		//微信启动回调
		if (req.getType() == 4 && req instanceof ShowMessageFromWX.Req) {
			// Type 4 is the OpenSDK's show-message-from-WeChat command, sent when the user taps a
			// shared app message, and the instanceof check guards the cast.
			WXMediaMessage message = ((ShowMessageFromWX.Req) req).message;
			String messageExt = message.messageExt;
			//**********点击消息动作开始******************
			System.out.println("===========从微信启动App==============" + messageExt);
			// The main screen opens before the payload is examined, so the app lands on it even
			// when no target screen follows, and any detail screen opens on top of it.
			Navigator.openMainActivity(this);
			JSONObject json = JSON.parseObject(messageExt);

			// A null parse result or a missing "type" key skips all navigation, and an
			// unrecognised type matches no case, so nothing more opens.
			if (json != null && json.containsKey("type")) {
				switch (json.getString("type")) {
					case "1":
						Navigator.openNewsDetail(this, json.getString("url"), json.getString("infoCentreId"));
						break;
					case "2":
						json.getString("infoCentreId");
						// videoInfo holds a nested JSON string for one video, which is wrapped in
						// a one-item list and played as the first item.
						VideoListBean videoBean = JSON.parseObject(json.getString("videoInfo"), VideoListBean.class);
						List<VideoListBean> list = new ArrayList<>();
						list.add(videoBean);
						Navigator.openVideoPlayerSeamless(this, list, 0, videoBean.getInfoCentreId(), 0L);
						break;
					case "3":
						String liveVideoId = json.getString("liveVideoId");
						// Live-video shares reuse the news detail screen, passing liveVideoId
						// where type 1 passes infoCentreId.
						Navigator.openNewsDetail(this, json.getString("url"), liveVideoId);
						break;
					case "4":
						String url = json.getString("url");
						Bundle bundle = new Bundle();
						bundle.putString("url", url);
						bundle.putString("state", "1");
						bundle.putBoolean("isShowSettingInShare", false);
						Navigator.openWebPage(this, bundle);
						break;
					case "5":
						Navigator.openServiceWebPage(this, json.getString("url"));
						break;
					case "6":
						Navigator.openBizorgPersonnal(this, json.getString("memberId"));
						break;
					case "7":
						Navigator.openBizorgDetail(this, json.getString("bizorgId"));
						break;
					case "8":
						Navigator.openCicleDetail(this, json.getString("circleId"));
						break;
					case "9":
						Navigator.openPersonnalWithTop(this, json.getString("memberId"), json.getString("topHrttId"));
						break;
					case "10":
						Navigator.openBookstore(this);
						break;
					case "11":
						// Without bookId, only the main screen opened above is shown.
						if (json.containsKey("bookId")) {
							Navigator.openBookDetails(this, json.getString("bookId"));
						}
						break;
					case "12":
						Navigator.openChosenList(this, json.getString("chosenId"), json.getString("chosenName"));
						break;
					case "13":
						if (json.containsKey("linkInfo")) {
							String linkInfo = json.getString("linkInfo");
							String linkName = json.getString("linkName");
							// linkInfo is itself a JSON string whose shareInfo field is another
							// JSON string, so it is parsed twice before being mapped to ShareBean.
							// Its url becomes the page to load and linkName becomes the page
							// title.
							ShareBean shareBean = JSON.parseObject(JSON.parseObject(linkInfo).getString("shareInfo"), ShareBean.class);
							Bundle map = new Bundle();
							map.putString("url", shareBean.getUrl());
							map.putString("state", "1");
							map.putString("title", linkName);
							map.putSerializable("shareBean", shareBean);
							Navigator.openWebPage(this, map);
						}
						break;
					case "14":
						Navigator.openLivePlaying(this, json.getString("liveVideoId"));
						break;
				}
			}
		}


	}

	@Override
	public void onResp(BaseResp resp) {
		return;
	}

	private void wxShareRealize() {
		// The third argument turns off the OpenSDK's signature check.
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
		Intent intent = getIntent();
		// Passing the launch intent dispatches the WeChat request or response to onReq or onResp
		// on this activity.
		wxApi.handleIntent(intent, this);
	}
}
