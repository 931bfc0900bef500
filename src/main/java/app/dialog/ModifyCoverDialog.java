/*
 * Lets the user rename a live room and choose between a real-time cover (type 2) and a custom
 * picture (type 1). The constructor stores the initial values, registers with EventBus, inflates
 * the layout and sets both checkboxes from type, then wires the listeners. Tapping the cover opens
 * a media picker, and the chosen path comes back as an ImgeUrlEvent that updates coverUrl,
 * selectedCover and the preview. Confirm passes coverUrl, type and the edited name to
 * CoverConfirmListener, after checking that custom mode has a cover.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import app.image.ImageLoader;
import app.image2.LengthLimitTextWatcher;
import app.nav.Navigator;
import com.alibaba.android.arouter.utils.TextUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.luck.picture.lib.event.ImgeUrlEvent;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModifyCoverDialog extends Dialog {
    private Context         context;
    private CheckBox        realTimeCheck, customCheck;
    private RoundedImageView coverImage;
    private EditText        roomNameEdit;
    private View            confirmButton, addCoverLayout;

    private TextView        tipText, changeButton;

    private ImageLoader     imageLoader;
    private CoverConfirmListener listener;

    /**
     * type holds 1 or 2 and is changed by the checkboxes. selectedCover is non-empty only once a
     * custom cover is known, either the initial URL or a picked image.
     */
    private String          type, roomName, coverUrl, selectedCover;
    private boolean         hasCover;

    public ModifyCoverDialog(Context context, String roomName, String coverUrl, String type) {
        super(context, com.flyco.tablayout.R.style.dialogs);
        this.context = context;
        this.imageLoader = new ImageLoader(context);
        this.type    = type;
        this.roomName= roomName;
        this.coverUrl= coverUrl;

        // The subscriber is registered here, and onStart registers it again only if it is not
        // already registered, because EventBus throws on a second registration of the same
        // subscriber.
        EventBus.getDefault().register(this);

        if (TextUtils.isEmpty(coverUrl)) {
            hasCover = false;
        } else {
            hasCover = true;
        }

        setContentView(R.layout.dlg_live_modify_cover);
        setWindowLayout();

        initViews();
        setListeners();
    }

    private void setListeners() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener nothing happens, not even the cover check. In custom mode an
                // empty selectedCover shows a snackbar instead of confirming. The callback gets
                // coverUrl, which holds the same value as selectedCover once an image has been
                // picked.
                String name = roomNameEdit.getText().toString();
                if (null != listener) {
                    if (type.equals("1") && TextUtils.isEmpty(selectedCover)) {
                        SnackbarUtils.showShortSnackbar((Activity) context, "请选择封面图片");
                    } else {
                        listener.onConfirm(coverUrl, type, name);
                    }
                }
            }
        });

        coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs an Activity context, as the snackbar does. The result arrives later
                // through onEventMainThread, not as a return value.
                Navigator.openMediaPicker((Activity) context, 1, true, true, false, true, 0);
            }
        });

        // Each box acts only when it becomes checked, then unchecks the other box, whose own
        // handler sees false and does nothing. Tapping the box that is already checked clears it,
        // which leaves both boxes unchecked and type unchanged.
        realTimeCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    type = "2";
                    customCheck.setChecked(false);
                    addCoverLayout.setVisibility(View.INVISIBLE);
                    hasCover = false;
                }
            }
        });

        customCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    type = "1";
                    realTimeCheck.setChecked(false);
                    addCoverLayout.setVisibility(View.VISIBLE);
                    hasCover = true;
                }
            }
        });
    }

    private void initViews() {
        confirmButton   = findViewById(R.id.btn_sure);
        roomNameEdit    = findViewById(R.id.ed_room_name);
        realTimeCheck   = findViewById(R.id.real_time_check);
        customCheck     = findViewById(R.id.real_custom);
        addCoverLayout  = findViewById(R.id.lay_add_cover);
        coverImage      = findViewById(R.id.img_auto);
        changeButton    = findViewById(R.id.btn_change);
        tipText         = findViewById(R.id.tip_addcover);

        roomNameEdit.setText(roomName);
        roomNameEdit.addTextChangedListener(new LengthLimitTextWatcher(context, 30, roomNameEdit));

        // This runs before setListeners, so these setChecked calls set the initial state without
        // firing the checkbox handlers. Any type other than 2, null included, takes the custom
        // branch.
        if ("2".equals(type)) {
            tipText.setVisibility(View.VISIBLE);
            addCoverLayout.setVisibility(View.INVISIBLE);
            changeButton.setVisibility(View.GONE);

            realTimeCheck.setChecked(true);
            customCheck.setChecked(false);
        } else {
            // Seeding selectedCover with the existing URL lets an unchanged custom cover pass the
            // confirm check. An empty URL here still blocks confirm until a picture is picked.
            selectedCover = coverUrl;
            tipText.setVisibility(View.GONE);
            changeButton.setVisibility(View.VISIBLE);
            addCoverLayout.setVisibility(View.VISIBLE);
            realTimeCheck.setChecked(false);
            customCheck.setChecked(true);
            if (null != imageLoader) {
                imageLoader.loadWithCacheAll(coverUrl, coverImage);
            }
        }
    }

    private void setWindowLayout() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width    = WindowManager.LayoutParams.MATCH_PARENT;
        params.height   = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity  = Gravity.BOTTOM;
    }

    public void setListener(CoverConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        // Unregistering stops picker results from reaching a hidden dialog, and onStart registers
        // again if the dialog is shown once more.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Delivered on the main thread because it touches views. getImages() is loaded as a local file
     * and stored in both coverUrl and selectedCover.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ImgeUrlEvent event) {
        coverUrl = event.getImages();
        selectedCover = event.getImages();
        tipText .setVisibility(View.GONE);
        changeButton.setVisibility(View.VISIBLE);
        imageLoader.loadLocalFile(coverUrl, coverImage);
    }

    public interface CoverConfirmListener {
        void onConfirm(String cover, String type, String name);
    }
}
