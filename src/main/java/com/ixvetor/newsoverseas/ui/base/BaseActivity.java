/*
 * Sets up each screen in a fixed order in onCreate, tears the same things down in onDestroy, and
 * keeps a floating upload view in step with the video upload tasks stored in AppPreferences. On
 * each resume the view is created if absent and the stored tasks are rewritten. EventBus events
 * and local broadcasts then move the view between its uploading, fail, success and ready states,
 * with the stored task list as the state all of them read. A touch outside a focused EditText
 * hides the soft keyboard.
 */
package com.ixvetor.newsoverseas.ui.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixvetor.libs.base.ui.RxCyActivity;
import com.ixvetor.libs.base.ui.swipebacklayout.SwipeBackHelper;
import com.ixvetor.libs.httprequest.entities.PublishVieo;
import com.ixvetor.libs.utils.ActivityManager2;
import com.ixvetor.newsoverseas.CyApplication;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.Dialog.PublishContentDialog;
import com.obdavex.floatingview.weight.FloatingView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import event.HideFloatEvent;
import event.ShowFloatEvent;
import event.VideoUploadTaskEvent;
import app.ui.dialog.CustomToast;
import app.prefs.AppPreferences;
import toolbar.ToolBarHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Base for app screens. onCreate binds views, registers this instance with EventBus and a receiver for
 * "action.type.thread", and onDestroy undoes each of these. Also owns the floating view that
 * reflects queued video upload tasks.
 */
public abstract class BaseActivity extends RxCyActivity implements SwipeBackHelper.Delegate {
    /**
     * Holds the binding made in onCreate; onDestroy unbinds it, so it is non-null from onCreate
     * until then.
     */
    private Unbinder unbinder;
    /**
     * Subclasses add their Rx subscriptions here; onDestroy disposes them before super.onDestroy
     * and before views are unbound.
     */
    protected io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private MyBroadcastReceiver broadcastReceiver;
    private LocalBroadcastManager broadcastManager;
    protected SwipeBackHelper swipeBackLayout;
    /**
     * Fetched in onCreate for subclasses to use; hideKeyboard looks up its own manager instead.
     */
    protected InputMethodManager imm;
    /**
     * Set to this in onCreate; the floating view's click listener uses it as the context for the
     * publish dialog.
     */
    protected BaseActivity currentActivity;
    /**
     * The last toast shown, kept so showToast can cancel it before showing the next one.
     */
    private CustomToast toast;
    /**
     * Created on the first floating-view click and reused for every later click.
     */
    private PublishContentDialog publishDialog;
    /**
     * Created by refreshFloatingView on the first onResume, so it is null before that, which is
     * why most callers check it. onDestroy removes it from the window.
     */
    protected FloatingView floatingView;

