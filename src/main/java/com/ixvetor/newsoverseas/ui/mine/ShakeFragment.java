/*
 * Runs the same shake-for-news flow as ShakeActivity, hosted in a fragment. A shake reported by
 * ShakeDetector plays the wobble, the request to GetNewsByShakingPresenter is sent when the wobble
 * ends, and the JSON replies arriving through the IGetShakeNewsView methods drive the result
 * dialog, the share dialogs and the cost text. Views are filled by ShakeFragment_ViewBinding, and
 * contexts come from hostContext or getActivity. Sharing the feature starts from an EventBus
 * ShareEvent or ShareRequestEvent rather than a toolbar icon. Because unbind sets the bound views
 * to null, replies that arrive late check them before use.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.dialog.TitleDialog;
import app.event.ShareRequestEvent;
import app.event.ShareEvent;
import app.image2.AppUtils;
import app.nav.Navigator;
import app.toolbar.ActionBarFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvetor.libs.httprequest.entities.ShakeNewsInfo;
import com.ixvetor.libs.httprequest.entities.ShakeRecord;
import com.ixvetor.libs.httprequest.iviews.IGetShakeNewsView;
import com.ixvetor.libs.httprequest.presenters.GetNewsByShakingPresenter;
import com.ixvetor.libs.utils.StringUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;
import com.ixvetor.newsoverseas.widgets.ShakeDetector;
import com.ixvetor.newsoverseas.widgets.ShakeFeedback;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class ShakeFragment extends ActionBarFragment implements ShakeDetector.OnShakeListener, View.OnClickListener, IGetShakeNewsView {

    /**
     * Created in initData3 with this fragment as its listener, and it listens only between
     * onResume and onPause.
     */
    private ShakeDetector sensorHelper;
    private ShakeFeedback animHelper;
    /**
     * Set when a round starts and cleared by bindingData or _failed; onShake ignores shakes while
     * it is true.
     */
    public boolean isShaking = false;

    @BindView(R.id.shake_img)
    ImageView mImgShake;
    @BindView(R.id.ll_shakerecord)
    LinearLayout mLlShakerecord;
    private GetNewsByShakingPresenter presenter;
    @BindView(R.id.progress_shake)
    ProgressBar mProgress;
    @BindView(R.id.shake_info)
    TextView shake_info;
    /**
     * Points cost of a shake from the getShakeInfo reply, joined into the cost message when no
     * free shakes remain.
     */
    private String consume;
    private String shareFlag;


    /**
     * Rotates between the two angles in degrees about the view's centre for duration ms and holds
     * the final angle.
     */
    @SuppressWarnings("SameParameterValue")
    public static Animation createRotateAnimation(float from, float to, long duration) {
        RotateAnimation ra = new RotateAnimation(
                from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        ra.setDuration(duration);
        ra.setFillAfter(true);
        return ra;
    }

    public static ShakeFragment newInstance() {
        return new ShakeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shake;
    }
    /**
     * Begins a round. fetchShareNews runs only in onAnimationEnd, so the network request waits for
     * the whole wobble.
     */
    private void startShakeAnimation() {
        animHelper.playStartEffect();
        isShaking = true;
        mProgress.setVisibility(View.VISIBLE);

        Animation shakeAnim = createShakeAnimation(mImgShake.getLeft());
        shakeAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                fetchShareNews();
            }
        });
        mImgShake.startAnimation(shakeAnim);
    }

    // Back-and-forth rotations that make the image wobble while shaking
    public static Animation createShakeAnimation(int leftPos) {
        // true shares one interpolator across the children. The 0 to 0 child only holds the image
        // still before the swings start at 300 ms.
        AnimationSet as = new AnimationSet(true);
        Animation ra = createRotateAnimation(0, 0, 100);
        ra.setStartOffset(100);
        as.addAnimation(ra);
        ra = createRotateAnimation(-300, 0, 200);
        ra.setStartOffset(300);
        as.addAnimation(ra);
        // The 600 degree swing is double the others and opposite in sign, so the image swings back
        // hard between them.
        ra = createRotateAnimation(600, 0, 200);
        ra.setStartOffset(500);
        as.addAnimation(ra);
        ra = createRotateAnimation(-300, 0, 200);
        ra.setStartOffset(700);
        as.addAnimation(ra);
        as.setFillAfter(true);
        // setDuration on a set applies to every child, so each swing lasts 640 ms. The last one,
        // offset 700 ms, ends at 1340 ms, which is when onAnimationEnd fires.
        as.setDuration(640);
        return as;
    }

    private void fetchShareNews() {
        presenter.getShareNews();
    }

    private void addShareCount() {
        presenter.addShareCount();
    }

    /**
     * Uses getActivity as the dialog context. Share and image paths are expanded with
     * AppUtils.buildFullUrl, and a finished share is counted through addShareCount.
     */
    private void showShareDialog(final ShakeNewsInfo newInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("title", newInfo.getInfoTitle());
        bundle.putString("subContent", newInfo.getSubContent());
        bundle.putString("url", AppUtils.buildFullUrl(newInfo.getShareUrl()));
        bundle.putString("imageUrl", AppUtils.buildFullUrl(newInfo.getInfoImage()));

        bundle.putBoolean("isShowSettingInShare", false);


        ShareDialog dialog = ShareDialog.newInstance(getActivity(), bundle);
        dialog.setListener(new ShareDialog.ShareListener() {
            @Override
            public void onShareFinished() {
                addShareCount();
            }
        });
    }

    /**
     * Requests the share content for the shake feature, keyed "shake"; it is called from both
     * EventBus handlers, and the reply is handled in getShareInfoSuccess.
     */
    private void requestShareInfo() {
        presenter.getShareInfo("shake", null);
    }

    /**
     * Builds the dialog on hostContext. canSend changes only the button label; send and cancel
     * dismiss the dialog, while the news block opens the detail page without dismissing it.
     */
    private void showResultDialog(String msg, boolean isError, boolean canSend, final ShakeNewsInfo newInfo) {
        animHelper.playEndEffect();
        final TitleDialog dialog = new TitleDialog(hostContext);
        TextView grade = dialog.findViewById(R.id.grade);
        TextView title = dialog.findViewById(R.id.newtitle);
        TextView content = dialog.findViewById(R.id.newcontent);
        TextView source = dialog.findViewById(R.id.newsource);
        TextView time = dialog.findViewById(R.id.newtime);
        LinearLayout news = dialog.findViewById(R.id.news);
        Button send = dialog.findViewById(R.id.btn_send);
        TextView btnCancel = dialog.findViewById(R.id.delete);

        grade.setText(msg);

        title.setText(newInfo.getInfoTitle());

        content.setText(newInfo.getSubContent());

        source.setText(newInfo.getQuoteFrom());

        time.setText(StringUtils.formatTime(newInfo.getInfoStartTime(), this.hostContext));

        if (!canSend) {
            send.setText(getString(R.string.get_a_chance_by_share));
        } else {
            send.setText(getString(R.string.share));
        }

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog(newInfo);
                dialog.dismiss();
            }
        });
        news.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openNewsDetail(hostContext, newInfo.getShareUrl(), newInfo.getInfoCentreId());
            }
        });

        dialog.show();
    }

    /**
     * No views are looked up here because they come from the binding. The presenter is created
     * before getShakeInfo is sent and before a shake can reach fetchShareNews.
     */
    @Override
    protected void initData3() {


        presenter = new GetNewsByShakingPresenter(this);


        animHelper = new ShakeFeedback(getActivity());

        sensorHelper = new ShakeDetector(this);

        // The reply arrives in getShakeRecordInfoSuccess and sets consume.
        presenter.getShakeInfo();

    }

    @Override
    public void onShake() {
        if (!isShaking) {
            startShakeAnimation();
        }
    }

    @Override
    public void _failed(String msg) {
        // mProgress is null once the views are unbound, so the check lets a late failure reset the
        // round without touching the view.
        isShaking = false;
        if (mProgress != null)
            mProgress.setVisibility(View.INVISIBLE);
    }

    /**
     * Handles the reply to addShareCount. A freeShakeCount above 0 shows the free text; 0 or a
     * missing key shows spend + consume + points-to-shake, and the server's msg is toasted on
     * hostContext.
     */
    @Override
    public void addCountSuccess(String response) {
        JSONObject object = JSON.parseObject(response);
        int freeCount = object.getIntValue("freeShakeCount");
        if (freeCount > 0) {
            shake_info.setText(getString(R.string.free_shake_it_off));
        } else {
            shake_info.setText(getString(R.string.spen) + consume + getString(R.string.points_to_shake));
        }
        Toast.makeText(hostContext, object.getString("msg"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void bindingData(final String response) {
        // After unbind, shake_info is null, so a reply arriving late only clears isShaking and
        // shows nothing.
        if (shake_info == null) {
            isShaking = false;
            return;
        }
        JSONObject object = JSON.parseObject(response);
        // informationcentre and shakerecord hold JSON strings that are parsed again into
        // ShakeNewsInfo and ShakeRecord.
        Boolean isSuccess = object.getBoolean("isShakeSuccess");
        Boolean isShare = object.getBoolean("isShare");
        int freeCount = object.getIntValue("freeShakeCount");
        String info = object.getString("informationcentre");
        ShakeNewsInfo newInfo = JSON.parseObject(info, ShakeNewsInfo.class);
        if (freeCount > 0) {
            shake_info.setText(getString(R.string.free_shake_it_off));
        } else {
            shake_info.setText(getString(R.string.spen) + consume + getString(R.string.points_to_shake));
        }
        // On success the message reports the record's gainGrade as points earned, whichever
        // isShare is; on failure it reports that points are not enough, and the news item is still
        // shown. isShare becomes canSend and only picks the button label.
        if (isSuccess) {
            String icon_gift = object.getString("shakerecord");
            ShakeRecord shakerecord = JSON.parseObject(icon_gift, ShakeRecord.class);
            if (!isShare) {
                showResultDialog(getString(R.string.earn) + shakerecord.getGainGrade() + getString(R.string.point), false, isShare, newInfo);
            } else {
                showResultDialog(getString(R.string.earn) + shakerecord.getGainGrade() + getString(R.string.point), false, isShare, newInfo);
            }
        } else {
            showResultDialog(getString(R.string.points_not_enough), true, isShare, newInfo);
        }


        // Reset only after the dialog is up, so no new round can overlap this one.
        isShaking = false;
        mProgress.setVisibility(View.INVISIBLE);
    }

    /**
     * Stores consume for every later cost message. For example, freeShakeCount 0 with consume "10"
     * shows spend + 10 + points-to-shake.
     */
    @Override
    public void getShakeRecordInfoSuccess(String response) {
        JSONObject object = JSON.parseObject(response);
        consume = object.getString("consume");
        shareFlag = object.getString("isShare");
        int freeCount = object.getIntValue("freeShakeCount");
        if (freeCount > 0) {
            shake_info.setText(R.string.free_shake_it_off);
        } else {
            shake_info.setText(getString(R.string.spen) + consume + getString(R.string.points_to_shake));
        }
    }

    /**
     * Copies title, content, url and img into the ShareDialog bundle keys as received, without the
     * buildFullUrl step used in showShareDialog.
     */
    @Override
    public void getShareInfoSuccess(String response) {
        JSONObject jso = JSON.parseObject(response);
        String title = jso.getString("title");
        String cont = jso.getString("content");
        String url = jso.getString("url");
        String imageUrl = jso.getString("img");

        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("subContent", cont);
        bundle.putBoolean("isShowSettingInShare", false);
        bundle.putString("url", url);
        bundle.putString("imageUrl", imageUrl);
        ShareDialog dialog = ShareDialog.newInstance(getActivity(), bundle);
        dialog.setListener(new ShareDialog.ShareListener() {
            @Override
            public void onShareFinished() {
                addShareCount();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // No ids are handled here; the record row click goes to onViewClicked through the binding.
        switch (v.getId()) {
            default:
                break;
        }
    }

    /**
     * EventBus delivers this on the main thread, so the presenter call and the dialog it leads to
     * stay on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(ShareEvent s) {
        requestShareInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops shake detection while paused; onResume fetches the SensorManager from hostContext
        // and restarts it.
        sensorHelper.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorManager sm = (SensorManager) hostContext.getSystemService(Context.SENSOR_SERVICE);
        sensorHelper.start(sm);
    }

    /**
     * Opens the shake record list; the binding wires this to the ll_shakerecord row through a
     * debouncing listener.
     */
    @OnClick(R.id.ll_shakerecord)
    public void onViewClicked() {

        Intent intent = new Intent(hostContext, ShakeRecordActivity.class);
        startActivity(intent);
    }


    /**
     * A second event type that starts the same share request as ShareEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(ShareRequestEvent s) {
       requestShareInfo();
    }
}
