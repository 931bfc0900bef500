/*
 * Opens app screens in two ways: Activities through explicit Intents, and pages through fragment
 * factories posted on the default EventBus, where the Start event class chosen decides which
 * subscriber receives the page. Gallery, crop and cover-editor requests go to PictureSelector,
 * PickConstants.Builder or EditCover, and their results come back to the caller's onActivityResult
 * under the request code given here. Web and news links are routed by markers inside the URL
 * string. Login gating runs through ensureLoggedIn and loginWithOneTap: OneKeyLoginManager gets an
 * auth page, its token goes to the server through ShanYanLoginApi, and the returned user is saved
 * and its push id registered with the device push clients. Shared state lives in UserPrefs,
 * AppPrefs and AppPreferences, which some methods read at call time and the login path writes.
 */
package app.nav;

import app.image.PickerImageEngine;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.Toast;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import app.toolbar.ActionBarFragment;

import app.core.AppConfig;
import app.prefs.AppPreferences;
import app.prefs.AppPrefs;
import app.prefs.UserPrefs;
import app.base.LoginCallback;
import app.travel.HotStrategyFragment;
import app.subscriber.Subscriber;
import app.event.LoginStateEvent;
import app.event.StartBrotherEvent;
import app.event.StartLoginFragmentEvent;
import app.event.StartFragmentEvent;
import app.event.StartAccountFragmentEvent;
import app.event.StartCustomizationFragmentEvent;
import app.image2.AppUtils;
import app.image2.LoginViewFactory;
import app.image2.PickConstants;
import events.BizorgRefreshEvent;
import audio.AudioSettings;
import secondary.SecondaryFragment;
import secondary.SubPageFragment;
import app.ui.profile.EditFieldFragment;
import content.ContentFragment;
import io.reactivex.Observer;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;

import io.reactivex.disposables.Disposable;

import com.alibaba.fastjson.JSON;
import com.ixvetor.libs.bean.Tags;
import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.actionapi.ShanYanLoginApi;
import com.ixvetor.libs.httprequest.entities.ApplyTopTenInfo;
import com.ixvetor.libs.httprequest.entities.BizorgDetailBean;
import com.ixvetor.libs.httprequest.entities.BizorgLinkBean;
import com.ixvetor.libs.httprequest.entities.BizorgMeetingBean;
import com.ixvetor.libs.httprequest.entities.CatalogueRecordsBean;
import com.ixvetor.libs.httprequest.entities.ImageNews;
import com.ixvetor.libs.httprequest.entities.LifeDataNewBean;
import com.ixvetor.libs.httprequest.entities.LifeServiceItem;
import com.ixvetor.libs.httprequest.entities.MemberApplyBean;
import com.ixvetor.libs.httprequest.entities.NewHotSpot;
import com.ixvetor.libs.httprequest.entities.OrderListBean;
import com.ixvetor.libs.httprequest.entities.PersonalNews;
import com.ixvetor.libs.httprequest.entities.PublishServiceBean;
import com.ixvetor.libs.httprequest.entities.SYToken;
import com.ixvetor.libs.httprequest.entities.ServiceEditInfoBean;
import com.ixvetor.libs.httprequest.entities.SignInfo;
import com.ixvetor.libs.httprequest.entities.TopFocusInfo;
import com.ixvetor.libs.httprequest.entities.TravelApply;
import com.ixvetor.libs.httprequest.entities.UploadBean;
import com.ixvetor.libs.httprequest.presenters.SetOppoPushPresenter;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.ui.socialcontact.SearchNearbyFriendFragment;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.events.AppActionEvent;
import com.ixvetor.newsoverseas.mob.share.bean.ShareBean;
import com.ixvetor.newsoverseas.ui.AdvertisingActivity;
import com.ixvetor.newsoverseas.ui.ChatActivity;
import com.ixvetor.newsoverseas.ui.Life.CustomLifeActivity;
import com.ixvetor.newsoverseas.ui.Life.CustomLifeFragment;
import com.ixvetor.newsoverseas.ui.Life.FoodListFragment;
import com.ixvetor.newsoverseas.ui.Life.MultiTabLifeFrg;
import com.ixvetor.newsoverseas.ui.Life.ServePublishActivity;
import com.ixvetor.newsoverseas.ui.Life.ServePublishNextActivity;
import com.ixvetor.newsoverseas.ui.Life.TraveApplyActivity;
import com.ixvetor.newsoverseas.ui.MainActivity;
import com.ixvetor.newsoverseas.ui.bizorg.ApplyBizorgActivity;
import com.ixvetor.newsoverseas.ui.bizorg.ApplyJoinBizorgActivity;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgActivity;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgAddressActivity;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgDetailActivity;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgLinkSearchActivity;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgListActivity;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgManageActivity;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgMessageActivity;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgNoticeActivity;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgPersonnalActivity;
import com.ixvetor.newsoverseas.ui.bizorg.BizorgSearchActivity;
import com.ixvetor.newsoverseas.ui.bizorg.ChilBizorgActivity;
import com.ixvetor.newsoverseas.ui.bizorg.CreateBizcardActivity;
import com.ixvetor.newsoverseas.ui.bizorg.CreateMeetingActivity;
import com.ixvetor.newsoverseas.ui.bizorg.EditBizorgDataActivity;
import com.ixvetor.newsoverseas.ui.bizorg.IntroductionActivity;
import com.ixvetor.newsoverseas.ui.bizorg.InvitationActivity;
import com.ixvetor.newsoverseas.ui.bizorg.JobManageActivity;
import com.ixvetor.newsoverseas.ui.bizorg.MeetingActivity;
import com.ixvetor.newsoverseas.ui.bizorg.MeetingDetailActivity;
import com.ixvetor.newsoverseas.ui.bizorg.MemberApplyDetailActivity;
import com.ixvetor.newsoverseas.ui.bizorg.MyBizorgListActivity;
import com.ixvetor.newsoverseas.ui.bizorg.MyBizorgLiveActivity;
import com.ixvetor.newsoverseas.ui.bizorg.NewMemberActivity;
import com.ixvetor.newsoverseas.ui.bizorg.ParticipantsListActivity;
import com.ixvetor.newsoverseas.ui.bizorg.PublishBizorgActivity;
import com.ixvetor.newsoverseas.ui.bizorg.SelectBizorgActivity;
import com.ixvetor.newsoverseas.ui.bizorg.SelectBizorgMemberActivity;
import com.ixvetor.newsoverseas.ui.bizorg.SelectBizorgMemberSearchActivity;
import com.ixvetor.newsoverseas.ui.bizorg.SetAdministratorActivity;
import com.ixvetor.newsoverseas.ui.bizorg.SetJobActivity;
import com.ixvetor.newsoverseas.ui.bizorg.WebTextEditActivity;
import com.ixvetor.newsoverseas.ui.bizorg.WriteInfoActivity;
import com.ixvetor.newsoverseas.ui.bookstore.activity.AddBookFavouiteActivity;
import com.ixvetor.newsoverseas.ui.bookstore.activity.BookCreditRecordActivity;
import com.ixvetor.newsoverseas.ui.bookstore.activity.BookDetailsActivity;
import com.ixvetor.newsoverseas.ui.bookstore.activity.BookDownloadActivity;
import com.ixvetor.newsoverseas.ui.bookstore.activity.BookIntroductionActivity;
import com.ixvetor.newsoverseas.ui.bookstore.activity.BookMoreListActivity;
import com.ixvetor.newsoverseas.ui.bookstore.activity.BookOrderRecordActivity;
import com.ixvetor.newsoverseas.ui.bookstore.activity.BookSelectedListActivity;
import com.ixvetor.newsoverseas.ui.bookstore.activity.BookStoreRechargeActivity;
import com.ixvetor.newsoverseas.ui.bookstore.activity.BookshelfActivity;
import com.ixvetor.newsoverseas.ui.bookstore.activity.BookstoreActivity;
import com.ixvetor.newsoverseas.ui.bookstore.activity.BuyBooksActivity;
import com.ixvetor.newsoverseas.ui.bookstore.activity.CatalogueListActivity;
import com.ixvetor.newsoverseas.ui.bookstore.activity.CategoryMoreListActivity;
import com.ixvetor.newsoverseas.ui.bookstore.activity.ChosenListPageActivity;
import com.ixvetor.newsoverseas.ui.bookstore.activity.GuessMoreListActivity;
import com.ixvetor.newsoverseas.ui.bookstore.activity.MineForBookStoreActivity;
import com.ixvetor.newsoverseas.ui.bookstore.activity.PdfViewActivity;
import com.ixvetor.newsoverseas.ui.bookstore.activity.ReadingHistoryActivity;
import com.ixvetor.newsoverseas.ui.customization.CustomizationActivity;
import com.ixvetor.newsoverseas.ui.customization.fragment.BirthdayHometownFragment;
import com.ixvetor.newsoverseas.ui.customization.fragment.InterestFragment;
import com.ixvetor.newsoverseas.ui.home.CitySelect2Activity;
import com.ixvetor.newsoverseas.ui.home.HotspotActivity;
import com.ixvetor.newsoverseas.ui.home.LookAllTopActivity;
import com.ixvetor.newsoverseas.ui.home.MoreHeadLineActivity;
import com.ixvetor.newsoverseas.ui.home.NewsDetailsActivity;
import com.ixvetor.newsoverseas.ui.home.NewsPhotoView;
import com.ixvetor.newsoverseas.ui.home.Search4LifeFragment;
import com.ixvetor.newsoverseas.ui.home.SearchActivity;
import com.ixvetor.newsoverseas.ui.home.SearchCityActivity;
import com.ixvetor.newsoverseas.ui.home.SearchModuleLifeFragment;
import com.ixvetor.newsoverseas.ui.home.SearchTopInfoActivity;
import com.ixvetor.newsoverseas.ui.home.VideoNewsDetailsActivity;
import com.ixvetor.newsoverseas.ui.live.activity.BatchUploadActivity;
import com.ixvetor.newsoverseas.ui.live.activity.CollaborativeCodeActivity;
import com.ixvetor.newsoverseas.ui.live.activity.ImageUploadActivity;
import com.ixvetor.newsoverseas.ui.live.activity.TransferListActivity;
import com.ixvetor.newsoverseas.ui.livevideo.LivePlayingActivity;
import com.ixvetor.newsoverseas.ui.mine.AboutVersionFragment;
import com.ixvetor.newsoverseas.ui.mine.AccountCancellationFragment;
import com.ixvetor.newsoverseas.ui.mine.AccountsAndPrivacyFragment;
import com.ixvetor.newsoverseas.ui.mine.ActiveVoucherActivity;
import com.ixvetor.newsoverseas.ui.mine.AuthenticationActivity;
import com.ixvetor.newsoverseas.ui.mine.AuthenticationFragment;
import com.ixvetor.newsoverseas.ui.mine.BindPhoneActivity;
import com.ixvetor.newsoverseas.ui.mine.BrowseHistoryFragment;
import com.ixvetor.newsoverseas.ui.mine.CanNotCancelFragment;
import com.ixvetor.newsoverseas.ui.mine.CancellationSuccessFragment;
import com.ixvetor.newsoverseas.ui.mine.ChangeByPhoneFragment;
import com.ixvetor.newsoverseas.ui.mine.ChangePasswdFragment;
import com.ixvetor.newsoverseas.ui.mine.ChangePasswordFragment;
import com.ixvetor.newsoverseas.ui.mine.CheckTopTenStateActivity;
import com.ixvetor.newsoverseas.ui.mine.CollectionActivity;
import com.ixvetor.newsoverseas.ui.mine.CountryCodeActivity;
import com.ixvetor.newsoverseas.ui.mine.DirectMessageFragment;
import com.ixvetor.newsoverseas.ui.mine.EditHobbyFragment;
import com.ixvetor.newsoverseas.ui.mine.EditInfoFragment;
import com.ixvetor.newsoverseas.ui.mine.EditPhotoWallActivity;
import com.ixvetor.newsoverseas.ui.mine.EnterpriseCertificationActivity;
import com.ixvetor.newsoverseas.ui.mine.FindPwdFragment;
import com.ixvetor.newsoverseas.ui.mine.FocusAndFansFragment;
import com.ixvetor.newsoverseas.ui.mine.ImageSettingActivity;
import com.ixvetor.newsoverseas.ui.mine.ImpowerFragment;
import com.ixvetor.newsoverseas.ui.mine.IndividualizationFragment;
import com.ixvetor.newsoverseas.ui.mine.IntroduceTopTenImageActivity;
import com.ixvetor.newsoverseas.ui.mine.LanguageActivity;
import com.ixvetor.newsoverseas.ui.mine.LifeSeviceOderActivity;
import com.ixvetor.newsoverseas.ui.mine.LoginActivity;
import com.ixvetor.newsoverseas.ui.mine.MessageCenterActivity;
import com.ixvetor.newsoverseas.ui.mine.MessageDetailActivity;
import com.ixvetor.newsoverseas.ui.mine.MinePointActivity;
import com.ixvetor.newsoverseas.ui.mine.MyCollectionFragment;
import com.ixvetor.newsoverseas.ui.mine.OldFindPwdFragment;
import com.ixvetor.newsoverseas.ui.mine.OldLoginFragment;
import com.ixvetor.newsoverseas.ui.mine.PersonalAuthenticationActivity;
import com.ixvetor.newsoverseas.ui.mine.PersonalAuthenticationWithArtificialActivity;
import com.ixvetor.newsoverseas.ui.mine.PersonalCenterActivity;
import com.ixvetor.newsoverseas.ui.mine.PersonnalActivity;
import com.ixvetor.newsoverseas.ui.mine.PointDetailActivity;
import com.ixvetor.newsoverseas.ui.mine.ProfessionalCertificationActivity;
import com.ixvetor.newsoverseas.ui.mine.PushSettingFragment;
import com.ixvetor.newsoverseas.ui.mine.RefundDetailsActivity;
import com.ixvetor.newsoverseas.ui.mine.RegisterFragment;
import com.ixvetor.newsoverseas.ui.mine.SelectHometownActivity;
import com.ixvetor.newsoverseas.ui.mine.ServiceOrderActivity;
import com.ixvetor.newsoverseas.ui.mine.SettingFragment;
import com.ixvetor.newsoverseas.ui.mine.ShakeActivity;
import com.ixvetor.newsoverseas.ui.mine.SignActivity;
import com.ixvetor.newsoverseas.ui.mine.TravelReplayDetailFragment;
import com.ixvetor.newsoverseas.ui.mine.UserInfoSelectCityFrg;
import com.ixvetor.newsoverseas.ui.mine.WorkManagementActivity;
import com.ixvetor.newsoverseas.ui.mine.edit.PersonalNewsEditActivity;
import com.ixvetor.newsoverseas.ui.socialcontact.AddAddressBookFragment;
import com.ixvetor.newsoverseas.ui.socialcontact.AddFriendApplyActivity;
import com.ixvetor.newsoverseas.ui.socialcontact.BlackLisActivity;
import com.ixvetor.newsoverseas.ui.socialcontact.CircleDetailActivity;
import com.ixvetor.newsoverseas.ui.socialcontact.CommunitySearchActivity;
import com.ixvetor.newsoverseas.ui.socialcontact.DynamicDetailActivity;
import com.ixvetor.newsoverseas.ui.socialcontact.MeetLikeFragment;
import com.ixvetor.newsoverseas.ui.socialcontact.MoreCircleListFragment;
import com.ixvetor.newsoverseas.ui.socialcontact.MyLocationActivity;
import com.ixvetor.newsoverseas.ui.socialcontact.NotifyListActivity;
import com.ixvetor.newsoverseas.ui.socialcontact.PraiseActivity;
import com.ixvetor.newsoverseas.ui.socialcontact.PublishDynamicActivity;
import com.ixvetor.newsoverseas.ui.socialcontact.QueryFriendSearchFragment;
import com.ixvetor.newsoverseas.ui.socialcontact.ReportActivity;
import com.ixvetor.newsoverseas.ui.socialcontact.Share2FriendsDynamicActivity;
import com.ixvetor.newsoverseas.ui.socialcontact.TagMainActivity;
import com.ixvetor.newsoverseas.ui.videoplayer.activity.FullScreenActivity;
import com.ixvetor.newsoverseas.ui.videoplayer.activity.PublishNewsVideoActivity;
import com.ixvetor.newsoverseas.ui.videoplayer.activity.VideoPlayerActivity;
import com.ixvetor.newsoverseas.ui.webview.AddPublishingWebActivity;
import com.ixvetor.newsoverseas.ui.webview.LiveWebActivity;
import com.ixvetor.newsoverseas.ui.webview.NewsHomeWebActivity;
import com.ixvetor.newsoverseas.ui.webview.PublishWebActivity;
import com.ixvetor.newsoverseas.ui.webview.TravelVacationWebActivity;
import com.ixvetor.newsoverseas.ui.webview.WebActivity;
import com.ixvetor.newsoverseas.ui.weiwen.CoverSelectActivity;
import com.ixvetor.newsoverseas.ui.weiwen.EditActivity;
import com.ixvetor.newsoverseas.ui.weiwen.EditCover;
import com.ixvetor.newsoverseas.ui.weiwen.EditWeiActivity;
import com.ixvetor.newsoverseas.ui.weiwen.PublishWeiWenActivity;
import com.ixvetor.newsoverseas.ui.weiwen.WeiTextEditActivity;
import com.ixvetor.newsoverseas.widgets.ImageOverlayView;
import com.yalantis.ucrop.UCrop;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.push.HmsMessaging;
import com.ixleria.android.kooreader.KooReader;
import com.lib.cooby.R;
import com.lib.greendao.entitys.InfoListBean;
import com.lib.greendao.entitys.VideoListBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.permissions.RxPermissions;
import com.stfalcon.frescoimageviewer.data.ImageItem;
import com.tencent.liteav.demo.shortvideo.choose.TCVideoFileInfo;
import com.tencent.liteav.demo.shortvideo.editor.TCVideoEditerActivity;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Static entry points for opening screens. Activities start from explicit Intents whose extra keys
 * must match the ones the target reads, spelling included, for example "bizoryID", "REPALCE" and
 * "tophrttId". Fragments are created here and passed to EventBus.getDefault().post inside a Start event. The
 * class holds no state. Where no NEW_TASK flag is set, Android needs an Activity context to start
 * the page.
 */
