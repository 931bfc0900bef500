/*
 * Runs a shake-for-news screen. ShakeDetector reports a device shake to onShake, which plays the
 * start effect and wobbles the image. When that animation ends, the screen asks
 * GetNewsByShakingPresenter for a news item, and the replies come back as JSON strings through the
 * IGetShakeNewsView methods. bindingData shows a dialog with the points earned and the news, from
 * which the user can share it or open it, and a finished share is reported back through
 * addShareCount. The isShaking flag blocks new shakes from the start of the animation until
 * bindingData or _failed clears it, and the sensor listens only between onResume and onPause.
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
import app.image2.AppUtils;
import app.nav.Navigator;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvetor.libs.httprequest.entities.ShakeNewsInfo;
import com.ixvetor.libs.httprequest.entities.ShakeRecord;
import com.ixvetor.libs.httprequest.iviews.IGetShakeNewsView;
import com.ixvetor.libs.httprequest.presenters.GetNewsByShakingPresenter;
import com.ixvetor.libs.utils.StringUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;
import com.ixvetor.newsoverseas.widgets.ShakeDetector;
import com.ixvetor.newsoverseas.widgets.ShakeFeedback;

public class ShakeActivity extends ToolBarActivity implements ShakeDetector.OnShakeListener, View.OnClickListener, IGetShakeNewsView {

    /**
     * Created in initData2 with this activity as its listener, then started in onResume and
     * stopped in onPause.
     */
    private ShakeDetector sensorHelper;
    private ShakeFeedback animHelper;
    /**
     * True from startShakeAnimation until a reply or a failure arrives; onShake drops shakes while
     * it is set, so one shake round sends one request.
     */
    public boolean isShaking = false;
    private ImageView imgShake;
    private GetNewsByShakingPresenter presenter;
    private ProgressBar progressBar;
    private TextView shakeInfo;
    /**
     * Points cost of a shake, taken from the getShakeInfo reply and joined into the cost message
     * whenever freeShakeCount is 0 or absent.
     */
    private String consume;
    private String shareFlag;

    /**
     * Rotates from 'from' to 'to' degrees about the view's own centre (pivot at 0.5 of its width
     * and height) for duration ms, and keeps the final angle after it ends.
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

    /**
     * Starts one shake round. The news request is sent only from onAnimationEnd, so the result
     * dialog cannot appear before the wobble has finished.
     */
    private void startShakeAnimation() {
        animHelper.playStartEffect();
        isShaking = true;
        progressBar.setVisibility(View.VISIBLE);

        Animation shakeAnim = createShakeAnimation(imgShake.getLeft());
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
        imgShake.startAnimation(shakeAnim);
    }

    // Back-and-forth rotations that make the image wobble while shaking
    public static Animation createShakeAnimation(int leftPos) {
        // Passing true makes the children share the set's interpolator. The first child rotates
        // from 0 to 0, so it only holds the image still for its span.
        AnimationSet as = new AnimationSet(true);
        Animation ra = createRotateAnimation(0, 0, 100);
        ra.setStartOffset(100);
        as.addAnimation(ra);
        ra = createRotateAnimation(-300, 0, 200);
        ra.setStartOffset(300);
        as.addAnimation(ra);
        // The middle swing starts at 600 degrees, twice as far as the swings around it and in the
        // opposite direction, so the image jerks back the other way.
        ra = createRotateAnimation(600, 0, 200);
        ra.setStartOffset(500);
        as.addAnimation(ra);
        ra = createRotateAnimation(-300, 0, 200);
        ra.setStartOffset(700);
        as.addAnimation(ra);
        as.setFillAfter(true);
        // AnimationSet.setDuration applies to every child, so each rotation runs 640 ms instead of
        // the 100 or 200 ms passed above. With its 700 ms offset, the last swing ends 1340 ms
        // after the start.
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
     * Turns the news item's share and image paths into full URLs with AppUtils.buildFullUrl and
     * hides the settings entry of the share sheet. A finished share calls addShareCount, whose
     * reply is handled in addCountSuccess.
     */
    private void showShareDialog(final ShakeNewsInfo newInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("title", newInfo.getInfoTitle());
        bundle.putString("subContent", newInfo.getSubContent());
        bundle.putString("url", AppUtils.buildFullUrl(newInfo.getShareUrl()));
        bundle.putString("imageUrl", AppUtils.buildFullUrl(newInfo.getInfoImage()));
        bundle.putBoolean("isShowSettingInShare", false);
        ShareDialog dialog = ShareDialog.newInstance(this, bundle);
        dialog.setListener(new ShareDialog.ShareListener() {
            @Override
            public void onShareFinished() {
                addShareCount();
            }
        });
    }

    /**
     * Asks for share content keyed "shake" for the feature itself rather than for a news item; the
     * reply is handled in getShareInfoSuccess.
     */
    private void requestShareInfo() {
        presenter.getShareInfo("shake", null);
    }

    /**
     * canSend only picks the button label, and both labels lead to the same share action. Cancel
     * and send close the dialog, while tapping the news block opens the detail page and leaves the
     * dialog open behind it.
     */
    private void showResultDialog(String msg, boolean isError, boolean canSend, final ShakeNewsInfo newInfo) {
        animHelper.playEndEffect();
        final TitleDialog dialog = new TitleDialog(this);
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

        time.setText(StringUtils.formatTime(newInfo.getInfoStartTime(), this.currentActivity));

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
                // The share dialog is built before this dialog is dismissed, from the same newInfo
                // captured by the listener.
                showShareDialog(newInfo);
                dialog.dismiss();
            }
        });
        news.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openNewsDetail(currentActivity, newInfo.getShareUrl(), newInfo.getInfoCentreId());
            }
        });

        dialog.show();
    }

    @Override
    public void onShake() {
        // Shakes that arrive during a round are dropped, not queued.
        if (!isShaking) {
            startShakeAnimation();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shake;
    }

    /**
     * Order matters here: the presenter must exist before the toolbar icon can call it, and
     * shakeInfo must be found before getShakeInfo is sent, because that reply writes to it.
     */
    @Override
    protected void initData2() {

        getToolBarHelper().setTitle(getString(R.string.shake_it_off));
        presenter = new GetNewsByShakingPresenter(this);
        findViewById(R.id.ll_shakerecord).setOnClickListener(this);

        // The right toolbar icon shares the shake feature itself through requestShareInfo.
        getToolBarHelper().setRightIcon(R.drawable.ic_bizorg_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestShareInfo();
            }
        });

        shakeInfo = findViewById(R.id.shake_info);
        imgShake = findViewById(R.id.shake_img);
        progressBar = findViewById(R.id.progress_shake);
        animHelper = new ShakeFeedback(this);

        sensorHelper = new ShakeDetector(this);

        // Its reply, getShakeRecordInfoSuccess, stores consume and sets the first cost message.
        presenter.getShakeInfo();
    }

    /**
     * Resets the round so the next shake is accepted; the message itself is not shown.
     */
    @Override
    public void _failed(String msg) {
        isShaking = false;
        progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Handles the reply to a reported share. For example, freeShakeCount 2 shows the free-shake
     * text, while 0 or a missing key (getIntValue yields 0) shows spend + consume +
     * points-to-shake. The server's msg is then toasted.
     */
    @Override
    public void addCountSuccess(String response) {
        JSONObject object = JSON.parseObject(response);
        int freeCount = object.getIntValue("freeShakeCount");
        if (freeCount > 0) {
            shakeInfo.setText(getString(R.string.free_shake_it_off));
        } else {
            shakeInfo.setText(getString(R.string.spen) + consume + getString(R.string.points_to_shake));
        }
        Toast.makeText(this, object.getString("msg"), Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles the reply to getShareNews. informationcentre and shakerecord are JSON strings nested
     * in the reply and are parsed a second time into entities. With isShakeSuccess the dialog
     * reports the record's gainGrade as points earned; otherwise it reports that points are not
     * enough but still shows the news item. isShare becomes canSend, so in both cases it only
     * chooses the button label.
     */
    @Override
    public void bindingData(String response) {
        JSONObject object = JSON.parseObject(response);
        Boolean isSuccess = object.getBoolean("isShakeSuccess");
        Boolean isShare = object.getBoolean("isShare");
        int freeCount = object.getIntValue("freeShakeCount");
        String info = object.getString("informationcentre");
        ShakeNewsInfo newInfo = JSON.parseObject(info, ShakeNewsInfo.class);
        if (freeCount > 0) {
            shakeInfo.setText(getString(R.string.free_shake_it_off));
        } else {
            shakeInfo.setText(getString(R.string.spen) + consume + getString(R.string.points_to_shake));
        }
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


        // Cleared only after the dialog is shown, so a shake cannot start another round while this
        // reply is still being handled.
        isShaking = false;
        progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Handles the reply to getShakeInfo from initData2. For example, freeShakeCount 0 with consume
     * "10" shows spend + 10 + points-to-shake.
     */
    @Override
    public void getShakeRecordInfoSuccess(String response) {
        JSONObject object = JSON.parseObject(response);
        consume = object.getString("consume");
        shareFlag = object.getString("isShare");
        int freeCount = object.getIntValue("freeShakeCount");
        if (freeCount > 0) {
            shakeInfo.setText(R.string.free_shake_it_off);
        } else {
            shakeInfo.setText(getString(R.string.spen) + consume + getString(R.string.points_to_shake));
        }
    }

    /**
     * Maps the reply keys title, content, url and img onto the bundle keys ShareDialog reads.
     * Unlike showShareDialog, url and img are passed as received, without buildFullUrl.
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
        ShareDialog dialog = ShareDialog.newInstance(this, bundle);
        dialog.setListener(new ShareDialog.ShareListener() {
            @Override
            public void onShareFinished() {
                addShareCount();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the shake record row is handled; it opens the record list in ShakeRecordActivity.
        switch (v.getId()) {
            case R.id.ll_shakerecord:
                Intent intent = new Intent(this, ShakeRecordActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops shake detection while the screen is not in the foreground; onResume restarts it
        // with a SensorManager fetched again each time.
        sensorHelper.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorManager sm = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensorHelper.start(sm);
    }
}
