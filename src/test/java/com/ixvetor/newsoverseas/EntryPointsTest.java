/*
 * Tests drive the app's entry points directly through Robolectric: a connectivity broadcast, the
 * video upload service, WeChat's request and pay callbacks, Xiaomi and Huawei push handlers, an ad
 * download, the label editor, a web page's link handling and the image viewer's save. Each test
 * sets up state through AppPreferences, intents or files, calls the entry point, then reads back
 * started intents, local broadcasts, stored tasks, files or toasts through Robolectric shadows.
 * The pay test registers this instance on the default EventBus so that onEvent stores the event in
 * the paid field. Download tests fetch from server.baseUrl() and compare the saved file's length
 * with the served copy under stubs/server/data.
 */
package com.ixvetor.newsoverseas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.entities.PublishVieo;
import com.ixvetor.libs.httprequest.models.OldLoginModel;
import com.ixvetor.libs.httprequest.models.StartModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.utils.ActivityManager2;
import com.ixvetor.newsoverseas.receiver.NetBroadcastReceiver;
import com.ixvetor.newsoverseas.receiver.XiaoMiReceiver;
import com.ixvetor.newsoverseas.ui.AdvertisingActivity;
import com.ixvetor.newsoverseas.ui.HWPushActivity;
import com.ixvetor.newsoverseas.ui.MainActivity;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgDetailActivity;
import com.ixvetor.newsoverseas.ui.mine.EditLableActivity;
import com.ixvetor.newsoverseas.ui.uploadcenter.service.UploadVideoService;
import com.ixvetor.newsoverseas.ui.webview.WebActivity;
import com.ixvetor.newsoverseas.widgets.ImageOverlayView;
import com.ixvetor.newsoverseas.wxapi.WXEntryActivity;
import com.ixvetor.newsoverseas.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.stfalcon.frescoimageviewer.data.ImageItem;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.config.AppConfig;
import app.nav.Navigator;
import app.event.PayResultEvent;
import app.prefs.AppPreferences;

/**
 * The app's entry points that are no screen of their own: services, receivers, WeChat's callbacks.
 * WeChat's SDK hands its answers to onReq/onResp after checking that WeChat sent the intent; the
 * tests start at those callbacks.
 */
public class EntryPointsTest extends AppTestBase {

    /**
     * Set only by onEvent while the pay test has this instance registered; holds the last
     * PayResultEvent delivered and stays null in every other test.
     */
    private PayResultEvent paid;

    /**
     * EventBus finds this handler through the Subscribe annotation when register(this) runs; the
     * parameter type decides that only PayResultEvent posts arrive here.
     */
    @Subscribe
    public void onEvent(PayResultEvent event) {
        paid = event;
    }

    @Test
    public void aConnectivityChangeSetsTheImageQualityOfTheConnectionInUse() {
        // The two preferences and imageQuality get three different values, so the assertion can
        // tell which preference the receiver copied, or whether it copied nothing: "3" can only
        // come from the network setting.
        AppPreferences.setImageQualityWifi("1");
        AppPreferences.setImageQualityNetwork("3");
        NetBroadcastReceiver.imageQuality = "2";
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling the main looper delivers the queued broadcast; without it the receiver would not
        // have run before the assertion.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Robolectric's connection is a mobile one.
        assertEquals("3", NetBroadcastReceiver.imageQuality);
    }

