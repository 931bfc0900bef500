/*
 * Presents an app update notice and carries out the update either in the browser or through
 * DownloadInstaller. The Update bean arrives serialized in the arguments and is read by initView;
 * both the update-now button and onResultSuccess call startUpdate. For a compulsory update, marked
 * by isCompel "1", whose version range contains the installed version code, the dialog stays open
 * and the later button is hidden. In every other case the dialog closes when the update starts.
 * Neither the back key nor a touch outside can cancel it.
 */
package com.ixvetor.newsoverseas.widgets.Dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.config.AppConfig;
import app.prefs.AppPrefs;

import com.anylife.downloadinstaller.DownloadInstaller;
import com.ixvetor.libs.httprequest.entities.Update;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.newsoverseas.R;

import java.util.List;

import download.DownloadListener;

public class UpdateDialog extends DialogFragment implements View.OnClickListener, PermissionRequester.PermissionResultListener {
    /**
     * Read from the "bean" argument in initView; startUpdate and onClick depend on initView having
     * run first.
     */
    private Update update;
    private TextView updateButton;
    private PermissionRequester permissionHelper;
    private String[] permissions = AppConfig.storagePermissions();
    private final long timeoutMillis = 3 * 1000;

    /**
     * First decides whether the dialog stays open, then starts the update. For example, with min
     * 10, max 20 and an installed code of 15, a compulsory update stays open with the downloading
     * label; an installed code of 25, or any non-compulsory update, closes the dialog.
     */
    private void startUpdate() {
        int versionCode = PermissionUtils.getVersionCode(getActivity());
        if (update.getIsCompel().equals("1")) {
            if (update.getMinVerCode() <= versionCode && versionCode <= update.getMaxVerCode()) {
                updateButton.setText("正在下载中...");
            } else {
                dismissDialog();
            }
        } else {
            dismissDialog();
        }
        // When isOpenExplorer is 1, getDownloadUrl is opened in the browser. Otherwise
        // getDownFullUrl is downloaded in the app, and its listener writes the install label or
        // the retry label on updateButton.
        if (update.getIsOpenExplorer() == 1) {
            PermissionUtils.openBrowser(getActivity(), update.getDownloadUrl());
        } else {
            String url = update.getDownFullUrl();
            DownloadInstaller downloadInstaller = new DownloadInstaller(getActivity(), url, new DownloadListener() {
                @Override
                public void onDownloadComplete() {
                    updateButton.setText("安装");
                }

                @Override
                public void onProgress(int cent) {
                }

                @Override
                public void onError(Exception e) {
                    updateButton.setText("下载失败，点击重试");
                }
            });
            downloadInstaller.start();
        }

    }

    public static UpdateDialog newInstance(Update bean) {
        UpdateDialog f = new UpdateDialog();
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        f.setArguments(args);
        return f;
    }

    private void setupWindow() {
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        // These run after onCreateView's setCanceledOnTouchOutside(true), so the later false
        // setting is the one that holds and the dialog can't be cancelled.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Rect rect = new Rect();
        View view = getDialog().getWindow().getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        lp.gravity = Gravity.CENTER;
        // Centered, and 30 dp narrower than the screen.
        lp.width = DensityUtils.getScreenWidth(getActivity()) - DensityUtils.dp2px(getActivity(), 30);
    }

    private void initView(View view) {
        update = (Update) getArguments().getSerializable("bean");
        TextView updateVersion = view.findViewById(R.id.update_version);
        TextView updateText = view.findViewById(R.id.update_text);
        TextView laterButton = view.findViewById(R.id.update_later_btn);
        ImageView topImage = view.findViewById(R.id.head_image);
        updateButton = view.findViewById(R.id.update_now_btn);

        updateVersion.setText("发现新版本");
        updateText.setText(update.getUpdateContent());
        laterButton.setOnClickListener(this);
        updateButton.setOnClickListener(this);
        int versionCode = PermissionUtils.getVersionCode(getActivity());
        if (update.getIsCompel().equals("1")) {
            if (update.getMinVerCode() <= versionCode && versionCode <= update.getMaxVerCode()) {
                // INVISIBLE keeps the button's space, so the layout does not shift. The same range
                // test as in startUpdate decides this.
                laterButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void dismissDialog() {
        dismissAllowingStateLoss();
    }

    public void showDialog(Activity context) {
        FragmentManager fm = context.getFragmentManager();
        fm.executePendingTransactions();
        // Committing with state loss allowed lets the dialog be added even after the activity has
        // saved its state. Pending transactions run first so that isAdded sees an add that is
        // still queued.
        if (!this.isAdded()) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(this, "UpdateDialog");
            ft.commitAllowingStateLoss();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.update_now_btn:
                startUpdate();
                break;
            case R.id.update_later_btn:
                // Records this update's version code through AppPrefs.setAlreadyShow before
                // closing.
                AppPrefs.setAlreadyShow(getActivity(), update.getVerCode());
                dismissDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.windowAnimations = R.style.dialogAnim;
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consuming the back key keeps the dialog open; every other key is passed on.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The requester reports to this dialog, and its onResultSuccess starts the update.
        permissionHelper = new PermissionRequester(getActivity());
        permissionHelper.setResultListener(this);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.dlg_update, null);
        getDialog().setCanceledOnTouchOutside(true);
        setupWindow();

        initView(view);
        return view;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onResultSuccess(int requestCode, List<String> deniedPermissions) {
        // Starts the update whatever deniedPermissions holds.
        startUpdate();
    }
}