    /**
     * A null token, as getWindowToken gives for a view not attached to a window, does nothing.
     */
    private void hideKeyboard(IBinder windowToken) {
        if (windowToken != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 初始化滑动返回。在 super.onCreate(savedInstanceState) 之前调用该方法
     */
    private void initSwipeBack() {
        swipeBackLayout = new SwipeBackHelper(this, this);
        swipeBackLayout.setSwipeBackEnabled(false);
        swipeBackLayout.setOnlyTrackingLeftEdge(false);
        swipeBackLayout.setWeChatStyle(false);
        swipeBackLayout.setShadowResId(R.drawable.bga_sbl_shadow);
        swipeBackLayout.setNeedShowShadow(true);
        swipeBackLayout.setShadowAlphaGradient(true);
        swipeBackLayout.setSwipeBackThreshold(0.3f);
        swipeBackLayout.setNavigationBarOverlap(false);
    }

    @Override
    public AppCompatDelegate getDelegate() {
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void onSwipeBackCancel() {
    }

    @Override
    public void onSwipeBackSlide(float slideOffset) {

    }

    @Override
    public void onSwipeBackExecuted() {
        swipeBackLayout.swipeBackward();
    }

    /**
     * Hook that runs after super.onCreate and before setContentView.
     */
    protected void preInit() {
    }

    /** The toolbar's back arrow: closes the screen unless the screen asks first. */
    public void onBackClick() {
        finish();
    }

    protected void hideKeyboardIfShown() {
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            getCurrentFocus();
        }
    }


    /**
     * Each call cancels any toast still on screen and builds a fresh one marked as success, so
     * rapid calls show only the newest message.
     */
    protected void showToast(String message) {
        if (this.toast == null) {
            this.toast = new CustomToast.Builder(this).setMessage(message).setSuccess(true).build();
        } else {
            this.toast.cancel();
            this.toast = new CustomToast.Builder(this).setMessage(message).setSuccess(true).build();
        }

        this.toast.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ToolBarHelper.init and initSwipeBack run before super.onCreate. preInit runs before the
        // layout is set and initExtras after it. Views are bound before the initRecyclerView,
        // initViews and initData2 hooks, so subclass @BindView fields are filled when those hooks
        // run.
        ToolBarHelper.init(this);
        initSwipeBack();
        super.onCreate(savedInstanceState);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        currentActivity = this;
        preInit();
        setContentView(getLayoutId());
        initExtras(savedInstanceState);
        // Stays registered with ActivityManager2 until onDestroy removes it.
        ActivityManager2.getInstance().addActivity(this);
        unbinder = ButterKnife.bind(this);
        // The guard skips a second register, which EventBus rejects for an object that is already
        // registered.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // the list screens' initViews use the adapter that initRecyclerView creates
        initRecyclerView();
        initViews();
        initData2();
        // Registered after every init hook; onDestroy unregisters this same receiver instance.
        broadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.type.thread");
        broadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Hook that runs after binding and before initViews; BasePullWithRecyclerActivity builds its
     * list here.
     */
    protected void initRecyclerView() {
    }

    /**
     * Receives the saved state bundle, which is null on a fresh start. It runs after
     * setContentView and before views are bound.
     */
    public void initExtras(Bundle extra) {

    }

    protected void initViews() {

    }

    /**
     * Lets a screen redraw its views after a setting they show has changed.
     */
    public void refreshView() {
    }

    /**
     * The last init hook, run after initViews.
     */
    protected void initData2() {
    }

    protected abstract int getLayoutId();

    /**
     * Rx subscriptions are disposed before super.onDestroy; the rest of the teardown mirrors
     * onCreate. The floating view is removed from the window only if onResume ever created it.
     */
    @Override
    protected void onDestroy() {
        if (disposables != null)
            disposables.dispose();
        super.onDestroy();
        unbinder.unbind();
        ActivityManager2.getInstance().removeActivity(this);
        EventBus.getDefault().unregister(this);
        broadcastManager.unregisterReceiver(broadcastReceiver);

        if (floatingView != null) {
            floatingView.removeFromWindow();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String stub) {

    }

    /**
     * Walks the stored tasks in order. With no tasks stored, and for each task whose status is not
     * -1, 0 or 1, it calls setFloatingVisible(true). The first task with status -1, 0 or 1 ends
     * the walk after calling hideFloatingView, and a -1 also sets the fail state first. Example:
     * statuses [2, 3, -1] call setFloatingVisible twice, then set the fail state and call
     * hideFloatingView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowFloatEventEvent(ShowFloatEvent event) {
        if (AppPreferences.getVideoTasks() == null ||
                AppPreferences.getVideoTasks().size() == 0) {
            setFloatingVisible(true);
        } else {
            for (int i = 0; i < AppPreferences.getVideoTasks().size(); i++) {
                if (AppPreferences.getVideoTasks().get(i).getUploadStatus() != -1 &&
                        AppPreferences.getVideoTasks().get(i).getUploadStatus() != 1 &&
                        AppPreferences.getVideoTasks().get(i).getUploadStatus() != 0) {
                    setFloatingVisible(true);
                } else {
                    if (AppPreferences.getVideoTasks().get(i).getUploadStatus() == -1) {
                        floatingView.setUploadFailState();
                    }
                    hideFloatingView();
                    break;
                }
            }
        }
    }

    /**
     * Every HideFloatEvent makes the same setFloatingVisible(true) call that the show event makes
     * when no tasks are stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideFloatEventEvent(HideFloatEvent event) {
        setFloatingVisible(true);
    }

    /**
     * Passes the flag to the floating view's hideContent, and does nothing before
     * refreshFloatingView has created the view.
     */
    public void setFloatingVisible(boolean clickable) {
        if (floatingView != null) {
            floatingView.hideContent(clickable);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Value 0 calls setFloatingVisible(true) only when no tasks are stored, and otherwise does
     * nothing. Any other value calls hideFloatingView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoUploadTaskEvent(VideoUploadTaskEvent event) {
        if (event.getValue() == 0) {
            if (AppPreferences.getVideoTasks() == null ||
                    AppPreferences.getVideoTasks().size() == 0) {
                setFloatingVisible(true);
            }
        } else {
            System.out.println("===1=显示悬浮球====");
            hideFloatingView();
        }
    }

    /**
     * refreshFloatingView must run first, because it creates floatingView, which
     * uploadPendingVideos then uses without a null check.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshFloatingView();
        uploadPendingVideos();
    }

    /**
     * Runs only when tasks are stored. While the application's enabled flag is true, the call
     * clears that flag and turns each task with status 0 into -1, so this rewrite happens once
     * until the flag is set again. Example: statuses [0, 2] with the flag set become [-1, 2], and
     * the view is put into its fail state.
     */
    protected void uploadPendingVideos() {
        List<PublishVieo> tasks = AppPreferences.getVideoTasks();
        if (tasks != null && tasks.size() > 0) {
            if (CyApplication.getInstance().enabled) {
                CyApplication.getInstance().enabled = false;
                for (int itemCount = 0; itemCount < tasks.size(); itemCount++) {
                    if (tasks.get(itemCount).getUploadStatus() == 0) {
                        tasks.get(itemCount).setUploadStatus(-1);
                    }
                }
            }
            // Clearing and then re-adding each task in order stores the edited statuses. This runs
            // whether or not any status changed, and each -1 task calls hideFloatingView and sets
            // the fail state.
            AppPreferences.clearVideoTasks();
            for (int i = 0; i < tasks.size(); i++) {
                AppPreferences.addVideoTask(tasks.get(i));
                if (tasks.get(i).getUploadStatus() == -1) {
                    hideFloatingView();
                    floatingView.setUploadFailState();
                }
            }
        }
    }

    /**
     * The view is created and shown on the first call only, so the click listener is attached
     * once. Every call then runs showContent for each stored task with status -1 or 1.
     */
    public void refreshFloatingView() {
        if (floatingView == null) {
            floatingView = new FloatingView(this);
            floatingView.show();
            floatingView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click first removes tasks with status 2 or 3 from the stored list and
                    // writes the rest back, then shows the publish dialog.
                    List<PublishVieo> delTask = AppPreferences.getVideoTasks();
                    if (delTask == null) {
                        delTask = new ArrayList<>();
                    }
                    Iterator<PublishVieo> it = delTask.iterator();
                    while (it.hasNext()) {
                        PublishVieo task = it.next();
                        if (task.getUploadStatus() == 2 || task.getUploadStatus() == 3) {
                            it.remove();
                        }
                    }
                    AppPreferences.clearVideoTasks();
                    for (int i = 0; i < delTask.size(); i++) {
                        AppPreferences.addVideoTask(delTask.get(i));
                    }

                    if (publishDialog == null) {
                        publishDialog = PublishContentDialog.newInstance(currentActivity);
                    }
                    publishDialog.showDialog(currentActivity);
                    // dismiss gets true only if no remaining task has status -1, 0 or 1. Example:
                    // stored [2, -1] becomes [-1] after pruning, so dismiss(false) is called. With
                    // no tasks left, dismiss is not called at all.
                    List<PublishVieo> remainingTasks = AppPreferences.getVideoTasks();
                    if (remainingTasks != null && remainingTasks.size() != 0) {
                        boolean flag = true;
                        for (int i = 0; i < remainingTasks.size(); i++) {

                            if (remainingTasks.get(i).getUploadStatus() == -1 || remainingTasks.get(i).getUploadStatus() == 1 || remainingTasks.get(i).getUploadStatus() == 0) {
                                flag = false;
                            }
                        }
                        floatingView.dismiss(flag);
                    }
                }
            });
        }

        if (AppPreferences.getVideoTasks() != null) {
            List<PublishVieo> tasks = AppPreferences.getVideoTasks();

            for (int i = 0; i < tasks.size(); i++) {
                if (tasks.get(i).getUploadStatus() == -1 || tasks.get(i).getUploadStatus() == 1) {
                    floatingView.showContent();
                }
            }

        }

    }

    /**
     * Only ACTION_DOWN is checked, so a touch that starts inside the field keeps the keyboard. The
     * event always goes on to super, so the touch still reaches its target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 点击EditText控件外，隐藏软键盘
    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // True only when the focused view is an EditText and the touch falls outside its rectangle
        // in window coordinates; a null or non-EditText view gives false. The bounds are strict,
        // so a touch exactly on an edge counts as outside. Example: a field at (20, 100) that is
        // 300 by 50 keeps the keyboard for a touch at (150, 120) and hides it for a touch at (150,
        // 160).
        if (v != null && v instanceof EditText) {
            int[] rect = {0, 0};
            v.getLocationInWindow(rect);
            int left = rect[0];
            int top = rect[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public void setSwipeOffset(float offset) {
        swipeBackLayout.setSwipeOffset(offset);
    }

    /**
     * Calls showContent, the same call refreshFloatingView makes for tasks with status -1 or 1,
     * and does nothing before the view exists.
     */
    public void hideFloatingView() {
        if (floatingView != null) {
            floatingView.showContent();
        }
    }


    /**
     * Registered through LocalBroadcastManager, so it only sees broadcasts sent inside this app,
     * and they are delivered on the main thread.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "action.type.thread":
                    // ID is matched against each task's tsdkId. A missing status defaults to 0,
                    // which matches none of the branches, and missing progress extras default to 0
                    // of 100 bytes.
                    List<PublishVieo> tasks = AppPreferences.getVideoTasks();
                    String ID = intent.getStringExtra("ID");
                    int status = intent.getIntExtra("status", 0);
                    long uploadBytes = intent.getLongExtra("uploadBytes", 0);
                    long totalBytes = intent.getLongExtra("totalBytes", 100);

                    if (floatingView != null) {
                        floatingView.setCircleprogress(uploadBytes, totalBytes);
                    }

                    // Every task whose tsdkId equals ID switches the view to its uploading state
                    // with that task's image.
                    if (status == 1) {
                        for (int i = 0; i < tasks.size(); i++) {
                            if (tasks.get(i).getTsdkId().equals(ID)) {
                                floatingView.setUploadingState(tasks.get(i).getQqvodImg());
                            }
                        }
                    } else if (status == 2) {
                        // flag stays true only when no stored task has status -1, 0 or 1, and each
                        // -1 task also sets the fail state. When flag holds, the view shows
                        // success; two seconds later, on this thread's Handler, it is dismissed
                        // and set back to ready. Example: stored [2, 3] shows success, while [2,
                        // -1] sets the fail state and is not dismissed.
                        boolean flag = true;
                        for (int i = 0; i < tasks.size(); i++) {
                            if (tasks.get(i).getUploadStatus() == -1 || tasks.get(i).getUploadStatus() == 1 || tasks.get(i).getUploadStatus() == 0) {
                                flag = false;

                                if (tasks.get(i).getUploadStatus() == -1 && floatingView != null) {
                                    floatingView.setUploadFailState();
                                }
                            }
                        }

                        if (flag) {
                            floatingView.setUploadSuccessState();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    floatingView.dismiss(true);
                                    floatingView.setReadyUploadState();
                                }
                            }, 2 * 1000);

                        }
                    } else if (status == -1 && floatingView != null) {
                        floatingView.setUploadFailState();
                    }
                    break;
            }
        }

    }
}
