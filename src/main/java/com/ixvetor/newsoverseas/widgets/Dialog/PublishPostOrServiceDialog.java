/*
 * Shows a bottom sheet with two publish options and a close button, and fetches the area service
 * list in the background. onCreateView styles the dialog, binds the buttons, sizes the window and
 * starts the presenter request, in that order. The presenter answers through the IGetLifeTopView
 * callbacks, and only the service-list callback keeps its data. That list is stored in busList and
 * handed to PublishLifeServiceDialog when the service button is tapped.
 */
package com.ixvetor.newsoverseas.widgets.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ixvetor.libs.httprequest.entities.AreaServiceBusListBean;
import com.ixvetor.libs.httprequest.entities.LifeHeaderData;
import com.ixvetor.libs.httprequest.entities.LifeShareInfoBean;
import com.ixvetor.libs.httprequest.entities.SignInfo;
import com.ixvetor.libs.httprequest.iviews.IGetLifeTopView;
import com.ixvetor.libs.httprequest.presenters.GetLifePresenter;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;

import java.util.List;

import app.nav.Navigator;
import app.prefs.AppPreferences;

public class PublishPostOrServiceDialog extends DialogFragment implements IGetLifeTopView {
    private View btnPublishPost;
    private View btnClose;
    private View btnPublishService;
    private GetLifePresenter presenter;
    /**
     * Filled only by getAreaServiceBusListSuccess; it stays null until that callback runs, and
     * whatever it holds at tap time is passed to PublishLifeServiceDialog.newInstance.
     */
    private List<AreaServiceBusListBean> busList;

    private void loadServiceBusList() {
        // The presenter is built with this dialog as its view, so its results arrive through the
        // callback methods below.
        presenter = new GetLifePresenter(this);
        presenter.getAreaServiceBusList();
    }

    private void bindViews(View view) {
        btnPublishPost = view.findViewById(R.id.btn_publish_post);
        btnPublishService = view.findViewById(R.id.btn_publish_service);
        // Each button is shown only when its preference returns exactly "1". Any other value,
        // including null, hides it with GONE, so it takes no space.
        btnPublishPost.setVisibility(TextUtils.equals(AppPreferences.getHideFriendModule(), "1") ? View.VISIBLE : View.GONE);
        btnPublishService.setVisibility(TextUtils.equals(AppPreferences.getHideLifeModule(), "1") ? View.VISIBLE : View.GONE);

        btnPublishPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openPublishDynamic(getContext(), "");
                // Dismissing after navigation closes this chooser, leaving only the next screen or
                // dialog on top.
                dismiss();
            }
        });

        btnPublishService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublishLifeServiceDialog.newInstance(busList).showDialog(getActivity());
                dismiss();
            }
        });

        btnClose = view.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public static PublishPostOrServiceDialog newInstance() {
        PublishPostOrServiceDialog f = new PublishPostOrServiceDialog();
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    private void setupWindow() {
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        getDialog().getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Rect rect = new Rect();
        View view = getDialog().getWindow().getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        // Full screen width, wrapped height and anchored to the bottom; the values are written
        // into the attributes object taken from the dialog's window.
        lp.width = DensityUtils.getScreenWidth(getActivity());
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;

    }

    public void showDialog(Activity context) {
        // Running pending transactions first lets isAdded see a show that is still queued, so two
        // quick calls add the dialog only once.
        context.getFragmentManager().executePendingTransactions();
        if (!this.isAdded())
            this.show(context.getFragmentManager(), "menudialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Sets the enter and exit animation style on the window before the dialog is shown.
        params.windowAnimations = R.style.dialogAnim;
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // The title feature is requested before the content view exists, and the transparent
        // background leaves only the inflated layout visible.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.dlg_publish_post_or_service, null);
        getDialog().setCanceledOnTouchOutside(true);

        bindViews(view);
        setupWindow();
        loadServiceBusList();
        return view;
    }


    @Override
    public void getLifeShareInfoSuccess(LifeShareInfoBean data) {

    }

    @Override
    public void getAreaServiceBusListSuccess(List<AreaServiceBusListBean> data) {
        // Keeps the latest list for the service button; the other callbacks have empty bodies and
        // ignore their data.
        busList = data;
    }

    @Override
    public void getOledLfeDataSuccess(LifeHeaderData data) {

    }

    @Override
    public void getSignListSuccess(SignInfo data) {

    }
}
