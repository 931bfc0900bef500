/*
 * Lets the user write and send a share of a lifeshare post to their friends' feed. preInit copies
 * the intent extras into fields, and initData2 then uses them. It pre-fills the edit box with a
 * quoted forward, lays out the preview card and wires the toolbar send button to the share
 * presenter. Results come back through the view callbacks. Success may start a transmit request,
 * posts two EventBus events and closes the screen, while failure shows a snackbar and also closes
 * it. preInit must run before initData2, which reads every field it sets.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageLoader;
import app.image2.SpanFactory;
import app.prefs.UserPrefs;
import app.event.RequestResultEvent;
import app.event.TextHolder;
import org.greenrobot.eventbus.EventBus;

import com.ixvetor.libs.httprequest.entities.NewPersonalInfo;
import com.ixvetor.libs.httprequest.iviews.IGetNewMemberInfoView;
import com.ixvetor.libs.httprequest.iviews.IShare2Dynamic;
import com.ixvetor.libs.httprequest.iviews.ITransmitView;
import com.ixvetor.libs.httprequest.presenters.GetNewMemberInfoPresenter;
import com.ixvetor.libs.httprequest.presenters.Share2FriendsDynamicPresent;
import com.ixvetor.libs.httprequest.presenters.TransmitPresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;

import io.github.rockerhieu.emojicon.EmojiconEditText;

import java.util.Map;

public class Share2FriendsDynamicActivity extends ToolBarActivity implements View.OnClickListener, IShare2Dynamic,
        ITransmitView , IGetNewMemberInfoView {

    private EmojiconEditText descEdit;
    private String shareTitle;//分享标题
    private String shareUrl;//分享链接
    private String shareImageUrl;//分享lifeshare的图片地址
    private String defaultText;//分享默认转发内容

   private ImageView shareImage;
   private TextView shareText;
    private ImageLoader imageLoader;
    private Share2FriendsDynamicPresent sharePresenter;
    private TransmitPresenter transmitPresenter;
    private String infoCentreId;
    private String lifeshareId;
    private String lifeshareType;
    private String memberName;
    private String content;
    private String memberId;
    private String topName;
    private String topHrttId;
    private boolean fromPersonalHome;

    /**
     * Holds the pre-filled quote; the send handler compares the edited text with it to tell
     * whether the user changed anything.
     */
    private String forwardText="";

    private ImageView memberAvatar;
    private ImageView avatarBadge;
    private View fragmentLayout;
    private GetNewMemberInfoPresenter memberInfoPresenter;
    private String shareMemberName;//lifeshare分享人姓名

    /**
     * Returns true when the trimmed des occurs inside the trimmed src, and false when either is
     * null. Example: src " hello world " and des " world " give true. A des of only spaces passes
     * the length check, trims to "", and contains("") then returns true.
     */
    public static boolean isTextContained(String src, String des) {

        if (src == null || des == null) {
            return false;
        }

        src = src.trim();
        String trimmedDes = des.trim();

        // the emptiness check looks at the untrimmed text
        if (des.length() == 0) {
            return false;
        }

        boolean isContained = false;

        if (src.contains(trimmedDes)) {
            isContained = true;
        }

        return isContained;
    }


    /**
     * When non-null, _success calls it in place of the default snackbar and toast.
     */
    private ShareCallback shareCallback;


    public interface ShareCallback {
        void onShareSuccess();
    }

    @Override
    protected void initData2() {
        descEdit = findViewById(R.id.sns_desc_tv);
        shareImage = findViewById(R.id.baskin_image);
        memberAvatar = findViewById(R.id.iv_member_avator);
        avatarBadge = findViewById(R.id.img_avator_v);
        shareText = findViewById(R.id.baskin_text);
        fragmentLayout=findViewById(R.id.fragment_layout);
        // Read before the edit text is overwritten below, so it keeps whatever text the layout
        // starts with.
        defaultText = descEdit.getText().toString();

        sharePresenter = new Share2FriendsDynamicPresent(this);
        transmitPresenter = new TransmitPresenter(this);

        // Member info is requested when either id is present; its result only affects avatarBadge,
        // through getMemberInfoSuccess.
        if (!TextUtils.isEmpty(topHrttId) || !TextUtils.isEmpty(memberId)) {
            //入参(memberId,)
            memberInfoPresenter = new GetNewMemberInfoPresenter(this);
            memberInfoPresenter.getMemberInfo(memberId,topHrttId);
        }

        // Quote format is "//@" + name + "：" + content, with memberName preferred over topName.
        // Example: memberName "Ann" and content "hi" give "//@Ann：hi". If both names are null,
        // forwardText stays "".
        if (!TextUtils.isEmpty(content)) {

            if(memberName != null){
                forwardText = "//@"+memberName+"："+content;
            }else if(topName != null){
                forwardText = "//@"+topName+"："+content;
            }
            // Clears the quote when the share title already contains the content.
            if (!TextUtils.isEmpty(shareTitle) && !TextUtils.isEmpty(content)) {
                if (isTextContained(shareTitle, content)) {
                    forwardText = "";
                }
            }
            descEdit.setText(SpanFactory.createRichText(currentActivity, forwardText, null));

        }

        getToolBarHelper().setRightText(getString(R.string.send), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text that differs from the pre-filled quote is sent as typed. If it is
                // unchanged, including when both are empty, a fixed prefix string is added before
                // sending.
                String message = descEdit.getText().toString();
                if (!message.equals(forwardText)) {
                    sharePresenter.share(shareTitle, shareUrl, shareImageUrl, message, lifeshareId, lifeshareType);
                } else {
                    sharePresenter.share(shareTitle, shareUrl, shareImageUrl, "\u8f6c\u53d1\u4e86" + message, lifeshareId, lifeshareType);
                }
            }
        });

        // Without an image URL, both preview views are hidden. Otherwise the lifeshareType check
        // runs after the fromPersonalHome check and overwrites both visibilities. Type "4"
        // therefore shows the text layout and every other type shows the image, whatever
        // fromPersonalHome is. Only the CENTER_VERTICAL gravity from the first branch survives.
        if (TextUtils.isEmpty(shareImageUrl)) {
           shareImage.setVisibility(View.GONE);
            fragmentLayout.setVisibility(View.GONE);
        } else {
            if (fromPersonalHome) {
               shareImage.setVisibility(View.GONE);
                fragmentLayout.setVisibility(View.VISIBLE);
              shareText.setGravity(Gravity.CENTER_VERTICAL);
            } else {
               shareImage.setVisibility(View.VISIBLE);
               fragmentLayout.setVisibility(View.GONE);
            }
            if ("4".equals(lifeshareType)) {
               shareImage.setVisibility(View.GONE);
                fragmentLayout.setVisibility(View.VISIBLE);
                shareText.setGravity(Gravity.CENTER_VERTICAL);
            } else {
               shareImage.setVisibility(View.VISIBLE);
                fragmentLayout.setVisibility(View.GONE);
            }
        }

        imageLoader = new ImageLoader(currentActivity);

      ViewGroup.LayoutParams layoutParams = shareImage.getLayoutParams();
        // Height is (screen width − 36dp) × 0.68 / 3, truncated to int. Example: a 1080px screen
        // at density 3 gives 36dp = 108px, so 972 × 0.68 / 3 = 220.32, which becomes 220.
        int counts = (int) ((DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(currentActivity, 36.0F)) * 0.68 / 3.0);
        layoutParams.height = counts;
       shareImage.setLayoutParams(layoutParams);
        imageLoader.display(shareImageUrl, shareImage);
        // The preview image and the member avatar both load the same shareImageUrl.
        imageLoader.display(shareImageUrl, memberAvatar);
        // Maps a display name to a member id and is passed with the title to createRichText. An
        // entry is added only for types other than "1" and "4", only when shareMemberName is
        // empty, and memberName is preferred over topName.
        Map<String, String> map = new ArrayMap<>();
        if (!"1".equals(lifeshareType)) {
            if ("4".equals(lifeshareType) ) {
            } else {
                if(TextUtils.isEmpty(shareMemberName)){
                    if(memberName != null){
                        map.put(memberName,memberId);
                    }else if(topName != null){
                        map.put(topName,topHrttId);
                    }
                }
            }
        }  else {
            if(TextUtils.isEmpty(shareMemberName)){
            }
        }
        shareText.setText(SpanFactory.createRichText(currentActivity, shareTitle, map));
    }


    @Override
    protected void preInit() {
        Bundle extras = getIntent().getExtras();
        // Keys must match those put by the launching screen. A missing string extra reads as null
        // and the missing boolean as false.
        shareTitle = extras.getString("lifeshareUrlTitle");
        shareImageUrl = extras.getString("lifeshareUrlImg");
        shareUrl = extras.getString("lifeshareUrl");
        infoCentreId = extras.getString("infoCentreId");
        lifeshareId = extras.getString("lifeshareId");
        lifeshareType = extras.getString("lifeshareType");
        memberName = extras.getString("memberName");
        shareMemberName = extras.getString("shareMemberName");
        memberId = extras.getString("memberId");
        topHrttId = extras.getString("tophrttId");
        topName = extras.getString("topname");
        content = extras.getString("content");
        fromPersonalHome = extras.getBoolean("isFromPersonalHom");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.aty_share2friends;
    }

    @Override
    public void _fail(String arg0) {
        // On failure, the screen closes after the message, so the typed text is discarded.
        SnackbarUtils.showFailure(this, getString(R.string.share_fail));
        finish();
    }

    @Override
    public void _success(String msg) {
        if (shareCallback != null) {
            shareCallback.onShareSuccess();
        } else {
            SnackbarUtils.showSuccess(this, getString(R.string.share_success));
            showToast(getString(R.string.share_success));
        }
        // Transmit runs only when an info-centre id came in the extras and a user is stored in
        // UserPrefs.
        if (infoCentreId != null && UserPrefs.hasUser(currentActivity)) {
            transmitPresenter.transmit(infoCentreId);
        }
        // Both events are posted before finish, whichever success message path was taken.
        EventBus.getDefault().post(new RequestResultEvent(true, 17));
       EventBus.getDefault().post(new TextHolder("8"));

        finish();
    }

    @Override
    public void onClick(View v) {

    }
    @Override
    public void transmitSuccess(String arg) {
    }

    @Override
    public void getMemberInfoSuccess(NewPersonalInfo personalInfo) {
        // An empty rank image hides the badge; otherwise the badge loads it, with ic_v1 shown
        // until it arrives.
        if (TextUtils.isEmpty(personalInfo.getMemberInfo().getMemberRankImage())) {
            avatarBadge.setVisibility(View.GONE);
        } else {
            avatarBadge.setVisibility(View.VISIBLE);
            imageLoader.displayWithPlaceholder(personalInfo.getMemberInfo().getMemberRankImage(), avatarBadge, R.drawable.ic_v1);
        }
    }
}
