package com.ixvetor.newsoverseas.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.event.PayResultEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * WeChat's answers reach the app through its callback activities. WeChat's SDK hands them to
 * onReq/onResp after checking that WeChat sent the intent; its classes don't load under
 * Robolectric, so the tests start at those callbacks, on an activity that is not created.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WeChatCallbacksTest {

    private PayResultEvent paid;

    @Subscribe
    public void onEvent(PayResultEvent event) {
        paid = event;
    }

    @Test
    public void aPayResultIsPostedToThePayingScreensAndTheCallbackCloses() {
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class).get();
        EventBus.getDefault().register(this);
        try {
            PayResp resp = new PayResp();
            resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            activity.onResp(resp);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, paid.getValue());
        assertTrue(activity.isFinishing());
    }
}
