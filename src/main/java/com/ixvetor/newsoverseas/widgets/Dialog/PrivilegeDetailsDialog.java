/*
 * Shows a title and a detail image in a full-width dialog anchored to the bottom of the screen,
 * with a window animation set in onCreateDialog. newInstance puts the title and url into the
 * arguments, and onCreateView binds the views, sizes the window and then calls loadDetail, which
 * needs those views bound. loadDetail may resize the image from a number in the url before handing
 * the url to ImageLoader. The close button, the lay_gone area and a touch outside the window all
 * dismiss it.
 */
package com.ixvetor.newsoverseas.widgets.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Color;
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
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;

import app.image.ImageLoader;

public class PrivilegeDetailsDialog extends DialogFragment {

    private View goneLayout;
    private View closeButton;
    private ImageView detailImage;
    private String url;
    private TextView titleView;
    private String title;

    /**
     * Reads the values newInstance stored under "URL" and "TITLE"; if the url is null or empty,
     * the resize is skipped.
     */
    private void loadDetail() {
        url = getArguments().getString("URL");
        title = getArguments().getString("TITLE");
        ImageLoader imageLoader = new ImageLoader(getActivity());

        if (!TextUtils.isEmpty(url)) {
            // the image height is taken from the text after the first "x" in the url, when that
            // text is a whole number; otherwise the layout height is kept
            String urlSuffix = url.substring(url.indexOf("x") + 1);
            ViewGroup.LayoutParams imageParams = detailImage.getLayoutParams();
            try {
                // The height is in pixels: for url "a/pic_x480" the text after the first x is
                // "480", so the image becomes 480px tall. A url with no x is parsed whole, since
                // indexOf returns -1 and the substring starts at 0.
                imageParams.height = Integer.parseInt(urlSuffix);
                detailImage.setLayoutParams(imageParams);
            } catch (NumberFormatException e) {
                // no height in the url
            }
        }


        imageLoader.loadUserImage(url, detailImage);
        titleView.setText(title);

    }


    /**
     * Must run before loadDetail, which writes into detailImage and titleView; the lay_gone view
     * lets a tap on that part of the layout close the dialog.
     */
    private void bindViews(View view) {
        detailImage = view.findViewById(R.id.iv_detail);
        titleView = view.findViewById(R.id.tv_title);
        goneLayout = view.findViewById(R.id.lay_gone);
        closeButton = view.findViewById(R.id.btn_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        goneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
    public static PrivilegeDetailsDialog newInstance(String title,String url) {
        PrivilegeDetailsDialog menuDialog = new PrivilegeDetailsDialog();

        Bundle b = new Bundle();
        b.putString("URL", url);
        b.putString("TITLE", title);
        menuDialog.setArguments(b);

        return menuDialog;
    }


    /**
     * Anchors the window to the bottom and makes it as wide as the screen width from DensityUtils;
     * the height is left unchanged.
     */
    private void setWindowSize() {


        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        DisplayMetrics m = new DisplayMetrics();
        getDialog().getWindow().getWindowManager().getDefaultDisplay().getMetrics(m);
        Rect rect = new Rect();
        View v = getDialog().getWindow().getDecorView();
        v.getWindowVisibleDisplayFrame(rect);
        params.gravity = Gravity.BOTTOM;

        params.width = DensityUtils.screenWidth(getActivity());
    }

    /**
     * Runs pending transactions first so isAdded counts a show that is still queued, which stops a
     * second call from adding the fragment again; the tag is "menudialog".
     */
    public void showDialog(Activity activity) {
        FragmentManager fm = activity.getFragmentManager();
        fm.executePendingTransactions();
        if (!isAdded()) {
            show(activity.getFragmentManager(), "menudialog");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The animation style goes on the window attributes here, before the window is shown.
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dlg_privilege_details, null);
        // Unlike the privacy notice, a touch outside the window cancels this dialog.
        getDialog().setCanceledOnTouchOutside(true);
        bindViews(view);
        setWindowSize();
        loadDetail();
        return view;
    }


}
