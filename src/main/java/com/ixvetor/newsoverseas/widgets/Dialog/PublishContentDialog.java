/*
 * Lists queued video uploads from AppPreferences in a centred dialog that cannot be cancelled and
 * keeps their progress current. The Context given to newInstance is kept in a static field and
 * used to build the list and to register a local broadcast receiver. Each broadcast with action
 * "action.type.thread" copies byte counts and status into the videos whose id matches, then
 * refreshes the adapter. The adapter reports changes through onUploadChanged, and the dialog
 * closes once its list is empty; closing by that path or the close button posts ShowFloatEvent and
 * unregisters the receiver.
 */
package com.ixvetor.newsoverseas.widgets.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.httprequest.entities.PublishVieo;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.PublishVideoAdapter;

import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import event.ShowFloatEvent;
import org.greenrobot.eventbus.EventBus;
import app.prefs.AppPreferences;

public class PublishContentDialog extends DialogFragment implements View.OnClickListener,PublishVideoAdapter.UploadChangeListener{


    private static String saveDirectory = Environment.getExternalStoragePublicDirectory("Demo_Reader").getAbsolutePath();
    private PublishVideoAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * The list the receiver updates; the adapter is built from it in initView and refreshed after
     * each update.
     */
    private List<PublishVieo> videos;
    /**
     * Static, so it is shared by all instances and holds whatever the latest newInstance call
     * passed. initView and registerReceiver read it, so newInstance must run before the dialog is
     * shown.
     */
    private static Context context;

    /**
     * Pairs with the unregister in dismissAndNotify; the receiver stays registered until that
     * runs or the view is destroyed.
     */
    private void registerReceiver(){
        broadcastManager = LocalBroadcastManager.getInstance(context);
        myReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // LocalBroadcastManager delivers only broadcasts sent within this process, and only this
        // action reaches the receiver.
        intentFilter.addAction("action.type.thread");
        broadcastManager.registerReceiver(myReceiver, intentFilter);
    }
    /**
     * The bundle stays empty, and the only input is the Context, stored in the static field.
     */
    public static PublishContentDialog newInstance(Context mcontext) {
        context = mcontext;
        PublishContentDialog menuDialog = new PublishContentDialog();
        Bundle bundle = new Bundle();
        menuDialog.setArguments(bundle);
        return menuDialog;
    }

    /**
     * Also makes the dialog non-cancelable, so back and outside touches do not close it. The width
     * is the screen width minus 30dp: if 30dp is 90px on a 1080px screen, the result is 990px.
     */
    private void setWindowSize() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        DisplayMetrics m = new DisplayMetrics();
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);

        getDialog().getWindow().getWindowManager().getDefaultDisplay().getMetrics(m);
		Rect rect = new Rect();
		View v =getDialog().getWindow().getDecorView();
		v.getWindowVisibleDisplayFrame(rect);
		params.gravity = Gravity.CENTER;
		params.width = DensityUtils.screenWidth(getActivity()) - DensityUtils.dp2px(getActivity(), 30);

    }

    private void initView(View view) {
        View btnClose = view.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(this);
        recyclerView =  view.findViewById(R.id.re_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Videos are read when the view is built, and the adapter reports list changes back
        // through setUploadListener.
        videos = AppPreferences.getVideoTasks();
        adapter = new PublishVideoAdapter(context,videos);
        adapter.setUploadListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onUploadChanged() {
        // Called by the adapter; an empty list means no upload is left to show, so the dialog
        // closes itself.
        if(adapter.getList().size() == 0){
            dismissAndNotify();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_close:
                dismissAndNotify();
                break;

        }
    }

    /**
     * Closes the dialog, posts ShowFloatEvent and releases the receiver, in that order.
     */
    public void dismissAndNotify() {
        dismissAllowingStateLoss();
        EventBus.getDefault().post(new ShowFloatEvent());
        broadcastManager.unregisterReceiver(myReceiver);
    }

    /**
     * Adds the fragment through a transaction committed with state loss allowed, so it can be
     * shown after the activity saved its state. Pending transactions run first so isAdded sees an
     * earlier queued add; the tag is "LocalDialog".
     */
    public void showDialog(Activity activity) {
        FragmentManager fm = activity.getFragmentManager();
        fm.executePendingTransactions();
        if (!isAdded()) {
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.add(this, "LocalDialog");
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
    private LocalBroadcastManager broadcastManager;
    private MyBroadcastReceiver myReceiver;

    // updates the upload progress of the matching video
    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "action.type.thread":
                    // Missing extras fall back to status 0, 0 uploaded bytes and 100 total bytes.
                    // For ID "t1", uploadBytes 50 and totalBytes 200, each video with id "t1" gets
                    // 50 of 200, then the whole list is redrawn.
                    String trackId = intent.getStringExtra(
                            "ID");
                    int uploadStatus = intent.getIntExtra(
                            "status", 0);
                    long upload = intent.getLongExtra(
                            "uploadBytes", 0);
                    long total = intent.getLongExtra(
                            "totalBytes", 100);
                    // No break after a match, so every video with the same id is updated.
                    for(int i = 0;i<videos.size();i++){
                        if(videos.get(i).getTsdkId().equals(trackId)){
                            videos.get(i).setUploadBytes(upload);
                            videos.get(i).setTotalBytes(total);
                            videos.get(i).setUploadStatus(uploadStatus);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    break;

                default:
                    break;
            }
        }

    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dlg_publish_content, null);
        getDialog().setCanceledOnTouchOutside(false);
        // setWindowSize runs first and makes the dialog non-cancelable. registerReceiver runs last
        // so the list and adapter exist before any broadcast is handled.
        setWindowSize();
        initView(view);
        registerReceiver();
        return view;
    }

    @Override
    public void onDestroyView() {
        broadcastManager.unregisterReceiver(myReceiver);
        super.onDestroyView();
    }


}
