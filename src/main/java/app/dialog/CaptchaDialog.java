/*
 * Runs a slide-puzzle captcha in a dialog. It asks CaptchaPresenter for puzzle images, a token and
 * a secret key, sends each drag distance encrypted with that key for a slide check, and on success
 * hands an encrypted string to a CaptchaListener. The presenter calls back into the ICaptchaView
 * methods here, so token, secretKey and dragPosition are shared across the fetch, drag and check
 * steps. For type "8" a passed slide check ends the flow; other types first verify and send an SMS
 * to the given mobile.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.ixvetor.libs.httprequest.iviews.ICaptchaView;
import com.ixvetor.libs.httprequest.presenters.CaptchaPresenter;
import com.lib.captcha.model.CaptchaGetIt;
import com.lib.captcha.model.Point;
import com.lib.captcha.utils.AESUtil;
import com.lib.captcha.utils.ImageUtil;
import com.lib.captcha.widget.DragImageView;
import com.lib.cooby.R;

public class CaptchaDialog extends Dialog implements ICaptchaView {
    private Context context;
    private TextView closeButton;
    private ImageView refreshButton;
    private DragImageView dragView;
    private CaptchaListener listener;
    private String jigsawImage ;
    private String originalImage ;
    private String token ;
    private String secretKey;
    private String dragPosition;
    private String type;
    private Handler handler = new Handler();
    private final String mobile;
    private final String scene;
    private final CaptchaPresenter presenter;

    public CaptchaDialog(Context context, String type, String mobile, String scene) {
        super(context, R.style.dialog);
        this.context = context;
        setContentView(R.layout.dialog_block_puzzle);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The context must be an Activity, or this cast throws ClassCastException. The width is
        // 90% of the display in integer math, e.g. 1080 px gives 1080 * 9 / 10 = 972 px.
        Display d = ((Activity)context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth() * 9 / 10;
        getWindow().setAttributes(p);
        setCanceledOnTouchOutside(false);
        this.type = type;
        this.mobile = mobile;
        this.scene = scene;
        presenter = new CaptchaPresenter(this);
    }

    private void setupDragListener() {
        dragView.setDragListenner(new DragImageView.DragListenner() {
            @Override
            public void onDrag(double distance) {
                // Y is fixed at 5.0 and X is the distance the view reports. The JSON is kept in
                // dragPosition because slideCheckSuccess later joins it with the token.
                Point point = new Point();
                point.setY(5.0);
                point.setX(distance);
                dragPosition = JSON.toJSONString(point);
                presenter.slideCheck(AESUtil.encode(dragPosition, secretKey), token, type);
            }
        });
    }


    private void bindViews() {

        closeButton = findViewById(R.id.tv_delete);
        refreshButton = findViewById(R.id.tv_refresh);
        dragView = findViewById(R.id.dragView);

        //先设置默认图片，获取接口正式url后，更新此图片
        Bitmap bm = ImageUtil.getBitmap(getContext(), R.drawable.bg_default);
        dragView.setUp(bm, bm);

        dragView.setSBUnMove(false);
    }

    @Override
    public void getApiBlockPluzzFail(String msg) {
        // Passes false again, the same state the default image gets in bindViews.
        dragView.setSBUnMove(false);
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getApiBlockPluzzSuccess(CaptchaGetIt model) {
        // 获取实时的生成拼图信息
        originalImage = model.getOriginalImageBase64();
        jigsawImage = model.getJigsawImageBase64();
        // Token and secretKey must be stored before the drag listener is set, because onDrag sends
        // the token and encrypts with secretKey. Each refresh replaces both and registers the
        // listener again.
        token = model.getToken();
        secretKey = model.getSecretKey();
        dragView.setUp(ImageUtil.base64ToBitmap(originalImage), ImageUtil.base64ToBitmap(jigsawImage));
        dragView.setSBUnMove(true);
        setupDragListener();
    }

    public void setListener(CaptchaListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views are found before the fetch starts, since the presenter's callbacks use dragView.
        bindViews();

        // 获取拼图信息
        presenter.getBlockPluzzModel(type);

        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();

            }

        });

        //刷新
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取拼图信息
                presenter.getBlockPluzzModel(type);
            }
        });

    }

    @Override
    public void slideCheckSuccess(String data) {
        // The token and the last drag JSON joined by "---", then encrypted with the current secret
        // key below.
        String verifyCodes = token+"---"+dragPosition;
        if ("8".equals(type)) {
            dragView.ok();
            // Shows success and dismisses 1500 ms later; the listener is called at once, before
            // that dismissal.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 1500);
            if (listener != null) {
                listener.onVerified(AESUtil.encode(verifyCodes, secretKey));
            }
        } else {
            // Other types pass the encrypted codes with mobile and scene to the presenter; the
            // result comes back through verifySuccess or verifyFail.
            presenter.verifyAndSendSms(AESUtil.encode(verifyCodes, secretKey), type, mobile, scene);
        }
    }

    @Override
    public void verifyFail(String data) {
        dragView.fail();
    }

    @Override
    public void verifySuccess(String data) {

        dragView.ok();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 1500);

        if (listener != null) {
            // Here the server's data, not the local verify string, is encrypted with the secret
            // key and passed on.
            listener.onVerified(AESUtil.encode(data, secretKey));
        }
    }

    public interface CaptchaListener {

        void onVerified(String data);

    }

}