public class Navigator {

    /**
     * Puts the detail bean under "bizoryDetail", the same key openCreateMeetingWithDetail uses for
     * CreateMeetingActivity, so one bean type feeds both the meeting list and meeting creation.
     */
    public static void openMeetingWithDetail(Context context, BizorgDetailBean bizorgDetailBean) {
        Intent intent = new Intent(context, MeetingActivity.class);
        intent.putExtra("bizoryDetail", bizorgDetailBean);
        context.startActivity(intent);
    }

    /**
     * Opens MeetingActivity without the "bizoryDetail" extra that openMeetingWithDetail adds, so
     * the target reads no detail bean from this Intent.
     */
    public static void openMeeting(Context context) {
        Intent intent = new Intent(context, MeetingActivity.class);
        context.startActivity(intent);
    }

    /**
     * Delegates with a null bundle, so MainActivity gets no extras and only the task-clearing
     * flags set in openMainWithBundle.
     */
    public static void openMainAndRestart(Context context, boolean isRestart){
        openMainWithBundle(context, isRestart, null);
    }

    /**
     * Passes isRestart false, so the pre-Lollipop restart snackbar is never shown from this entry.
     */
    public static void openMainActivity(Context context){
        openMainAndRestart(context,false);
    }

    /**
     * Every route to MainActivity ends here: it optionally shows a restart hint, copies the
     * bundle's extras and starts MainActivity as the root of a fresh task.
     */
    public static void openMainWithBundle(Context context, boolean isRestart, Bundle bundle){
        // The hint appears only below API 21 and only when isRestart is true; on that path context
        // must be an Activity, because it is cast for the snackbar and the cast throws
        // ClassCastException otherwise.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && isRestart) {
            SnackbarUtils.showLongSnackbar((Activity) context, context.getString(R.string.restart_take_effect));
        }
        // A null bundle skips putExtras, so callers may pass null freely; a non-null bundle has
        // all its keys copied into the Intent.
        Intent intent = new Intent(context, MainActivity.class);
        if(bundle!=null){
            intent.putExtras(bundle);
        }
        // NEW_TASK lets any Context start MainActivity, and CLEAR_TASK finishes every activity
        // already in that task first, so MainActivity ends up alone in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Posts on StartAccountFragmentEvent; the event class picks the subscriber, so moving a page
     * to another event type moves it to whatever handles that type.
     */
    public static void postSecondaryFragment() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartAccountFragmentEvent(SecondaryFragment.newInstance()));
    }

    /**
     * isNeedUpdate goes straight to the fragment factory; nothing here checks the installed or
     * available version.
     */
    public static void postAboutVersion(boolean isNeedUpdate) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartFragmentEvent(AboutVersionFragment.newInstance(isNeedUpdate)));
    }

    /**
     * Account-group page with no arguments, posted the same way as postSecondaryFragment.
     */
    public static void postImpower() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartAccountFragmentEvent(ImpowerFragment.newInstance()));
    }

    /**
     * One of the four methods that post a StartLoginFragmentEvent, with postRegister,
     * postOldFindPwd and postOldLogin; the other account pages here use StartAccountFragmentEvent.
     */
    public static void postFindPwd() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartLoginFragmentEvent(FindPwdFragment.newInstance()));
    }

    /**
     * Posted on StartAccountFragmentEvent even when isFromLogin is true; the flag and phoneType
     * only reach the fragment factory, which decides what they change.
     */
    public static void postChangeByPhone(boolean isFromLogin, int phoneType) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartAccountFragmentEvent(ChangeByPhoneFragment.newInstance(isFromLogin, phoneType)));
    }

    /**
     * Login-group event, so the register page goes to the same subscriber as the login and
     * find-password pages.
     */
    public static void postRegister() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartLoginFragmentEvent(RegisterFragment.newInstance()));
    }

    /**
     * Login-group event like postFindPwd, but it builds OldFindPwdFragment, a separate page class.
     */
    public static void postOldFindPwd() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartLoginFragmentEvent(OldFindPwdFragment.newInstance()));
    }

    /**
     * Login-group event carrying OldLoginFragment; the one-tap flow in loginWithOneTap opens
     * LoginActivity instead, not this fragment.
     */
    public static void postOldLogin() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartLoginFragmentEvent(OldLoginFragment.newInstance()));
    }

    /**
     * Generic StartFragmentEvent with a no-argument factory.
     */
    public static void showMeetLike() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartFragmentEvent(MeetLikeFragment.newInstance()));
    }

    /**
     * The calling EditInfoFragment is handed to the new fragment's factory and wrapped in
     * StartBrotherEvent, as in the other for-result methods here.
     */
    public static void postAddressEdit(EditInfoFragment editInfoFragment, String strCode, int addressType) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartBrotherEvent(EditFieldFragment.newInstance(editInfoFragment, strCode, addressType)));
    }

    /**
     * Generic StartFragmentEvent; the fragment takes no arguments, so it reads its settings
     * itself.
     */
    public static void postPushSetting() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartFragmentEvent(PushSettingFragment.newInstance()));
    }

    /**
     * Five values are passed positionally, and serveId and moduleId are both Strings, so swapping
     * them still compiles but sends each into the other's slot of the factory.
     */
    public static void postSearch4Life(ArrayList<String> tempServeTypeArray, String serveId, String moduleId, ArrayList<String> keywordArray, String hint) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartFragmentEvent(Search4LifeFragment.newInstance(tempServeTypeArray, serveId, moduleId, keywordArray, hint)));
    }

    /**
     * Goes through the event bus like the fragment pages, not through an Intent, whatever the
     * class name suggests; ImageSettingActivity.newInstance supplies the object posted.
     */
    public static void postImageSetting() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartFragmentEvent(ImageSettingActivity.newInstance()));
    }

    /**
     * Generic StartFragmentEvent; named show rather than post but works exactly like the post
     * methods.
     */
    public static void showMyCollection() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartFragmentEvent(MyCollectionFragment.newInstance()));
    }

    /**
     * Generic StartFragmentEvent with a no-argument factory.
     */
    public static void postQueryFriendSearch() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartFragmentEvent(QueryFriendSearchFragment.newInstance()));
    }

    /**
     * Builds ChangePasswordFragment; postChangePasswd below builds the separate
     * ChangePasswdFragment, and both post on the account event.
     */
    public static void postChangePassword(){
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartAccountFragmentEvent(ChangePasswordFragment.newInstance()));
    }

    /**
     * Account-group event, the second of the two password pages.
     */
    public static void postChangePasswd() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartAccountFragmentEvent(ChangePasswdFragment.newInstance()));
    }

    /**
     * Posts on StartCustomizationFragmentEvent; postInterest uses the same event type and takes
     * the birthday and three hometown parts as arguments, so those values pass between the two
     * pages through their callers.
     */
    public static void postBirthdayHometown(Boolean isFromLogin, String mPhoneNumber) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartCustomizationFragmentEvent(BirthdayHometownFragment.newInstance(isFromLogin,mPhoneNumber)));
    }

    /**
     * Seven values are forwarded in order; the hometown is three separate strings rather than a
     * list, so their order has to match InterestFragment.newInstance, and isRegister goes last.
     */
    public static void postInterest(boolean isFromLogin, String mPhoneNumber, String birthday, String hometown1,
                                    String hometown2,String hometown3,boolean isRegister) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartCustomizationFragmentEvent(InterestFragment.newInstance(isFromLogin,mPhoneNumber, birthday,
                hometown1,hometown2, hometown3,isRegister)));
    }

    /**
     * Fragment version of authentication on the account event; openAuthentication below starts
     * AuthenticationActivity instead.
     */
    public static void postAuthentication() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartAccountFragmentEvent(AuthenticationFragment.newInstance()));
    }

    /**
     * Activity version of the authentication page, with no extras.
     */
    public static void openAuthentication(Context context) {
        Intent intent = new Intent(context, AuthenticationActivity.class);
        context.startActivity(intent);
    }

    /**
     * The caller fragment travels into the factory with a raw List and a select type;
     * StartBrotherEvent is used, as for the other methods that hand EditInfoFragment to the new
     * page.
     */
    public static void postEditHobby(EditInfoFragment editInfoFragment, List selectList, int seleteType) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartBrotherEvent(EditHobbyFragment.newInstance(editInfoFragment, selectList, seleteType)));
    }

    /**
     * Only title reaches MoreCircleListFragment; the page goes out on the generic
     * StartFragmentEvent.
     */
    public static void postMoreCircleList(Context context, String title) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartFragmentEvent(MoreCircleListFragment.newInstance(title)));
    }

    /**
     * The TravelApply object is handed to the fragment factory as given.
     */
    public static void postTravelReplay(TravelApply travelApply) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartFragmentEvent(TravelReplayDetailFragment.newInstance(travelApply)));
    }

    /**
     * Account-group event with a no-argument factory.
     */
    public static void postSubPage() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartAccountFragmentEvent(SubPageFragment.newInstance()));
    }

    /**
     * Opens the nearby-friend filter page. The list's current search type and keyword stay with the
     * list; the filter page starts from its own defaults.
     */
    public static void postShareEvent(String searchType, String searchKeyword) {
        // Uses the public no-argument constructor instead of a newInstance factory, so the
        // fragment receives no arguments Bundle from here.
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartFragmentEvent(new SearchNearbyFriendFragment()));
    }

    /**
     * True when the device is online; otherwise tells the user so (a toast) and returns false.
     */
    public static boolean checkNetwork(Context context) {
        if (com.ixvetor.libs.utils.NetworkUtils.isNetworkAvailable(context)) {
            return true;
        }
        // Toast accepts any Context, so this works from an application context too; the string
        // resource is resolved through the given context.
        Toast.makeText(context, R.string.network_interrupt, Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Generic StartFragmentEvent with a no-argument factory.
     */
    public static void postHotStrategy() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartFragmentEvent(HotStrategyFragment.newInstance()));
    }

    /**
     * Both the module bean and the sign info go to MultiTabLifeFrg's factory.
     */
    public static void postMultiTabLife(LifeDataNewBean.LifeTopModuleListBean lifeTopModuleListBean, SignInfo signMsg) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartFragmentEvent(MultiTabLifeFrg.newInstance(lifeTopModuleListBean, signMsg)));
    }

    /**
     * DirectMessageFragment.newInstance takes no arguments, so the page opens the same way
     * whatever the caller passes.
     */
    public static void postDirectMessage(Context context, boolean isFormCommunity) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartFragmentEvent(DirectMessageFragment.newInstance()));
    }

    /**
     * Generic StartFragmentEvent with a no-argument factory.
     */
    public static void postAddAddressBook() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartFragmentEvent(AddAddressBookFragment.newInstance()));
    }

    /**
     * Account-group event; postAccountCancellation, postCanNotCancel and postCancellationSuccess
     * post on the same type.
     */
    public static void postAccountsAndPrivacy() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartAccountFragmentEvent(AccountsAndPrivacyFragment.newInstance()));
    }

    /**
     * Account-group event for the cancellation page.
     */
    public static void postAccountCancellation() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartAccountFragmentEvent(AccountCancellationFragment.newInstance()));
    }

    /**
     * Uses the factory named newInstance2 rather than newInstance.
     */
    public static void postCanNotCancel() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartAccountFragmentEvent(CanNotCancelFragment.newInstance2()));
    }

    /**
     * Account-group event; no arguments are passed, so the page shows the same content for every
     * call.
     */
    public static void postCancellationSuccess() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartAccountFragmentEvent(CancellationSuccessFragment.newInstance()));
    }

    /**
     * Account-group event with a no-argument factory.
     */
    public static void postIndividualization() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartAccountFragmentEvent(IndividualizationFragment.newInstance()));
    }

    /**
     * The caller's bundle goes to SettingFragment's factory as is; null is passed through
     * unchanged.
     */
    public static void postSettings(Bundle bundle) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartFragmentEvent(SettingFragment.newInstance(bundle)));
    }

    /**
     * Posted as a StartBrotherEvent like the other EditInfoFragment pickers; the current city code
     * and the province, city and street names pre-fill the selection.
     */
    public static void postSelectHometown(EditInfoFragment editInfoFragment, int currentHometownCity, String provinceName, String cityName, String streetName) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartBrotherEvent(SelectHometownActivity.newInstance(editInfoFragment, currentHometownCity, provinceName, cityName, streetName)));
    }

    /**
     * Generic StartFragmentEvent with a no-argument factory.
     */
    public static void postBrowseHistory() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartFragmentEvent(BrowseHistoryFragment.newInstance()));
    }

    /**
     * Reuses postFoodList: getModuleId() fills both moduleId and moduleTypeId, getServiceTypeId()
     * the service type, and getServiceTypeName() becomes the page title; a null newHotSpot throws
     * NullPointerException at the first getter.
     */
    public static void showHotSpot(NewHotSpot newHotSpot) {
        postFoodList(newHotSpot.getModuleId(),newHotSpot.getModuleId(),newHotSpot.getServiceTypeId(),newHotSpot.getServiceTypeName());
    }

    /**
     * Only the module id reaches the search page.
     */
    public static void postSearchModuleLife(String moduleId) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartFragmentEvent(SearchModuleLifeFragment.newInstance(moduleId)));
    }

    /**
     * Same fragment as postFocusAndFansFragment, but wrapped in StartBrotherEvent instead of
     * StartFragmentEvent.
     */
    public static void postFocusAndFans(int type, String memberId) {
        // The class posted is event.StartBrotherEvent, written out in full, not the
        // app.event.StartBrotherEvent imported for the other brother methods; EventBus matches
        // handlers by the posted class and its supertypes, so only handlers of
        // event.StartBrotherEvent or its supertypes get this page.
        org.greenrobot.eventbus.EventBus.getDefault().post(new event.StartBrotherEvent(FocusAndFansFragment.newInstance(type, memberId)));
    }

    /**
     * Four values go positionally to FoodListFragment.newInstance, with title last; showHotSpot
     * calls this with the module id in both of the first two slots.
     */
    public static void postFoodList(String moduleId, String moduleTypeId, String serviceTypeId, String title) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartFragmentEvent(FoodListFragment.newInstance(moduleId,moduleTypeId, serviceTypeId, title)));
    }

    /**
     * Same fragment and arguments as postFocusAndFans, but on the generic StartFragmentEvent.
     */
    public static void postFocusAndFansFragment(int type, String memberId) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartFragmentEvent(FocusAndFansFragment.newInstance(type, memberId)));
    }

    /**
     * Takes an ActionBarFragment rather than an EditInfoFragment as the caller, so any
     * ActionBarFragment subclass can receive the city choice; posted as a StartBrotherEvent.
     */
    public static void postUserInfoSelectCity(ActionBarFragment actionBarFragment, int currentHometownCity, List<String> list) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartBrotherEvent(UserInfoSelectCityFrg.newInstance(actionBarFragment, currentHometownCity, list)));
    }

    /**
     * The ShareBean goes to CustomLifeFragment along with module id and title.
     */
    public static void postCustomLifeShare(String moduleId, String title, ShareBean shareBean) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartFragmentEvent(CustomLifeFragment.newInstance(moduleId, title, shareBean)));
    }

    /**
     * Content id and title go to ContentFragment's factory.
     */
    public static void postContent(String contentId, String title) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new StartFragmentEvent(ContentFragment.newInstance(contentId, title)));
    }

    /**
     * Despite the name nothing here hides the crop frame; of the four crop starters only
     * startCropWithPath can turn it off. This one fixes localLanguage to false and sets both
     * ratioX and ratioY.
     */
    public static void startCropWithoutFrame(Object targetFragmentOrActivity, int displayRatioX, int ratioX, boolean isCircle, int ratioY) {
        UCrop.Options options = new UCrop.Options();
        // All four crop starters share these options: JPEG output at quality 50 out of 100.
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(50);

        // Black status bar and toolbar; cropping is always enabled here, and the builder's start()
        // launches the pick-and-crop flow for the given fragment or activity.
        new PickConstants.Builder(targetFragmentOrActivity)
                .setDisplayRatioX(displayRatioX)
                .setCircle(isCircle)
                .setType(3).setStatusBarColor(Color.parseColor("#000000")).setToolbarColor(Color.parseColor("#000000"))
                .setLocalLanguage(false)
                .setOptions(options).setCropEnabled(true)
                .setRatioX(ratioX)
                .setRatioY(ratioY)
                .start();
    }

    /**
     * Same as startCropWithoutFrame except that no ratioY is set, so the builder's own default
     * applies for the vertical ratio.
     */
    public static void startCropWithoutPhone(Object targetFragmentOrActivity, int displayRatioX, int ratioX, boolean isCircle) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(50);

        new PickConstants.Builder(targetFragmentOrActivity)
                .setDisplayRatioX(displayRatioX)
                .setCircle(isCircle)
                .setType(3).setStatusBarColor(Color.parseColor("#000000")).setToolbarColor(Color.parseColor("#000000"))
                .setLocalLanguage(false)
                .setOptions(options).setCropEnabled(true)
                .setRatioX(ratioX)
                .start();
    }


    /**
     * The general form: the caller chooses localLanguage, and both ratios are set.
     */
    public static void startImageCrop(Object targetFragmentOrActivity, int displayRatioX, int ratioX, boolean isCircle, int ratioY, boolean isLocalLanguage) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(50);

        new PickConstants.Builder(targetFragmentOrActivity)
                .setDisplayRatioX(displayRatioX)
                .setCircle(isCircle)
                .setType(3).setStatusBarColor(Color.parseColor("#000000")).setToolbarColor(Color.parseColor("#000000"))
                .setLocalLanguage(isLocalLanguage)
                .setOptions(options).setCropEnabled(true)
                .setRatioX(ratioX)
                .setRatioY(ratioY)
                .start();
    }

    /**
     * Only crop starter that passes a source path and lets the caller disable cropping or hide the
     * frame; no ratioY is set.
     */
    public static void startCropWithPath(Object targetFragmentOrActivity, int displayRatioX, int ratioX, boolean isCircle,
                                         boolean isLocalLanguage, boolean cropEnabled, boolean hideCropFrame, String path) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(50);
        // When hideCropFrame is false the option is left alone, so UCrop's default frame display
        // applies.
        if (hideCropFrame) {
            options.setShowCropFrame(false);
        }

        // cropEnabled comes from the caller here, so with false the builder gets the path without
        // a crop step enabled.
        new PickConstants.Builder(targetFragmentOrActivity)
                .setDisplayRatioX(displayRatioX)
                .setCircle(isCircle)
                .setType(3).setStatusBarColor(Color.parseColor("#000000")).setToolbarColor(Color.parseColor("#000000"))
                .setLocalLanguage(isLocalLanguage)
                .setOptions(options).setCropEnabled(cropEnabled)
                .setRatioX(ratioX)
                .setSourcePath(path)
                .start();
    }

    /**
     * Images only; maxSelectNum comes from the caller. The value named
     * resultCode is the request code given to forResult, so onActivityResult must compare against
     * it.
     */
    public static void startPicturePicker(Activity activity, int maxSelectNum, boolean openCamera, int resultCode) {
        // Images only, three per row, compressed, with no selection mode or minimum set here, so
        // the library's defaults apply for both.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage()).imageEngine(PickerImageEngine.INSTANCE)
                .maxSelectNum(maxSelectNum)//最大图片选择数量
                .isCamera(openCamera)
                .compress(true)
                .imageSpanCount(3)//每行显示个数
                .forResult(resultCode);
    }

    /**
     * Fills the crop slots with extraFlag true, enableCrop false and a 0:0 aspect ratio, so the
     * gallery returns picks without a crop step.
     */
    public static void openMediaPicker(Activity activity, int maxSelectNum, boolean multiple, boolean showCamera,
                                       boolean includeVideo, boolean haveVideo, int requestCode) {
        openMediaPickerWithCrop(activity, maxSelectNum, multiple, showCamera, includeVideo, true, false, 0, 0, haveVideo, requestCode);
    }

    // extraFlag is accepted but not used by the selector
    public static void openMediaPickerWithCrop(Activity activity, int maxSelectNum, boolean multiple, boolean showCamera,
                                               boolean includeVideo, boolean extraFlag, boolean enableCrop, int aspectRatioX,
                                               int aspectRatioY, boolean haveVideo, int requestCode) {
        // multiple maps to selection mode 2 and otherwise 1; video picks are limited to 5 to 120
        // seconds, camera recording length comes from AppPrefs.getVideoSecond() at call time, and
        // the empty preselection means nothing is ticked when the gallery opens.
        PictureSelector.create(activity).openGallery(includeVideo ? PictureMimeType.ofAll() : PictureMimeType.ofImage()).imageEngine(PickerImageEngine.INSTANCE)
                .maxSelectNum(maxSelectNum).minSelectNum(1).imageSpanCount(3).selectionMode(multiple ? 2 : 1).previewImage(true)
                .previewVideo(true).enablePreviewAudio(false).isCamera(showCamera).isZoomAnim(true)
                .setOutputCameraPath("/idit/Camera").compress(true).isGif(false).openClickSound(false)
                .selectionMedia(Collections.emptyList()).previewEggs(true).videoQuality(1).videoMinSecond(5)
                .videoMaxSecond(120).recordVideoSecond(AppPrefs.getVideoSecond()).enableCrop(enableCrop)
                .withAspectRatio(aspectRatioX, aspectRatioY).hideBottomControls(false).freeStyleCropEnabled(true).rotateEnabled(true)
                .scaleEnabled(true).forResult(requestCode);
    }

    /**
     * Entry without crop; selectedNum is taken off the limit by openPicturePickerWithCrop.
     */
    public static void openPicturePicker(Activity activity, int maxSelectNum, boolean multiple, boolean showCamera,
                                         boolean includeVideo, boolean haveVideo, int selectedNum, int requestCode) {
        // With maxSelectNum 9 and selectedNum 3 the gallery lets 6 more be picked; nothing clamps
        // the difference, so selectedNum 9 with max 9 passes a limit of 0 while minSelectNum stays
        // 1.
        openPicturePickerWithCrop(activity, maxSelectNum, multiple, showCamera, includeVideo, true, false, 0, 0, haveVideo, selectedNum, requestCode);
    }

    // extraFlag is accepted but not used by the selector
    public static void openPicturePickerWithCrop(Activity activity, int maxSelectNum, boolean multiple, boolean showCamera,
                                                 boolean includeVideo, boolean extraFlag, boolean enableCrop, int aspectRatioX,
                                                 int aspectRatioY, boolean haveVideo, int selectedNum, int requestCode) {
        // Differs from openMediaPickerWithCrop in two ways: no video length limits are set, and
        // the selectedNum already chosen are taken off maxSelectNum.
        PictureSelector.create(activity).openGallery(includeVideo ? PictureMimeType.ofAll() : PictureMimeType.ofImage()).imageEngine(PickerImageEngine.INSTANCE)
                .maxSelectNum(maxSelectNum - selectedNum).minSelectNum(1).imageSpanCount(3).selectionMode(multiple ? 2 : 1)
                .previewImage(true).isCamera(showCamera).isZoomAnim(true)
                .setOutputCameraPath("/idit/Camera").compress(true).isGif(false).openClickSound(false)
                .selectionMedia(Collections.emptyList()).previewEggs(true).enableCrop(enableCrop)
                .withAspectRatio(aspectRatioX, aspectRatioY).hideBottomControls(false).freeStyleCropEnabled(true).rotateEnabled(true)
                .scaleEnabled(true).forResult(requestCode);
    }

    /**
     * showWatermark is only forwarded; the selector chain does not read it, as the existing note
     * in openWatermarkPickerWithCrop says.
     */
    public static void openWatermarkPicker(Activity activity, int maxSelectNum, boolean multiple, boolean showCamera,
                                           boolean includeVideo, boolean haveVideo, int selectedNum, int requestCode,
                                           boolean showWatermark) {
        // Same filled crop slots as openPicturePicker: extraFlag true, no crop, aspect 0:0.
        openWatermarkPickerWithCrop(activity, maxSelectNum, multiple, showCamera, includeVideo, true, false, 0, 0, haveVideo,
                selectedNum, requestCode, showWatermark);
    }

    // extraFlag is accepted but not used by the selector
    public static void openWatermarkPickerWithCrop(Activity activity, int maxSelectNum, boolean multiple, boolean showCamera,
                                                   boolean includeVideo, boolean extraFlag, boolean enableCrop, int aspectRatioX,
                                                   int aspectRatioY, boolean haveVideo, int selectedNum, int requestCode,
                                                   boolean showWatermark) {
        // Same as openPicturePickerWithCrop; the served selector has no watermark switch.
        PictureSelector.create(activity).openGallery(includeVideo ? PictureMimeType.ofAll() : PictureMimeType.ofImage()).imageEngine(PickerImageEngine.INSTANCE)
                .maxSelectNum(maxSelectNum - selectedNum).minSelectNum(1).imageSpanCount(3).selectionMode(multiple ? 2 : 1)
                .previewImage(true).isCamera(showCamera).isZoomAnim(true)
                .setOutputCameraPath("/idit/Camera").compress(true).isGif(false).openClickSound(false)
                .selectionMedia(Collections.emptyList()).previewEggs(true).enableCrop(enableCrop)
                .withAspectRatio(aspectRatioX, aspectRatioY).hideBottomControls(false).freeStyleCropEnabled(true).rotateEnabled(true)
                .scaleEnabled(true).forResult(requestCode);
    }

    /**
     * Adds bothAll on top of openWatermarkPicker's arguments and forwards it with the rest.
     */
    public static void openWatermarkBothPicker(Activity activity, int maxSelectNum, boolean multiple, boolean showCamera,
                                               boolean includeVideo, boolean haveVideo, int selectedNum, int requestCode,
                                               boolean showWatermark, boolean bothAll) {
        // Crop disabled and aspect ratio 0:0, as in the other no-crop entries.
        openWatermarkBothPickerWithCrop(activity, maxSelectNum, multiple, showCamera, includeVideo, true, false, 0, 0, haveVideo,
                selectedNum, requestCode, showWatermark, bothAll);
    }

    // extraFlag is accepted but not used by the selector
    public static void openWatermarkBothPickerWithCrop(Activity activity, int maxSelectNum, boolean multiple, boolean showCamera,
                                                       boolean includeVideo, boolean extraFlag, boolean enableCrop, int aspectRatioX,
                                                       int aspectRatioY, boolean haveVideo, int selectedNum, int requestCode,
                                                       boolean showWatermark, boolean bothAll) {
        // Same as openWatermarkPickerWithCrop; with includeVideo the gallery holds images and videos.
        PictureSelector.create(activity).openGallery(includeVideo ? PictureMimeType.ofAll() : PictureMimeType.ofImage()).imageEngine(PickerImageEngine.INSTANCE)
                .maxSelectNum(maxSelectNum - selectedNum).minSelectNum(1).imageSpanCount(3).selectionMode(multiple ? 2 : 1)
                .previewImage(true).isCamera(showCamera).isZoomAnim(true)
                .setOutputCameraPath("/idit/Camera").compress(true).isGif(false).openClickSound(false)
                .selectionMedia(Collections.emptyList()).previewEggs(true).enableCrop(enableCrop)
                .withAspectRatio(aspectRatioX, aspectRatioY).hideBottomControls(false).freeStyleCropEnabled(true).rotateEnabled(true)
                .scaleEnabled(true).forResult(requestCode);
    }

    /**
     * Note the argument order: requestCode comes before selectedNum here, while the other picker
     * entries take selectedNum first.
     */
    public static void openImageOrVideoPicker(Activity activity, int maxSelectNum, boolean multiple, boolean showCamera,
                                              boolean videoOnly, int requestCode, int selectedNum) {
        // isFromHome is fixed to false. Unlike the other pickers, selectedNum does not reduce the
        // limit in this chain: the gallery allows up to maxSelectNum whatever has been picked.
        openImageOrVideoPickerWithCrop(activity, maxSelectNum, multiple, showCamera, videoOnly, true, false, 0, 0, requestCode,
                selectedNum, false);
    }

    // extraFlag is accepted but not used by the selector
    public static void openImageOrVideoPickerWithCrop(Activity activity, int maxSelectNum, boolean multiple, boolean showCamera,
                                                      boolean videoOnly, boolean extraFlag, boolean enableCrop, int aspectRatioX,
                                                      int aspectRatioY, int requestCode, int selectedNum, boolean isFromHome) {
        // videoOnly picks videos only or images only, never both.
        // The minimum video length here is 3 seconds, not 5, and no maximum is set.
        PictureSelector.create(activity).openGallery(videoOnly ? PictureMimeType.ofVideo() : PictureMimeType.ofImage()).imageEngine(PickerImageEngine.INSTANCE)
                .maxSelectNum(maxSelectNum).minSelectNum(1).imageSpanCount(3).selectionMode(multiple ? 2 : 1).previewImage(true)
                .previewVideo(true).enablePreviewAudio(false).isCamera(showCamera).isZoomAnim(true)
                .setOutputCameraPath("/idit/Camera").compress(true).selectionMedia(Collections.emptyList())
                .previewEggs(true).videoQuality(1).videoMinSecond(3).recordVideoSecond(AppPrefs.getVideoSecond()).enableCrop(enableCrop)
                .withAspectRatio(aspectRatioX, aspectRatioY).hideBottomControls(false).freeStyleCropEnabled(true)
                .rotateEnabled(true).scaleEnabled(true).forResult(requestCode);
    }

    /**
     * Request code 1 is fixed, so the caller's onActivityResult has to check for 1;
     * openVideoPlayer, openVideoPlayerSeamless and openVideoPlayerWithInfos use the same code.
     */
    public static void openBookStoreRecharge(Activity activity) {
        Intent intent = new Intent(activity, BookStoreRechargeActivity.class);
        // startActivityForResult is the reason this method takes an Activity rather than a
        // Context.
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Opens the bookstore home with no extras.
     */
    public static void openBookstore(Activity activity) {
        Intent intent = new Intent(activity, BookstoreActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The id travels under "liveId"; LivePlayingActivity has to read that exact key.
     */
    public static void openLivePlaying(Activity activity, String liveId) {
        Intent intent = new Intent(activity, LivePlayingActivity.class);
        intent.putExtra("liveId", liveId);
        activity.startActivity(intent);
    }

    /**
     * Plain start with no extras.
     */
    public static void openReadingHistory(Activity activity) {
        Intent intent = new Intent(activity, ReadingHistoryActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Plain start with no extras.
     */
    public static void openAddBookFavourite(Activity activity) {
        Intent intent = new Intent(activity, AddBookFavouiteActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Plain start with no extras.
     */
    public static void openMineForBookStore(Activity activity) {
        Intent intent = new Intent(activity, MineForBookStoreActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The book id goes under "bookId", the key also used by openBuyBooks and openCatalogueList.
     */
    public static void openBookDetails(Activity activity, String bookId) {
        Intent intent = new Intent(activity, BookDetailsActivity.class);
        intent.putExtra("bookId", bookId);
        activity.startActivity(intent);
    }

    /**
     * Plain start with no extras.
     */
    public static void openBookOrderRecord(Activity activity) {
        Intent intent = new Intent(activity, BookOrderRecordActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Plain start with no extras.
     */
    public static void openBookshelf(Activity activity) {
        Intent intent = new Intent(activity, BookshelfActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The parameter is typed Context; with no NEW_TASK flag, starting from a non-Activity context
     * fails on Android versions that require it.
     */
    public static void openActiveVoucher(Context activity) {
        Intent intent = new Intent(activity, ActiveVoucherActivity.class);
        activity.startActivity(intent);
    }

    /**
     * NEW_TASK lets any Context start it; CLEAR_TOP finishes activities above an existing
     * ActiveVoucherActivity, which with the default launch mode is then recreated to receive the
     * new "state".
     */
    public static void openActiveVoucherWithState(Context context, String state) {
        Intent intent = new Intent(context, ActiveVoucherActivity.class);
        intent.putExtra("state", state);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Plain start with no extras.
     */
    public static void openBookDownload(Activity activity) {
        Intent intent = new Intent(activity, BookDownloadActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Plain start with no extras.
     */
    public static void openBookCreditRecord(Activity activity) {
        Intent intent = new Intent(activity, BookCreditRecordActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Routes a web bundle to one of five activities by its "url", "qqvodUrl" and "isFromService"
     * entries, mutating the caller's bundle before copying it into the Intent.
     */
    public static void openWebPage(Context context, Bundle bundle) {
        String mUrl = bundle.getString("url");
        String qqvodUrl = bundle.getString("qqvodUrl");
        String isFromService = bundle.getString("isFromService");

        // A null or empty url returns with nothing opened and no message.
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        Intent mIntent;
        // Markers are plain substring tests checked in order, so a url holding both isLiveVideo=1
        // and isIndexPage=1 goes to LiveWebActivity, and isLiveVideo=10 also counts as the live
        // marker.
        if (mUrl.contains("isLiveVideo=1")) {
            bundle.putString("state", "2");
            mIntent = new Intent(context, LiveWebActivity.class);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (mUrl.contains("isIndexPage=1")) {
            bundle.putString("state", "1");
            mIntent = new Intent(context, NewsHomeWebActivity.class);
        } else if (mUrl.contains("isAddBtn=1")) {
            mIntent = new Intent(context, PublishWebActivity.class);
        } else {
            // Any non-null qqvodUrl, even an empty one, picks the video news page for urls without
            // a marker.
            if(qqvodUrl != null){
                mIntent = new Intent(context, VideoNewsDetailsActivity.class);
            }else {
                bundle.putString("isFromService", isFromService);
                mIntent = new Intent(context, WebActivity.class);
            }
        }
        // addFlags rather than setFlags, so the CLEAR_TOP set for LiveWebActivity stays; NEW_TASK
        // is what lets callers pass a non-Activity context.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Copies every key of the bundle, including any "state" written above, so the caller's
        // bundle also keeps that change.
        mIntent.putExtras(bundle);
        context.startActivity(mIntent);
    }


    /**
     * Picks the reader by convertFileType: "pdf" goes to PdfViewActivity, anything else to
     * KooReader.
     */
    public static void openBookReader(Activity activity, String bookName,String bookAuthor,String bookId,String indexId,String indexName,String bookPath
            , int readIndexProgress, String convertFileUrl, String convertFileType, boolean isBuy
            , List<CatalogueRecordsBean> catalogueRecords) {

        // The comparison is case-sensitive, so "PDF" goes to KooReader, and a null convertFileType
        // throws NullPointerException.
        if (convertFileType.equals("pdf")){
            Intent intent = new Intent(activity, PdfViewActivity.class);
            intent.putExtra("BOOK_NAME", bookName);
            // Callers pass bookId, indexId, indexName, bookPath and the last read index id from
            // bookAuthor on (one place later than the names say), as the KooReader branch takes them.
            intent.putExtra("bookId", bookAuthor);
            intent.putExtra("INDEX_ID",bookId);
            intent.putExtra("INDEX_NAME",indexId);
            intent.putExtra("BOOK_PATH", indexName);
            intent.putExtra("READ_INDEX_ID", bookPath);
            intent.putExtra("READ_INDEX_PAGR", readIndexProgress);
            intent.putExtra("STORAGE_ADDRESS", convertFileUrl);
            intent.putExtra("CONVERT_FILE_TYPE", convertFileType);
            intent.putExtra("BOOK_PURCHASE", isBuy);
            intent.putExtra("BOOK_PURCHASE", isBuy);
            // The cast compiles for any List but throws ClassCastException at run time unless the
            // concrete list is Serializable, as ArrayList is.
            intent.putExtra("BOOK_SHELF", (Serializable) catalogueRecords);

            activity.startActivity(intent);

        } else {
            // KooReader gets null as its second argument, and the remaining values in the order
            // the parameters arrive.
            KooReader.openBookActivity(activity, bookName, null, bookAuthor,bookId,indexId,indexName,bookPath
                    , readIndexProgress, convertFileUrl, convertFileType, isBuy, catalogueRecords);

            // overridePendingTransition applies to the activity transition just started, so it has
            // to follow the reader call to give the fade.
            activity.overridePendingTransition(com.ninestars.android.R.anim.tran_fade_in,
                    com.ninestars.android.R.anim.tran_fade_out);
        }

    }


    /**
     * Same marker routing as openWebPage with three differences: no qqvodUrl branch, no "state"
     * for the index page, and the caller's flag instead of NEW_TASK.
     */
    public static void openWebRouted(Context context, Bundle bundle, int flag) {
        String mUrl = bundle.getString("url");
        // Empty or null url returns silently, as in openWebPage.
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        Intent mIntent;
        if (mUrl.contains("isLiveVideo=1")) {
            bundle.putString("state", "2");
            mIntent = new Intent(context, LiveWebActivity.class);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (mUrl.contains("isIndexPage=1")) {
            mIntent = new Intent(context, NewsHomeWebActivity.class);
        } else if (mUrl.contains("isAddBtn=1")) {
            mIntent = new Intent(context, PublishWebActivity.class);
        } else {
            mIntent = new Intent(context, WebActivity.class);
        }
        // Flags are added, so CLEAR_TOP on the live branch stays; a flag of 0 adds nothing, and
        // then the class-level rule about Activity contexts applies.
        mIntent.addFlags(flag);
        mIntent.putExtras(bundle);
        context.startActivity(mIntent);
    }

    /**
     * Request code 0; several other methods here also use 0, so a caller that starts more than one
     * of them has to tell the results apart by their data.
     */
    public static void openServePublish(Activity activity, PublishServiceBean publishServiceBean, int editeType) {
        Intent intent = new Intent(activity, ServePublishActivity.class);
        intent.putExtra("publishService", publishServiceBean);
        intent.putExtra("editeType", editeType);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * ServePublishActivity is reached from three methods with different extras: this one with
     * title and ids, openServePublish with the bean, and openServePublishEdit with edit info.
     */
    public static void openServePublishWithTitle(Activity activity,String title,String moduleId,String serviceTypeId) {
        Intent intent = new Intent(activity, ServePublishActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("serviceTypeId", serviceTypeId);
        intent.putExtra("moduleId", moduleId);
        activity.startActivityForResult(intent, 0);
    }



    /**
     * The bean goes under "publish_data" here, not "publishService" as for ServePublishActivity;
     * the request code comes from the caller.
     */
    public static void openServePublishNext(Activity activity, PublishServiceBean publishServiceBean, ServiceEditInfoBean serviceEditInfo, int editeType, int requestCode, int modifyType) {
        Intent intent = new Intent(activity, ServePublishNextActivity.class);
        intent.putExtra("publish_data", publishServiceBean);
        intent.putExtra("ServiceEditInfo", serviceEditInfo);
        intent.putExtra("editeType", editeType);
        intent.putExtra("modifyType", modifyType);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Request code 17 is fixed; the bundle's keys are copied as is.
     */
    public static void openMyLocation(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, MyLocationActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 17);
    }

    /**
     * The member list travels as one Serializable under "SelectList"; ClassCastException follows
     * if the list class is not Serializable.
     */
    public static void openSelectBizorgMemberSearch(Activity activity, int requestCode, List<BizorgLinkBean.MemberListBean> memberListData, String bizorgId) {
        Intent intent = new Intent(activity, SelectBizorgMemberSearchActivity.class);
        intent.putExtra("SelectList", (Serializable) memberListData);
        intent.putExtra("bizorgId", bizorgId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same extras as the search variant above, sent to the non-search selection page.
     */
    public static void openSelectBizorgMember(Activity activity, int requestCode, List<BizorgLinkBean.MemberListBean> memberListData, String bizorgId) {
        Intent intent = new Intent(activity, SelectBizorgMemberActivity.class);
        intent.putExtra("SelectList", (Serializable) memberListData);
        intent.putExtra("bizorgId", bizorgId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The list position goes under "POSITION", so the result can point back at the row the caller
     * showed; request code 0.
     */
    public static void openMemberApplyDetail(final Activity activity, MemberApplyBean mMemberApplyBean, String bizorgId, int mPosition) {
        Intent intent = new Intent(activity, MemberApplyDetailActivity.class);
        intent.putExtra("MemberApplyBean", mMemberApplyBean);
        intent.putExtra("bizorgId", bizorgId);
        intent.putExtra("POSITION", mPosition);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * "LIVE_Id" and "LTID" are shared with openCollaborativeCode and openTransferList, so all
     * three targets read the same keys.
     */
    public static void openImageUpload(Activity activity, String liveId, String ltid) {
        Intent intent = new Intent(activity, ImageUploadActivity.class);
        intent.putExtra("LIVE_Id", liveId);
        intent.putExtra("LTID", ltid);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * Same keys and request code as openImageUpload.
     */
    public static void openCollaborativeCode(Activity activity, String liveId, String ltid) {
        Intent intent = new Intent(activity, CollaborativeCodeActivity.class);
        intent.putExtra("LIVE_Id", liveId);
        intent.putExtra("LTID", ltid);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * The upload list is cast to Serializable like other list extras here; UPLOAD_MODE is passed
     * as a String.
     */
    public static void openTransferList(Activity activity, String uploadType, String liveId, String ltid, List<UploadBean> imgList) {
        Intent intent = new Intent(activity, TransferListActivity.class);
        intent.putExtra("UPLOAD_MODE", uploadType);
        intent.putExtra("LIVE_Id", liveId);
        intent.putExtra("LTID", ltid);
        intent.putExtra("IMG_LIST", (Serializable) imgList);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * Request code 0; only the image list is passed.
     */
    public static void openBatchUpload(Activity activity, List<UploadBean> imgList) {
        Intent intent = new Intent(activity, BatchUploadActivity.class);
        intent.putExtra("IMG_LIST", (Serializable) imgList);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * The limit goes under lowercase "limitnum".
     */
    public static void openCoverSelect(Activity activity, int limitNum, int requestCode) {
        Intent intent = new Intent(activity, CoverSelectActivity.class);
        intent.putExtra("limitnum", limitNum);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Plain start keyed by "bizorgId".
     */
    public static void openEditBizorgData(Context context, String bizorgId) {
        Intent intent = new Intent(context, EditBizorgDataActivity.class);
        intent.putExtra("bizorgId", bizorgId);
        context.startActivity(intent);
    }

    /**
     * Plain start keyed by "bizorgId".
     */
    public static void openPublishBizorg(Context context, String bizorgId) {
        Intent intent = new Intent(context, PublishBizorgActivity.class);
        intent.putExtra("bizorgId", bizorgId);
        context.startActivity(intent);
    }

    /**
     * Bundle keys are copied as is; request code 0.
     */
    public static void openWebTextEdit(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, WebTextEditActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 0);
    }


    /**
     * Like openWebTextEdit but with the caller's request code.
     */
    public static void openWeiTextEdit(Activity activity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, WeiTextEditActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * "where" is a String here; openSelectBizorg puts an int under the same key for another
     * activity.
     */
    public static void openWriteInfo(Activity activity, String where) {
        Intent intent = new Intent(activity, WriteInfoActivity.class);
        intent.putExtra("where", where);
        activity.startActivity(intent);
    }

    /**
     * Uses "bizoryName" and "bizoryID" rather than the "bizorgId" key most organisation pages
     * read.
     */
    public static void openWriteInfoWithBizorg(Activity activity, String where,String bizoryName,String bizoryID) {
        Intent intent = new Intent(activity, WriteInfoActivity.class);
        intent.putExtra("bizoryName", bizoryName);
        intent.putExtra("bizoryID", bizoryID);
        intent.putExtra("where", where);
        activity.startActivity(intent);
    }

    /**
     * The meeting bean goes under "bizoryMettingDetail" with "modifyMetting" true;
     * openCreateMeeting and openCreateMeetingWithDetail start the same activity without that flag.
     */
    public static void openModifyMeeting(Context context, BizorgMeetingBean bizorgMeetingBean) {
        Intent intent = new Intent(context, CreateMeetingActivity.class);
        intent.putExtra("bizoryMettingDetail", bizorgMeetingBean);
        intent.putExtra("modifyMetting", true);
        context.startActivity(intent);
    }

    /**
     * "INTRODUCTION" is also the key openBookIntroduction uses for its own activity.
     */
    public static void openIntroduction(Activity activity, String introduction) {
        Intent intent = new Intent(activity, IntroductionActivity.class);
        intent.putExtra("INTRODUCTION", introduction);
        activity.startActivity(intent);
    }

    /**
     * The meeting id key is "bizoryMettingID", shared with openMeetingDetail.
     */
    public static void openParticipantsList(Context context, String bizoryMettingID) {
        Intent intent = new Intent(context, ParticipantsListActivity.class);
        intent.putExtra("bizoryMettingID", bizoryMettingID);
        context.startActivity(intent);
    }

    /**
     * Same key as openParticipantsList.
     */
    public static void openMeetingDetail(Context context, String bizoryMettingID) {
        Intent intent = new Intent(context, MeetingDetailActivity.class);
        intent.putExtra("bizoryMettingID", bizoryMettingID);
        context.startActivity(intent);
    }

    /**
     * Returns through onActivityResult with the caller's request code.
     */
    public static void openEdit(Activity activity, String content, int requestCode) {
        Intent intent = new Intent(activity, EditActivity.class);
        intent.putExtra("content", content);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The id reaches CircleDetailActivity as "circleId".
     */
    public static void openCicleDetail(Context context, String friendCirclrtId) {
        Intent intent = new Intent(context, CircleDetailActivity.class);
        intent.putExtra("circleId", friendCirclrtId);
        context.startActivity(intent);
    }

    /**
     * NEW_TASK and CLEAR_TOP let any Context open it and return to an existing PraiseActivity by
     * finishing what lies above it.
     */
    public static void openPraise(Context context, String lifeshareId, String shareType) {
        Intent intent = new Intent(context, PraiseActivity.class);
        intent.putExtra("shareType", shareType);
        intent.putExtra("lifeshareId", lifeshareId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * type and tagId go under "informType" and "informTagId".
     */
    public static void openReport(Context context, String type, String tagId) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("informType", type);
        intent.putExtra("informTagId", tagId);
        context.startActivity(intent);
    }

    /**
     * Two entries reach PublishDynamicActivity: this one with a Tags object, openPublishDynamic
     * with a circle id.
     */
    public static void openPublishDynamicWithTags(Context context, Tags tags) {
        Intent intent = new Intent(context, PublishDynamicActivity.class);
        intent.putExtra("tags", tags);
        context.startActivity(intent);
    }

    /**
     * Only "circleId" is passed; no tags extra.
     */
    public static void openPublishDynamic(Context context, String circleId) {
        Intent intent = new Intent(context, PublishDynamicActivity.class);
        intent.putExtra("circleId", circleId);
        context.startActivity(intent);
    }

    /**
     * The argument named fromPage is what DynamicDetailActivity receives as "lifeshareId";
     * "shareType" is empty here and "2" in openDynamicDetailByShare.
     */
    public static void openDynamicDetail(Context context, String lifeshareType, String fromPage, int mPosition) {
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        intent.putExtra("lifeshareId", fromPage);
        intent.putExtra("lifeshareType", lifeshareType);
        intent.putExtra("position", mPosition);
        intent.putExtra("shareType","");
        // havevoice is the inverse of AudioSettings.isMuted, read once at call time; later mute
        // changes do not update the extra.
        intent.putExtra("havevoice", !AudioSettings.isMuted(context));
        context.startActivity(intent);
    }

    /**
     * Share entry: no "lifeshareType", and "shareType" is "2".
     */
    public static void openDynamicDetailByShare(Context context, String lifeshareId, int position){
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        intent.putExtra("lifeshareId", lifeshareId);
        intent.putExtra("position", position);
        intent.putExtra("shareType","2");
        intent.putExtra("havevoice", !AudioSettings.isMuted(context));
        context.startActivity(intent);
    }

    /**
     * Plain start keyed by "bizorgId".
     */
    public static void openNewMember(Activity activity, String bizorgId) {
        Intent intent = new Intent(activity, NewMemberActivity.class);
        intent.putExtra("bizorgId", bizorgId);
        activity.startActivity(intent);
    }

    /**
     * Plain start with no extras.
     */
    public static void openMyBizorgList(Activity activity) {
        Intent intent = new Intent(activity, MyBizorgListActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Both ids are Strings under "bizorgId" and "liveBizorg".
     */
    public static void openMyBizorgLive(Activity activity, String bizorgId, String liveBizorg) {
        Intent intent = new Intent(activity, MyBizorgLiveActivity.class);
        intent.putExtra("bizorgId", bizorgId);
        intent.putExtra("liveBizorg", liveBizorg);
        activity.startActivity(intent);
    }

    /**
     * Gated on a stored phone number: with one, the apply page opens; without, the phone-binding
     * flow starts instead.
     */
    public static void openApplyBizorg(Activity activity, boolean isFromMine) {

        // Assumes UserPrefs.getUser returns a user; the phone test is TextUtils.isEmpty, so both
        // null and "" count as missing.
        if (!TextUtils.isEmpty(UserPrefs.getUser(activity).getMobilePhone())) {
            Intent intent = new Intent(activity, ApplyBizorgActivity.class);
            intent.putExtra("needShowBizorg", isFromMine);
            activity.startActivity(intent);
        } else {
            // where 11, applyTop true and isFromLogin false, the same values
            // openAuthenticationByStatus passes.
            Navigator.openBindPhone(activity, 11, true, false);
        }
    }

    /**
     * Uses "bizoryName" and "bizoryID", as openWriteInfoWithBizorg does.
     */
    public static void openApplyJoinBizorg(Activity activity, String bizoryName, String bizoryId) {
        Intent intent = new Intent(activity, ApplyJoinBizorgActivity.class);
        intent.putExtra("bizoryName", bizoryName);
        intent.putExtra("bizoryID", bizoryId);
        activity.startActivity(intent);
    }

    /**
     * Plain start with no extras.
     */
    public static void openBizorgMessage(Activity activity) {
        Intent intent = new Intent(activity, BizorgMessageActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The id parameter named bizoryId is written under "bizorgId".
     */
    public static void openBizorgDetail(Activity activity, String bizoryId) {
        Intent intent = new Intent(activity, BizorgDetailActivity.class);
        intent.putExtra("bizorgId", bizoryId);
        activity.startActivity(intent);
    }

    /**
     * Plain start with no extras.
     */
    public static void openBizorg(Activity activity) {
        activity.startActivity(new Intent(activity, BizorgActivity.class));
    }

    /**
     * Plain start keyed by "bizorgId".
     */
    public static void openBizorgAddress(Activity activity, String bizorgId) {
        Intent intent = new Intent(activity, BizorgAddressActivity.class);
        intent.putExtra("bizorgId", bizorgId);
        activity.startActivity(intent);
    }

    /**
     * CLEAR_TOP without NEW_TASK: an existing BizorgListActivity in the task has everything above
     * it finished.
     */
    public static void openBizorgList(Activity activity, String pageType) {
        Intent intent = new Intent(activity, BizorgListActivity.class);
        intent.putExtra("pageType", pageType);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    /**
     * Plain start with no extras.
     */
    public static void openBizorgSearch(Activity activity) {
        activity.startActivity(new Intent(activity, BizorgSearchActivity.class));
    }

    /**
     * Plain start keyed by "bizorgId".
     */
    public static void openJobManage(Activity activity, String bizorgId) {
        Intent intent = new Intent(activity, JobManageActivity.class);
        intent.putExtra("bizorgId", bizorgId);
        activity.startActivity(intent);
    }

    /**
     * Job fields go under "bizorgjobname", "bizorgjobId" and "bizorgjobLev"; request code 0.
     */
    public static void openSetJob(Activity activity, String bizorgId, String jobName, String jobId, String jobLevel) {
        Intent intent = new Intent(activity, SetJobActivity.class);
        intent.putExtra("bizorgId", bizorgId);
        intent.putExtra("bizorgjobname", jobName);
        intent.putExtra("bizorgjobId", jobId);
        intent.putExtra("bizorgjobLev", jobLevel);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * The ArrayList is passed through the Serializable overload of putExtra under "SelectList".
     */
    public static void openCreateBizcard(Activity activity, ArrayList<String> list) {
        Intent intent = new Intent(activity, CreateBizcardActivity.class);
        intent.putExtra("SelectList", list);
        activity.startActivity(intent);
    }

    /**
     * "where" is an int here, unlike the String "where" openWriteInfo sends.
     */
    public static void openSelectBizorg(final Activity activity, int requestCode, int from) {

        Intent intent = new Intent(activity, SelectBizorgActivity.class);
        intent.putExtra("where", from);
        activity.startActivityForResult(intent, requestCode);

    }

    /**
     * Plain start keyed by "memberId".
     */
    public static void openBizorgPersonnal(Context context, String memberId) {
        Intent intent = new Intent(context, BizorgPersonnalActivity.class);
        intent.putExtra("memberId", memberId);
        context.startActivity(intent);
    }

    /**
     * Plain start with no extras.
     */
    public static void openLanguage(Context context) {
        Intent intent = new Intent(context, LanguageActivity.class);
        context.startActivity(intent);
    }

    /**
     * Plain start with no extras.
     */
    public static void openCountryCode(Context context) {
        context.startActivity(new Intent(context, CountryCodeActivity.class));
    }

    /**
     * Builds a service bundle and hands it to openWebPage, so the same url markers apply; a live
     * url still gets "state" rewritten to "2", an index url keeps "1".
     */
    public static void openServiceWebPage(Activity activity, String mUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("url", mUrl);
        bundle.putString("state", "1");
        bundle.putString("isFromService", "1");
        bundle.putBoolean("isShowSettingInShare", false);
        // openWebPage reads "isFromService" back from this bundle, and with no qqvodUrl a url
        // without markers lands in WebActivity.
        openWebPage(activity, bundle);
    }

    /**
     * operation and the news object go under "operation" and "news".
     */
    public static void openPersonalNewsEdit(Context context, int operation, PersonalNews news) {
        Intent intent = new Intent(context, PersonalNewsEditActivity.class);
        intent.putExtra("operation", operation);
        intent.putExtra("news", news);
        context.startActivity(intent);
    }

    /**
     * setFlags replaces any flags, so the caller's value is the whole flag set; 0 means none.
     */
    public static void openAdvertising(final Context context, Bundle bundle, int flag) {
        Intent intent = new Intent(context, AdvertisingActivity.class);
        intent.setFlags(flag);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Plain start with no extras.
     */
    public static void openShake(Context context) {
        Intent intent = new Intent(context, ShakeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Asks for the storage permissions first and opens EditCover only when the request reports
     * true; a denial or an error opens nothing and shows nothing.
     */
    public static void requestCoverEditPortrait(final Activity mContext, final String localPath, final float aspectRatioX, int RC_CORP) {
        // RxPermissions emits one Boolean for the whole request, true only when every listed
        // permission is granted.
        new RxPermissions(mContext).request(app.config.AppConfig.storagePermissions())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // false from the permission request leaves the caller with no result, so
                        // its onActivityResult is not called for RC_CORP.
                        if (aBoolean) {
                            Intent intent = new Intent(mContext, EditCover.class);
                            intent.putExtra("show_top", 1);
                            intent.putExtra("show_scale", 0);
                            // aspectRatioY is fixed at 1, so aspectRatioX 1.5 gives a 1.5:1 cover;
                            // show_top is 1 and show_scale 0 in this variant.
                            intent.putExtra("com.ixvetor.cover.AspectRatioX", aspectRatioX);
                            intent.putExtra("com.ixvetor.cover.AspectRatioY", 1f);
                            intent.putExtra("path", localPath);
                            mContext.startActivityForResult(intent, RC_CORP);
                        }
                    }

                    // Errors from the permission request end here with no action.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Like requestCoverEdit but adds the boolean under "REPALCE", with that spelling; no aspect
     * ratio extras are sent.
     */
    public static void requestCoverEditReplace(final Activity mContext, final String localPath, int top, int scale, int RC_CORP, boolean isReplace) {
        new RxPermissions(mContext).request(app.config.AppConfig.storagePermissions())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            Intent intent = new Intent(mContext, EditCover.class);
                            intent.putExtra("show_top", top);
                            intent.putExtra("show_scale", scale);
                            intent.putExtra("path", localPath);
                            // The key must keep the spelling "REPALCE" for EditCover to read it.
                            intent.putExtra("REPALCE", isReplace);
                            mContext.startActivityForResult(intent, RC_CORP);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * show_top 0 and show_scale 1 are fixed; both ratios come from the caller, so 16 and 9 give a
     * 16:9 cover.
     */
    public static void requestCoverEditAspect(final Activity mContext, final String localPath, final float aspectRatioX, float aspectRatioY, int RC_CORP) {
        new RxPermissions(mContext).request(app.config.AppConfig.storagePermissions())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            Intent intent = new Intent(mContext, EditCover.class);
                            intent.putExtra("show_top", 0);
                            intent.putExtra("show_scale", 1);
                            intent.putExtra("com.ixvetor.cover.AspectRatioX", aspectRatioX);
                            intent.putExtra("com.ixvetor.cover.AspectRatioY", aspectRatioY);
                            intent.putExtra("path", localPath);
                            mContext.startActivityForResult(intent, RC_CORP);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Plain variant: top and scale from the caller, no ratio and no replace flag.
     */
    public static void requestCoverEdit(final Activity mContext, final String localPath, int top, int scale, int RC_CORP) {
        new RxPermissions(mContext).request(app.config.AppConfig.storagePermissions())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            Intent intent = new Intent(mContext, EditCover.class);
                            intent.putExtra("show_top", top);
                            intent.putExtra("show_scale", scale);
                            intent.putExtra("path", localPath);
                            mContext.startActivityForResult(intent, RC_CORP);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * The sign info goes under "sign_info".
     */
    public static void openSign(Context context, SignInfo signInfo) {
        Intent intent = new Intent(context, SignActivity.class);
        intent.putExtra("sign_info", signInfo);
        context.startActivity(intent);
    }

    /**
     * isFromAuthentication must be non-null: putBoolean takes a primitive, so a null Boolean
     * throws NullPointerException on unboxing.
     */
    public static void openCustomization(Context context, Boolean isFromAuthentication) {
        Intent intent = new Intent(context, CustomizationActivity.class);
        Bundle bundle = new Bundle();
        // The key is "sign", not a name matching the parameter.
        bundle.putBoolean("sign", isFromAuthentication);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Gated on login; when the user is not stored, one-tap login starts and the chat does not
     * open, and nothing reopens it after login.
     */
    public static void openChat(Context context, String name, String sale_id) {
        // ensureLoggedIn starts the login flow itself, so only a return is needed here.
        if (!ensureLoggedIn(context)) {
            return;
        }
        Intent intent = new Intent(context, ChatActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("friendName", name);
        intent.putExtra("friendId", sale_id);
        context.startActivity(intent);
    }

    /**
     * Same gate and flags as openChat, plus limit and password values.
     */
    public static void openChatLimited(Context context, String name, String sale_id
            , String isLimitChat, String chatPwd, boolean goneInputLayout) {
        if (!ensureLoggedIn(context)) {
            return;
        }
        Intent intent = new Intent(context, ChatActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("friendName", name);
        intent.putExtra("friendId", sale_id);
        intent.putExtra("isLimitChat",isLimitChat);
        intent.putExtra("chatPwd",chatPwd);
        // goneInputLayout is sent as a boolean "isFromService", while the web pages read a String
        // under that same key.
        intent.putExtra("isFromService",goneInputLayout);
        context.startActivity(intent);
    }

    /**
     * Same gate and flags as openChat; the focus value goes under "Is_Focus".
     */
    public static void openChatFocus(Context context, String name, String sale_id, String isFocus) {
        if (!ensureLoggedIn(context)) {
            return;
        }
        Intent intent = new Intent(context, ChatActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("friendName", name);
        intent.putExtra("friendId", sale_id);
        intent.putExtra("Is_Focus", isFocus);
        context.startActivity(intent);
    }

    /**
     * No login gate, and setFlags replaces all flags with type, so a type of 0 means no NEW_TASK.
     */
    public static void openChatWithType(Context context, String name, String sale_id, int type) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("friendName", name);
        intent.putExtra("friendId", sale_id);
        // Despite the name, type is used as the Intent flags.
        intent.setFlags(type);
        context.startActivity(intent);
    }

    /**
     * Bundle keys are copied as is.
     */
    public static void openShare2Friends(Context context, Bundle bundle) {
        Intent intent = new Intent(context, Share2FriendsDynamicActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The page number goes under "pagenum".
     */
    public static void openWorkManagement(Context context,int pagenum){
        Intent intent = new Intent(context,WorkManagementActivity.class);
        intent.putExtra("pagenum",pagenum);
        context.startActivity(intent);
    }

    /**
     * The video bean goes under "VIDEO_BEAN" and the long position under "SEEK_TO"; request code
     * 0.
     */
    public static void openFullScreen(Activity activity, VideoListBean videoListBeans,long timestamp) {
        Intent intent = new Intent(activity, FullScreenActivity.class);
        intent.putExtra("VIDEO_BEAN",videoListBeans);
        intent.putExtra("SEEK_TO", timestamp);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * The role travels as a String under "ROLETYPE", also used by openSetAdministrator.
     */
    public static void openBizorgManage(Context context, String bizoryID, String roleType) {
        Intent intent = new Intent(context, BizorgManageActivity.class);
        intent.putExtra("bizorgId", bizoryID);
        intent.putExtra("ROLETYPE", roleType);
        context.startActivity(intent);
    }

    /**
     * Same keys as openBizorgManage.
     */
    public static void openSetAdministrator(Context context, String bizoryID, String roleType) {
        Intent intent = new Intent(context, SetAdministratorActivity.class);
        intent.putExtra("bizorgId", bizoryID);
        intent.putExtra("ROLETYPE", roleType);
        context.startActivity(intent);
    }

    /**
     * The list goes through AppPreferences.saveVideoList rather than the Intent, so each of the
     * three player methods saves its list before starting the player; request code 1.
     */
    public static void openVideoPlayer(Activity activity, int position, List<VideoListBean> title, int cId,String phtId) {
        Intent intent = new Intent(activity, VideoPlayerActivity.class);
        intent.putExtra("KEY_INDEX", position);
        // Saved before the start call so the list is stored by the time the player starts.
        AppPreferences.saveVideoList(title);
        intent.putExtra("type", cId);
        intent.putExtra("tophrttId", phtId);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * No "KEY_INDEX"; the id goes under "infoCentreId" instead of "tophrttId", with
     * "SEAMLESS_PLAY" true and a start position in "SEEK_TO".
     */
    public static void openVideoPlayerSeamless(Activity activity, List<VideoListBean> title, int cId, String phtId, long seekTo) {
        Intent intent = new Intent(activity, VideoPlayerActivity.class);
        AppPreferences.saveVideoList(title);
        intent.putExtra("infoCentreId", phtId);
        intent.putExtra("type", cId);
        intent.putExtra("SEAMLESS_PLAY", true);
        intent.putExtra("SEEK_TO", seekTo);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Like openVideoPlayer but the id goes under "infoCentreId" and an extra "infos" String is
     * added.
     */
    public static void openVideoPlayerWithInfos(Activity activity, int position, List<VideoListBean> title, int cId, String phtId,String infos) {
        Intent intent = new Intent(activity, VideoPlayerActivity.class);
        intent.putExtra("KEY_INDEX", position);
        AppPreferences.saveVideoList(title);
        intent.putExtra("type", cId);
        intent.putExtra("infoCentreId", phtId);
        intent.putExtra("infos", infos);
        activity.startActivityForResult(intent, 1);
    }


    /**
     * Plain start keyed by "bizorgId".
     */
    public static void openInvitation(final Activity activity, String bizoryID) {
        Intent intent = new Intent(activity, InvitationActivity.class);
        intent.putExtra("bizorgId", bizoryID);
        activity.startActivity(intent);
    }

    /**
     * Plain start with no extras.
     */
    public static void openSearchTopInfo(Context context){
        Intent intent = new Intent(context, SearchTopInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * The city name goes under "areaType", as in openCitySelect.
     */
    public static void openSearchCity(Context context, String cityName) {
        Intent intent = new Intent(context, SearchCityActivity.class);
        intent.putExtra("areaType", cityName);
        context.startActivity(intent);
    }

    /**
     * Same key as openSearchCity, different target.
     */
    public static void openCitySelect(Context context, String cityName) {
        Intent intent = new Intent(context, CitySelect2Activity.class);
        intent.putExtra("areaType", cityName);
        context.startActivity(intent);
    }

    /**
     * SINGLE_TOP makes an EditPhotoWallActivity already on top receive the Intent through
     * onNewIntent rather than a second copy opening.
     */
    public static void openEditPhotoWall(Context context, ArrayList<ImageItem> list, boolean isMine) {
        Intent intent = new Intent(context, EditPhotoWallActivity.class);
        intent.putExtra("ImageList", list);
        intent.putExtra("isMine", isMine);
        // addFlags on an Intent with no flags yet, so SINGLE_TOP is the only flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Gated on login like openChat; a logged-out call starts one-tap login and returns.
     */
    public static void openPublishNewsVideo(Context context) {

        if (!ensureLoggedIn(context)) {
            return;
        }
        Intent intent = new Intent(context, PublishNewsVideoActivity.class);
        context.startActivity(intent);

    }

    /**
     * The type goes under "editType"; the caller supplies the request code.
     */
    public static void openPublishWeiWen(Activity activity, int type, int REQUEST_CODE) {
        Intent intent = new Intent(activity, PublishWeiWenActivity.class);
        intent.putExtra("editType", type);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
    /**
     * Returns true only when UserPrefs holds a user; otherwise it starts loginWithOneTap and
     * returns false, so callers stop and the login outcome arrives later through the events posted
     * in loginWithOneTap.
     */
    public static boolean ensureLoggedIn(Context context) {
        if (!UserPrefs.hasUser(context)) {
            loginWithOneTap(context);
            return false;
        }
        return true;
    }

    /**
     * Same pattern for the phone: false starts openBindPhone with where 0 and applyTop true.
     */
    public static boolean ensurePhoneBound(Context context) {
        if (!UserPrefs.hasUserPhone(context)) {
            openBindPhone(context, 0, true, false);
            return false;
        }
        return true;
    }

    /**
     * Sets the auth page theme, then asks OneKeyLoginManager to open it; if it cannot,
     * BindPhoneActivity opens with where and applyTop.
     */
    public static void openBindPhone(Context context, int where, boolean applyTop, boolean isFromLogin) {

        // The theme has to be set before openLoginAuth so the auth page uses it; the LoginCallback
        // here does nothing with the phone.
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().setAuthThemeConfig(LoginViewFactory.createShanYanLoginView(context, isFromLogin,new LoginCallback() {
            @Override
            public void onResult(String phone) {
            }

        }));

        // falls back to the bind phone page when the one-tap auth page cannot be opened
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().openLoginAuth(false, new com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String msg) {
                // Any status other than 1000 falls back to BindPhoneActivity.
                if (1000 != code) {
                    Intent intent = new Intent(context, BindPhoneActivity.class);
                    intent.putExtra("applyTop", applyTop);
                    intent.putExtra("where", where);
                    // CLEAR_TOP only, no NEW_TASK, so this fallback needs an Activity context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            }
        }, new TokenFetchCallback(applyTop,context));
    }

    /**
     * Types 1 and 2 both open TravelVacationWebActivity with different bundle fields; any other
     * type does nothing.
     */
    public static void openLifeServiceItem(Context context, int type, LifeServiceItem lifeServiceItem) {

        // Type 1 uses the details url and title image; type 2 uses the travel url, image, title
        // and id plus the company coordinates, with a different header string.
        switch (type) {
            case 1:
                Bundle bundle1 = new Bundle();
                bundle1.putString("url", lifeServiceItem.getDetailsUrl());
                bundle1.putString("imageUrl", lifeServiceItem.getTitleImgUrl());
                bundle1.putString("content", lifeServiceItem.getSubContent());
                bundle1.putString("title", lifeServiceItem.getTitle());
                bundle1.putString("headertitle", context.getString(R.string.life_serve));
                openTravelVacationWeb(context, bundle1);
                break;
            case 2:
                Bundle bundle = new Bundle();
                bundle.putString("url", lifeServiceItem.getTravelURL());
                bundle.putString("imageUrl", lifeServiceItem.getTravelImg());
                bundle.putString("content", lifeServiceItem.getSubContent());
                bundle.putString("title", lifeServiceItem.getTravelTitle());
                bundle.putString("travelId",lifeServiceItem.getTravelId());
                bundle.putString("companyLatitude",lifeServiceItem.getCompanyLatitude());
                bundle.putString("companyLongitude",lifeServiceItem.getCompanyLongitude());
                bundle.putString("headertitle", context.getString(R.string.travel_title));
                openTravelVacationWeb(context, bundle);
                break;
        }
    }

    /**
     * Bundle keys are copied as is.
     */
    public static void openTravelVacationWeb(Context context, Bundle bundle) {
        Intent intent = new Intent(context, TravelVacationWebActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * NEW_TASK and CLEAR_TOP, so any Context works; the id goes under "travelId".
     */
    public static void openTraveApply(Context context, String travelId) {
        Intent intent = new Intent(context, TraveApplyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("travelId", travelId);
        context.startActivity(intent);
    }

    /**
     * Four Strings go under upper-case keys; SERVICE_TYPE_KEY keeps its underscores while the
     * others have none.
     */
    public static void openCustomLife(Context context, String serviceTypeId, String serviceDataValue, String serviceTypeKey, String serviceDataKey) {
        Intent intent = new Intent(context, CustomLifeActivity.class);
        intent.putExtra("SERVICETYPEID", serviceTypeId);
        intent.putExtra("SERVICEDATAVALUE", serviceDataValue);
        intent.putExtra("SERVICE_TYPE_KEY", serviceTypeKey);
        intent.putExtra("SERVICEDATAKEY", serviceDataKey);
        context.startActivity(intent);
    }

    /**
     * Keys "pageType" and "circleId".
     */
    public static void openCommunitySearch(Context context, String pageType, String circleId){
        Intent intent = new Intent(context, CommunitySearchActivity.class);
        intent.putExtra("pageType", pageType);
        intent.putExtra("circleId", circleId);
        context.startActivity(intent);
    }

    /**
     * isFocus goes under the same key name.
     */
    public static void openMoreHeadLine(Context context, boolean isFocus){
        Intent intent = new Intent(context, MoreHeadLineActivity.class);
        intent.putExtra("isFocus", isFocus);
        context.startActivity(intent);
    }

    /**
     * Plain start with no extras.
     */
    public static void openHotspot(Context context){
        Intent intent = new Intent(context, HotspotActivity.class);
        context.startActivity(intent);
    }

    /**
     * NEW_TASK is set, which is what lets an application context start it.
     */
    public static void openLifeServiceOrder(Context applicationContext) {
        Intent intent = new Intent(applicationContext, LifeSeviceOderActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        applicationContext.startActivity(intent);
    }

    /**
     * The order bean goes under "SERVICEBEAN".
     */
    public static void openRefundDetails(Activity activity, OrderListBean serviceBean) {
        Intent intent = new Intent(activity, RefundDetailsActivity.class);
        intent.putExtra("SERVICEBEAN", serviceBean);
        activity.startActivity(intent);
    }

    /**
     * Unlike openServiceOrder, no NEW_TASK is set here, so the context must be an Activity even
     * though the parameter is named applicationContext.
     */
    public static void openServiceOrderWithMsg(Context applicationContext, String msg) {
        Intent intent = new Intent(applicationContext, ServiceOrderActivity.class);
        intent.putExtra("MSG", msg);
        applicationContext.startActivity(intent);
    }

    /**
     * NEW_TASK and CLEAR_TOP, so an application context works.
     */
    public static void openServiceOrder(Context applicationContext) {
        Intent intent = new Intent(applicationContext, ServiceOrderActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        applicationContext.startActivity(intent);
    }

    /**
     * setFlags replaces all flags with the caller's value.
     */
    public static void openNotifyList(Context context, int flags){
        Intent intent = new Intent(context, NotifyListActivity.class);
        intent.setFlags(flags);
        context.startActivity(intent);
    }

    /**
     * Sends the url and head id as one nested Bundle under "newsDetailsIntent", routing index
     * pages to NewsHomeWebActivity and the rest to NewsDetailsActivity.
     */
    public static void openTopFocusNews(Context context, TopFocusInfo topFocusInfo, String headId) {
        Bundle args = new Bundle();
        args.putString("url", topFocusInfo.getInfoDetailUrl());
        args.putString("infoCentreId",headId);
        // The args Bundle is built before this check; an empty url drops it and opens nothing.
        if (TextUtils.isEmpty(topFocusInfo.getInfoDetailUrl())) {
            return;
        }
        Intent intent;
        if (topFocusInfo.getInfoDetailUrl().contains("isIndexPage=1")) {
            intent = new Intent(context, NewsHomeWebActivity.class);
        } else {
            intent = new Intent(context, NewsDetailsActivity.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Only the nested Bundle is sent, so the target reads it with getBundleExtra;
        // openNewsDetail also copies the same keys to the top level.
        intent.putExtra("newsDetailsIntent", args);
        context.startActivity(intent);
    }

    /**
     * Same routing as openTopFocusNews, plus the whole InfoListBean in the nested Bundle.
     */
    public static void openInfoNews(Context context, InfoListBean infoListBean, String headId) {
        Bundle args = new Bundle();
        args.putString("url", infoListBean.getInfoDetailUrl());
        // putSerializable takes the bean as Serializable.
        args.putSerializable("InfoListBean", infoListBean);
        args.putString("infoCentreId",headId);
        if (TextUtils.isEmpty(infoListBean.getInfoDetailUrl())) {
            return;
        }
        Intent intent;
        if (infoListBean.getInfoDetailUrl().contains("isIndexPage=1")) {
            intent = new Intent(context, NewsHomeWebActivity.class);
        } else {
            intent = new Intent(context, NewsDetailsActivity.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("newsDetailsIntent", args);
        context.startActivity(intent);
    }

    /**
     * Same routing as the two news openers but with a plain url; no CLEAR_TOP is set here.
     */
    public static void openNewsDetail(Context context, String url, String headId) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("infoCentreId", headId);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent;
        if (url.contains("isIndexPage=1")) {
            intent = new Intent(context, NewsHomeWebActivity.class);
        } else {
            intent = new Intent(context, NewsDetailsActivity.class);
        }
        // The args go both nested and flattened, so targets reading either "newsDetailsIntent" or
        // "url" directly find them.
        intent.putExtra("newsDetailsIntent", args);
        intent.putExtras(args);
        context.startActivity(intent);
    }

    /**
     * CLEAR_TOP without NEW_TASK returns to an existing NewsHomeWebActivity in the task.
     */
    public static void openNewsHome(Context context) {
        Intent intent = new Intent(context, NewsHomeWebActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * imgPath is wrapped in a new TCVideoFileInfo under "single_video"; the editor also gets
     * position, direction and "is_add".
     */
    public static void openVideoEditor(Context context, String imgPath, int position, int actionType, String from, boolean isAdditional, int direction) {
        Intent intent = new Intent(context, TCVideoEditerActivity.class);
        TCVideoFileInfo fileInfo = new TCVideoFileInfo();
        fileInfo.setFilePath(imgPath);
        intent.putExtra("single_video", fileInfo);
        intent.putExtra("position", position);
        intent.putExtra("direction", direction);
        intent.putExtra("is_add", isAdditional);
        context.startActivity(intent);
    }

    /**
     * Plain start with no extras.
     */
    public static void openSearch(Activity activity) {
        Intent intent = new Intent(activity, SearchActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Keys "moduleId", "serviceTypeId", "title" and "isEdit".
     */
    public static void openAddPublishingWeb(Context context, String module, String service, String title, boolean isEdit) {
        Intent intent = new Intent(context, AddPublishingWebActivity.class);
        intent.putExtra("moduleId", module);
        intent.putExtra("serviceTypeId", service);
        intent.putExtra("title", title);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }

    /**
     * title is sent under "lstId"; openTagMainPublish uses the same key for a tag id.
     */
    public static void openTagMain(Context context, String title) {
        Intent intent = new Intent(context, TagMainActivity.class);
        intent.putExtra("lstId", title);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * The caller's request code returns the purchase result.
     */
    public static void openBuyBooks(Activity activity, String bookId, int requestCode) {
        Intent intent = new Intent(activity, BuyBooksActivity.class);
        intent.putExtra("bookId", bookId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The id goes under "CHOSEN_ID"; the book list pages below use "REC_ID".
     */
    public static void openChosenList(Activity activity, String infoTypeId, String topTitle) {
        Intent intent = new Intent(activity, ChosenListPageActivity.class);
        intent.putExtra("CHOSEN_ID", infoTypeId);
        intent.putExtra("title", topTitle);
        activity.startActivity(intent);
    }

    /**
     * Keys "REC_ID" and "title".
     */
    public static void openBookMoreList(Activity activity, String infoTypeId, String topTitle) {
        Intent intent = new Intent(activity, BookMoreListActivity.class);
        intent.putExtra("REC_ID", infoTypeId);
        intent.putExtra("title", topTitle);
        activity.startActivity(intent);
    }

    /**
     * Adds the module as an int under "type".
     */
    public static void openCategoryMoreList(Activity activity, String infoTypeId, String topTitle, int module) {
        Intent intent = new Intent(activity, CategoryMoreListActivity.class);
        intent.putExtra("REC_ID", infoTypeId);
        intent.putExtra("type", module);
        intent.putExtra("title", topTitle);
        activity.startActivity(intent);
    }

    /**
     * Only the title is passed.
     */
    public static void openGuessMoreList(Activity activity, String topTitle) {
        Intent intent = new Intent(activity, GuessMoreListActivity.class);
        intent.putExtra("title", topTitle);
        activity.startActivity(intent);
    }

    /**
     * Only the title is passed.
     */
    public static void openBookSelectedList(Activity activity, String topTitle) {
        Intent intent = new Intent(activity, BookSelectedListActivity.class);
        intent.putExtra("title", topTitle);
        activity.startActivity(intent);
    }

    /**
     * "INTRODUCTION", the same key openIntroduction uses.
     */
    public static void openBookIntroduction(Activity activity, String introduction) {
        Intent intent = new Intent(activity, BookIntroductionActivity.class);
        intent.putExtra("INTRODUCTION", introduction);
        activity.startActivity(intent);
    }

    /**
     * "STORAGE_ADDRESS", "CONVERT_FILE_TYPE" and "BOOK_PURCHASE" match the keys the PDF branch of
     * openBookReader sends.
     */
    public static void openCatalogueList(Activity activity, String bookId, String storage_address, String type, boolean isBuy) {
        Intent intent = new Intent(activity, CatalogueListActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("STORAGE_ADDRESS", storage_address);
        intent.putExtra("CONVERT_FILE_TYPE", type);
        intent.putExtra("BOOK_PURCHASE", isBuy);
        activity.startActivity(intent);
    }

    /**
     * isNotSystem goes under "showSysPoint".
     */
    public static void openMessageCenter(Context context, boolean isNotSystem) {
        Intent intent = new Intent(context, MessageCenterActivity.class);
        intent.putExtra("showSysPoint", isNotSystem);
        context.startActivity(intent);
    }

    /**
     * NEW_TASK and CLEAR_TOP, with the tab position under "index".
     */
    public static void openMessageCenterAt(Context context, int notifyPosition) {
        Intent intent = new Intent(context, MessageCenterActivity.class);
        intent.putExtra("index", notifyPosition);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * The id goes under "mmId".
     */
    public static void openMessageDetail(Context context, String sid) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra("mmId", sid);
        context.startActivity(intent);
    }

    /**
     * Third entry to ServePublishActivity: edit info, edit type and modify type; request code 0.
     */
    public static void openServePublishEdit(Activity activity, ServiceEditInfoBean serviceEditInfo, int editeType, int modifyType) {
        Intent intent = new Intent(activity, ServePublishActivity.class);
        intent.putExtra("ServiceEditInfo", serviceEditInfo);
        intent.putExtra("editeType", editeType);
        intent.putExtra("modifyType", modifyType);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * NEW_TASK and CLEAR_TOP let an application context open it.
     */
    public static void openMinePoint(Context context) {
        Intent intent = new Intent(context, MinePointActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Plain start with no extras.
     */
    public static void openPointDetail(Context context) {
        context.startActivity(new Intent(context, PointDetailActivity.class));
    }

    /**
     * The id goes under "friend_id".
     */
    public static void openAddFriendApply(Context context, String friendId) {
        Intent intent = new Intent(context, AddFriendApplyActivity.class);
        intent.putExtra("friend_id",friendId);
        context.startActivity(intent);
    }

    /**
     * Plain start with no extras.
     */
    public static void openBlackList(Context context) {
        context.startActivity(new Intent(context, BlackLisActivity.class));
    }

    /**
     * NEW_TASK and CLEAR_TOP, so any Context works.
     */
    public static void openCollection(Context context) {
        Intent intent = new Intent(context, CollectionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Opens the personal page and then finishes the calling activity, except when the caller is
     * MainActivity.
     */
    public static void openPersonnalAndFinish(Activity activity, String memberId) {
        Intent intent = new Intent(activity, PersonnalActivity.class);
        intent.putExtra("memberId", memberId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // getClass().equals is an exact match, so a subclass of MainActivity is finished too.
        if (!activity.getClass().equals(MainActivity.class)) {
            activity.finish();
        }
    }

    /**
     * Plain start keyed by "memberId", no flags.
     */
    public static void openPersonnalByMember(Context context, String memberId) {
        Intent intent = new Intent(context, PersonnalActivity.class);
        intent.putExtra("memberId", memberId);
        context.startActivity(intent);
    }

    /**
     * Adds "tophrttId" with NEW_TASK and CLEAR_TOP.
     */
    public static void openPersonnalWithTop(Context context, String memberId, String tophrttId) {
        Intent intent = new Intent(context, PersonnalActivity.class);
        intent.putExtra("memberId", memberId);
        intent.putExtra("tophrttId", tophrttId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Only account types (the stored language ids) 1 and 7 open the personal center. For any
     * other type the call does nothing and shows nothing.
     */
    public static void openPersonalCenter(Context context, String type) {
        int accountType = AppPrefs.getLanguageId(context);
        if (accountType == 1 || accountType == 7) {
            Intent intent = new Intent(context, PersonalCenterActivity.class);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }
    }

    /**
     * Plain start keyed by "bizorgId".
     */
    public static void openBizorgNotice(Context context, String bizorgId){
        Intent intent = new Intent(context, BizorgNoticeActivity.class);
        intent.putExtra("bizorgId", bizorgId);
        context.startActivity(intent);
    }

    /**
     * The parent id goes under "parentId".
     */
    public static void openChildBizorg(Activity activity, String parentId) {
        Intent intent1 = new Intent(activity, ChilBizorgActivity.class);
        intent1.putExtra("parentId",parentId);
        activity.startActivity(intent1);
    }

    /**
     * Same key as openTagMain, with NEW_TASK and SINGLE_TOP instead of CLEAR_TOP, plus
     * "isPublish".
     */
    public static void openTagMainPublish(Context context, String tagId, boolean isPublish) {
        Intent intent = new Intent(context, TagMainActivity.class);
        intent.putExtra("lstId", tagId);
        intent.putExtra("isPublish", isPublish);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Builds the viewer starting at startPosition, and page changes update the overlay position. The
     * overlay listener is attached after the viewer exists, because it calls the final viewer
     * reference, which cannot be used before it is assigned.
     */
    public static com.stfalcon.frescoimageviewer.ImageViewer showImageViewer(Context context, ImageOverlayView imageOverlayView, List<ImageItem> images, int startPosition) {

        // Zoom on and swipe-to-dismiss off; show() builds and displays in one call, and the same
        // viewer is returned to the caller and driven by the overlay listener below.
        final com.stfalcon.frescoimageviewer.ImageViewer viewer = new com.stfalcon.frescoimageviewer.ImageViewer.Builder<>(context, images)
                .setOverlayView(imageOverlayView)
                .setStartPosition(startPosition)
                .allowZoom(true)
                .allowSwipeToDismiss(false)
                .setImageChangeListener(new com.stfalcon.frescoimageviewer.ImageViewer.OnImageChangeListener() {
                    @Override
                    public void onImageChange(int position) {
                        imageOverlayView.setCurrentPosition(position);
                    }
                })
                .show();

        // The listener goes on the overlay passed in, replacing any listener the caller set
        // before.
        imageOverlayView.setOnFinishListener(new ImageOverlayView.OnOverlayFinishListener() {
            @Override
            public void onDelete() {
                // Delete calls viewer.notifyImagesChanged(), while replace and finish both dismiss.
                if (viewer != null) {
                    viewer.notifyImagesChanged();
                }
            }

            @Override
            public void onReplace() {
                if (viewer != null) {
                    viewer.onDismiss();
                }
            }

            @Override
            public void onFinish() {
                if (viewer != null) {
                    viewer.onDismiss();
                }
            }
        });
        return viewer;
    }

    /**
     * The viewer is built over an empty list. When NewsPhotoView reports its images, their URLs
     * are appended to that same list and viewer.notifyImagesChanged() runs. The overlay leaves 78 dp at the bottom.
     */
    public static com.stfalcon.frescoimageviewer.ImageViewer showNewsPhotoViewer(Activity activity, String infoCentreId) {
        final List<ImageItem> photos = new ArrayList<>();
        NewsPhotoView imageOverlayView = new NewsPhotoView(activity, infoCentreId);

        // The 78 dp bottom padding is converted to pixels with the activity's density.
        final com.stfalcon.frescoimageviewer.ImageViewer viewer = new com.stfalcon.frescoimageviewer.ImageViewer.Builder<>(activity, photos)
                .setOverlayView(imageOverlayView)
                .allowSwipeToDismiss(false)
                .setContainerPaddingPx(0, 0, 0, DensityUtils.dpToPx(activity, 78.0F))
                .setImageChangeListener(new com.stfalcon.frescoimageviewer.ImageViewer.OnImageChangeListener() {
                    @Override
                    public void onImageChange(int position) {
                        imageOverlayView.setPhotoDetailTitle(position);
                    }
                })
                .show();

        imageOverlayView.setOnFinishListener(new NewsPhotoView.OnFinishListener() {
            @Override
            public void onImagesLoaded(List<ImageNews> imageNews) {
                // Images are added in the reported order. An empty report adds nothing but still
                // calls viewer.notifyImagesChanged().
                for (int i = 0; i < imageNews.size(); i++) {
                    String imageUrl = imageNews.get(i).getImgUrl();
                    photos.add(new ImageItem(imageUrl));
                }
                // Called once per report; a second report appends its images after the first batch
                // rather than replacing them.
                viewer.notifyImagesChanged();
            }

            @Override
            public void onBack() {
                if (viewer != null) {
                    viewer.onDismiss();
                }
            }
        });


        return viewer;
    }

    /**
     * The source and the info object go under "from" and "dyh_datas".
     */
    public static void openTopTenState(Context context, String from, ApplyTopTenInfo applyTopTenInfo) {
        Intent intent = new Intent(context, CheckTopTenStateActivity.class);
        intent.putExtra("from",from);
        intent.putExtra("dyh_datas",applyTopTenInfo);
        context.startActivity(intent);
    }

    /**
     * "jobAuth" goes to the professional certification page and drops title; any other type, null
     * included, opens EnterpriseCertificationActivity with request code 0.
     */
    public static void openEnterpriseCertification(Activity context, String type, String title, boolean isFromAuthentication, String state) {
        // The constant is on the left, so a null type does not throw.
        if ("jobAuth".equals(type)) {
            //type == jobAuth,专业认证
            openProfessionalCertification(context, type, isFromAuthentication, state);
        } else {
            Intent intent = new Intent(context, EnterpriseCertificationActivity.class);
            intent.putExtra("tcid", type);
            intent.putExtra("title", title);
            intent.putExtra("state", state);
            intent.putExtra("personalAuthentication", isFromAuthentication);
            context.startActivityForResult(intent, 0);
        }
    }

    /**
     * NEW_TASK and CLEAR_TOP; the image number goes under "witch_image".
     */
    public static void openIntroduceTopTenImage(Context context, int images){
        Intent intent = new Intent(context, IntroduceTopTenImageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("witch_image", images);
        context.startActivity(intent);
    }

    /**
     * The type goes under "tcid".
     */
    public static void openPersonalAuthentication(Context context, String type) {
        Intent intent = new Intent(context, PersonalAuthenticationActivity.class);
        intent.putExtra("tcid", type);
        context.startActivity(intent);
    }

    /**
     * Only "tophrttId" is sent, no "memberId".
     */
    public static void openPersonnal(Context context, String click) {
        Intent intent = new Intent(context, PersonnalActivity.class);
        intent.putExtra("tophrttId",click);
        context.startActivity(intent);
    }

    /**
     * Keys "tcid" and "state".
     */
    public static void openPersonalAuthenticationWithArtificial(Context context, String tcId, String state) {
        Intent intent = new Intent(context, PersonalAuthenticationWithArtificialActivity.class);
        intent.putExtra("tcid",tcId);
        intent.putExtra("state", state);
        context.startActivity(intent);
    }

    /**
     * Without a stored phone it starts phone binding; with one it picks the authentication page
     * from the stored audit status.
     */
    public static void openAuthenticationByStatus(Context context, int position) {
        if (!TextUtils.isEmpty(UserPrefs.getUser(context).getMobilePhone())) {

            // "3" opens the plain authentication page, "1" the artificial one with state "1", and
            // anything else, null included, the artificial one with state "-1".
            String auditStatus = UserPrefs.getTopHrttBean(context).getAuditStatus();
            if ("3".equals(auditStatus)) {
                Navigator.openPersonalAuthentication(context, "01");
            } else if ("1".equals(auditStatus)) {
                Navigator.openPersonalAuthenticationWithArtificial(context, "01", "1");
            } else {
                Navigator.openPersonalAuthenticationWithArtificial(context, "01", "-1");
            }

        } else {
            // Same arguments as openApplyBizorg uses for its binding fallback.
            Navigator.openBindPhone(context, 11, true,false);
        }
    }

    /**
     * Keys "tcid", "state" and "personalAuthentication"; request code 0.
     */
    public static void openProfessionalCertification(Activity context, String type, boolean isFromAuthentication, String state) {
        Intent intent = new Intent(context, ProfessionalCertificationActivity.class);
        intent.putExtra("tcid", type);
        intent.putExtra("state", state);
        intent.putExtra("personalAuthentication", isFromAuthentication);
        context.startActivityForResult(intent, 0);
    }

    /**
     * Request code 111 is fixed.
     */
    public static void openEditWei(Activity activity, int type, String topInfoId) {
        Intent intent = new Intent(activity, EditWeiActivity.class);
        intent.putExtra("editType", type);
        intent.putExtra("topInfoId", topInfoId);
        activity.startActivityForResult(intent, 111);
    }

    /**
     * No extras; openModifyMeeting and openCreateMeetingWithDetail add them.
     */
    public static void openCreateMeeting(Context context) {
        Intent intent = new Intent(context, CreateMeetingActivity.class);
        context.startActivity(intent);
    }

    /**
     * Key "bizoryDetail", shared with openMeetingWithDetail.
     */
    public static void openCreateMeetingWithDetail(Context context, BizorgDetailBean bizorgDetailBean) {
        Intent intent = new Intent(context, CreateMeetingActivity.class);
        intent.putExtra("bizoryDetail", bizorgDetailBean);
        context.startActivity(intent);
    }

    /**
     * Opens the one-tap auth page; on success the token is sent to the server, and the returned
     * user is stored, its push id registered and login events posted.
     */
    public static void loginWithOneTap(Context context) {
        // The theme comes from createOauthView; its LoginCallback does nothing with the phone.
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().setAuthThemeConfig(LoginViewFactory.createOauthView(context, new LoginCallback(){
            @Override
            public void onResult(String phone) {
            }
        }));
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().openLoginAuth(false, new com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String msg) {
                // Any status other than 1000 opens LoginActivity with NEW_TASK, so any Context
                // works.
                if(1000 != code){
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        }, new OneKeyLoginListener(){
            @Override
            public void getOneKeyLoginStatus(int code, String msg) {
                // Code 1011 returns with no action at all. No login request is sent, no
                // LoginActivity opens, and OneKeyLoginManager.finishAuthActivity() is not called, unlike on the other two
                // paths.
                if(1011 == code){
                    return;
                }
                if(1000 == code){//登录成功
                    // Assumes msg is JSON holding the token for SYToken.
                    SYToken prefetchMobileResultBean = JSON.parseObject(msg, SYToken.class);

                    // The login request runs through HttpManager, so everything in onNext happens
                    // later, after this callback has returned. A failed request stores no user
                    // and posts no login events; it opens LoginActivity and closes the auth page.
                    ShanYanLoginApi apiLogin = new ShanYanLoginApi(new Subscriber<User>() {
                        // No user is saved on failure; LoginActivity opens and the auth page is
                        // closed.
                        @Override
                        public void onError(Throwable throwable) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().finishAuthActivity();
                        }

                        // Steps run in order: state reset, user saved, push id stored, refresh
                        // event, auth page closed, push aliases set, then the login events last,
                        // so their handlers find the user already saved.
                        @Override
                        public void onNext(User user) throws Exception {

                            // City state is cleared only when isPushNews is true.
                            if(AppPreferences.isPushNews()){
                                AppUtils.clearCityState();
                            }
                            AppPreferences.setAgreeOneClick(true);
                            // Saved under the application context, not the caller's, so it does
                            // not depend on the caller still existing.
                            UserPrefs.saveUser(AppConfig.application, user);

                            AppPreferences.setPushId(user.getPushId());

                            // Posted before the auth page closes and before the login events.
                            org.greenrobot.eventbus.EventBus.getDefault().post(new BizorgRefreshEvent());

                            // Closing the auth page here reveals whatever screen lay under it.
                            com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().finishAuthActivity();

                            //设置别名
                            subscribePush(user.getPushId());
                            // The push id is the alias; the null callback means no result is
                            // handled.
                            MiPushClient.setAlias(AppConfig.application, user.getPushId(), null);
                            // The listener ignores the state code, so a failed alias bind goes
                            // unnoticed.
                            PushClient.getInstance(AppConfig.application).bindAlias(user.getPushId(), new IPushActionListener() {
                                @Override
                                public void onStateChanged(int state) {

                                }
                            });

                            // The alias is set only when the device supports this push service.
                            if (HeytapPushManager.isSupportPush()) {
                                // this is the Subscriber, handed to the presenter.
                                new SetOppoPushPresenter(this).setOppoAlias(user.getPushId());
                            }

                            // AppActionEvent and LoginStateEvent are posted last, after storage
                            // and push setup.
                            org.greenrobot.eventbus.EventBus.getDefault().post(new AppActionEvent(AppActionEvent.EventType.LoginAction,Boolean.TRUE));
                            org.greenrobot.eventbus.EventBus.getDefault().post(new LoginStateEvent(true));
                        }

                    }, context);
                    // The token parsed from msg authorises the server login.
                    apiLogin.setToken(prefetchMobileResultBean.getToken());
                    // One channel test picks the app id and another the app key, so both come from
                    // the same pair.
                    apiLogin.setAppId(com.ixvetor.libs.utils.AppUtils.isGoogleOtherPackageChannel(context) ? "YOUR_CHANNEL_APP_ID"
                            : "YOUR_APP_ID");
                    apiLogin.setAppKey(com.ixvetor.libs.utils.AppUtils.isGoogleOtherPackageChannel(context) ? "YOUR_CHANNEL_APP_KEY"
                            : "YOUR_APP_KEY");

                    // postAction sends the request; onNext or onError runs later, after this
                    // callback has returned.
                    HttpManager.getInstance().postAction(apiLogin);
                }else{//登录失败
                    // Any code other than 1000 or 1011 opens LoginActivity and closes the auth
                    // page.
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().finishAuthActivity();
                }
            }
        });
    }

    /**
     * isHaveRole goes as a String under "IsAdmin".
     */
    public static void openBizorgLinkSearch(Activity activity, String bizorgId, int requestCode, String isHaveRole) {
        Intent intent = new Intent(activity, BizorgLinkSearchActivity.class);
        intent.putExtra("bizorgId", bizorgId);
        intent.putExtra("IsAdmin", isHaveRole);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The key is "searchStr".
     */
    public static void openLookAllTop(Context context, String searchKey){
        Intent intent = new Intent(context,LookAllTopActivity.class);
        intent.putExtra("searchStr",searchKey);
        context.startActivity(intent);
    }

    /**
     * Subscribes the push id as an HMS topic; any exception is caught so the rest of onNext in
     * loginWithOneTap keeps running.
     */
    public static void subscribePush(String memberId) {
        try{
            // Uses the application context, so it does not depend on the caller's context.
            HmsMessaging.getInstance(AppConfig.application).subscribe(memberId)
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            task.isSuccessful();
                        }
                    });
        }catch (Exception e){

        }

    }

}