    @Test
    public void aVideoPostUploadsItsCoverAndEndsFailedWhenTheVideoServiceRefuses() throws Exception {
        // A one-slot array lets the anonymous listener hand its result out, since a local captured
        // by the inner class must be effectively final; it stays null if onFailure is called
        // instead.
        final User[] user = new User[1];
        new OldLoginModel(null, null, new OnResultListener<User>() {
            @Override
            public void onSuccess(User result) {
                user[0] = result;
            }

            @Override
            public void onFailure(Throwable t) {
            }

            @Override
            public void onPostComplete() {
            }
        }).login("13800000001", "secret123");
        await(() -> user[0] != null);

        Context app = RuntimeEnvironment.getApplication();
        File cover = new File(app.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            // A 4×4 ARGB bitmap compressed to PNG gives a real, tiny image file for the cover
            // path, while clip.mp4 below is only a path that is never written.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // As the publish screens store a task and start the service.
        PublishVieo video = new PublishVieo();
        // Id "42" ties this stored task to the TASKID extra given to the service, and
        // getVideoTasks().get(0) reads the same task back at the end.
        video.setTsdkId("42");
        video.setContent("a clip");
        video.setQqvodImg(cover.getPath());
        video.setQqvodUrl(new File(app.getCacheDir(), "clip.mp4").getPath());
        video.setPublishStyle(2);
        AppPreferences.addVideoTask(video);
        final List<Integer> statuses = new ArrayList<>();
        // Records each int "status" extra from local "action.type.thread" broadcasts in arrival
        // order, with 0 when the extra is missing.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                statuses.add(intent.getIntExtra("status", 0));
            }
        }, new IntentFilter("action.type.thread"));
        ArrayList<String> images = new ArrayList<>();
        images.add(cover.getPath());
        Intent start = new Intent(app, UploadVideoService.class).putExtra("TASKID", "42").putExtra("IMAGURL", images);
        // The service is created by Robolectric and onStartCommand is called by hand with startId
        // 1, so the test drives the start path itself instead of going through
        // Context.startService.
        Robolectric.buildIntentService(UploadVideoService.class, start).create().get().onStartCommand(start, 0, 1);

        // Status 1 must come first and -1 last: a run reporting [1, -1] passes, one whose first
        // report is anything else fails; the stored task must also end with upload status -1.
        await(() -> statuses.contains(-1));
        assertEquals(1, (int) statuses.get(0));
        assertEquals(-1, (int) statuses.get(statuses.size() - 1));
        assertEquals(-1, AppPreferences.getVideoTasks().get(0).getUploadStatus());
    }

    @Test
    public void aLinkSharedToWeChatOpensTheMainScreenThenTheOrganisationItNames() {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).get();
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        // messageExt is a JSON string; type "7" with bizorgId "2" is the case the assertions
        // expect to open BizorgDetailActivity with that id.
        req.message.messageExt = "{\"type\":\"7\",\"bizorgId\":\"2\"}";
        activity.onReq(req);

        // The last started first.
        Intent bizorg = shadowOf(activity).getNextStartedActivity();
        assertEquals(BizorgDetailActivity.class.getName(), bizorg.getComponent().getClassName());
        assertEquals("2", bizorg.getStringExtra("bizorgId"));
        // getNextStartedActivity removes each intent it returns, so after these two calls the
        // record is empty, which the final null check below relies on.
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // a message without an extension opens the main screen alone
        req.message.messageExt = "";
        activity.onReq(req);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aWeChatPayResultIsPostedToThePayingScreensAndTheCallbackCloses() {
        // setup() takes the activity through create, start and resume, so onResp runs on a live
        // activity and isFinishing reflects a finish() made by the callback.
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        // Registered only around onResp and unregistered in finally, so a throwing callback leaves
        // no subscriber on the shared default bus for later tests.
        EventBus.getDefault().register(this);
        try {
            PayResp resp = new PayResp();
            resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            activity.onResp(resp);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // The event's value must carry the errCode unchanged; a cancel code is used so it differs
        // from ERR_OK.
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, paid.getValue());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMiPushTappedWhileNoScreenIsOpenStartsTheAppAtTheSplashWithTheMessage() throws Exception {
        // Closing every tracked activity sets up the case where no screen is open.
        ActivityManager2.getInstance().finishAllActivities();
        // The data field is itself a JSON string with escaped quotes, so the url sits one parse
        // deeper; the message content is URL-encoded as UTF-8, and the splash intent must carry
        // both the decoded body and the extracted url.
        String body = "{\"type\":6,\"data\":\"{\\\"url\\\":\\\"https://example.org/a\\\"}\"}";
        new XiaoMiReceiver().onNotificationMessageClicked(RuntimeEnvironment.getApplication(),
                new MiPushMessage(URLEncoder.encode(body, "UTF-8"), null, null, null));

        // The receiver starts from the application context, so the intent is read from the
        // application's shadow and not an activity's.
        Intent splash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AdvertisingActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals(body, splash.getStringExtra("pushBody"));
        assertEquals("https://example.org/a", splash.getStringExtra("url"));
    }

    @Test
    public void aHuaweiPushLinkOpensTheWebPageAndThePushScreenCloses() {
        // Type "6" with a url is the case expected to open WebActivity with that url.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), HWPushActivity.class)
                .putExtra("type", "6").putExtra("url", "https://example.org/b");
        HWPushActivity activity = Robolectric.buildActivity(HWPushActivity.class, push).setup().get();

        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.org/b", web.getStringExtra("url"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aVideoAdIsDownloadedIntoTheFolderTheSplashPlaysItFrom() throws Exception {
        File served = new File("stubs/server/data/files/img/splash.png");
        File saved = new File(AppConfig.videoCachePath, served.getName());
        // Deleting first keeps a copy left by an earlier run from meeting the length check before
        // this download finishes.
        saved.delete();
        // Only downMp4 is used, here with a PNG URL; the test checks just that the bytes land
        // under AppConfig.videoCachePath with the served file's name.
        new StartModel(null, null, null).downMp4(server.baseUrl() + "files/img/splash.png");
        await(() -> saved.length() == served.length());
        assertEquals(served.length(), saved.length());
    }

    @Test
    public void anOfferedLabelTappedJoinsTheChosenOnesThatTheScreenHandsBack() throws Exception {
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), EditLableActivity.class)
                .putExtra("lableList", new ArrayList<>(Arrays.asList("Foodie")));
        EditLableActivity activity = Robolectric.buildActivity(EditLableActivity.class, edit).setup().get();
        android.view.View screen = activity.getWindow().getDecorView();
        // The test waits until a view showing "Runner" can be found anywhere in the window before
        // looking inside unsignedView.
        await(() -> find(screen, "Runner") != null);
        // The chosen label is not offered again.
        assertEquals(null, find(activity.findViewById(R.id.unsignedView), "Foodie"));

        tap(activity.findViewById(R.id.unsignedView), "Runner");
        tap(screen, "Save");
        assertEquals(Arrays.asList("Foodie", "Runner"), shadowOf(activity).getResultIntent().getSerializableExtra("strResult"));
    }

    @Test
    public void aWebPagesLinksOpenInPlaceAndPhoneLinksGoToTheDialler() throws Exception {
        Bundle page = new Bundle();
        page.putString("url", server.baseUrl() + "page/news/1");
        Navigator.openWebRouted(RuntimeEnvironment.getApplication(), page, Intent.FLAG_ACTIVITY_NEW_TASK);
        // openWebRouted starts its activity from the application context with
        // FLAG_ACTIVITY_NEW_TASK, so the intent is taken from the application's shadow and opened.
        WebActivity activity = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        WebView web = activity.findViewById(R.id.webview);

        String link = server.baseUrl() + "page/news/2";
        // The client's shouldOverrideUrlLoading is called as a link tap would call it; an http
        // link must end up loaded in the same WebView.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
        IntentFilter tel = new IntentFilter(Intent.ACTION_VIEW);
        tel.addDataScheme("tel");
        // Registering a dialler for ACTION_VIEW on tel: gives the link a target that resolves; the
        // tel link must then be reported as handled and start ACTION_VIEW with the tel URI.
        phoneHas(RuntimeEnvironment.getApplication(), new android.content.ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity"), tel);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:10086"));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals(Uri.parse("tel:10086"), dial.getData());
    }

    @Test
    public void aPictureSavedFromTheViewerLandsInTheGallery() throws Exception {
        // Granting the storage permissions up front lets the save go ahead without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppConfig.storagePermissions());
        File served = new File("stubs/server/data/files/img/splash.png");
        // The expected target is a demoapp folder under the public DCIM directory, named like the
        // served file.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "demoapp/splash.png");
        saved.delete();
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // As a feed shows a post's pictures.
        ArrayList<ImageItem> images = new ArrayList<>(Arrays.asList(new ImageItem(server.baseUrl() + "files/img/splash.png")));
        ImageOverlayView overlay = new ImageOverlayView(activity);
        // The overlay is bound to the image list and the activity, and the viewer is then shown at
        // position 0 with that overlay attached.
        overlay.bind(2, 0, images, activity);
        Navigator.showImageViewer(activity, overlay, images, 0);

        screen(overlay.getRootView(), "viewer-save");
        touch(overlay, "Save");
        permissionsChecked();
        // Both must hold at once: the file written to its full length and the completion toast
        // being the latest one shown.
        await(() -> saved.length() == served.length() && "保存完成".equals(ShadowToast.getTextOfLatestToast())); // not an earlier test's late "401" toast
        assertEquals(served.length(), saved.length());
        assertEquals("保存完成", ShadowToast.getTextOfLatestToast());
    }
}
