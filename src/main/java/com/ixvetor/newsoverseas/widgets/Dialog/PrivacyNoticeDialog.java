/*
 * Shows a modal privacy notice whose title and body come from a PrivacyAgreemen passed in through
 * the fragment arguments. onCreateView builds an untitled, transparent dialog that ignores outside
 * touches and the back key, then initView fills the text and setWindowSize centres the window.
 * Keys from the agreement's url key list are highlighted in the body, and tapping one opens its
 * web page. The dialog closes only through its buttons: agree notifies the AgreeListener and
 * closes, browse just closes, and back ends the process.
 */
package com.ixvetor.newsoverseas.widgets.Dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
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
import android.widget.TextView;

import com.ixvetor.libs.httprequest.entities.PrivacyAgreemen;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.KeywordHighlighter;
import com.mob.MobSDK;

import java.util.ArrayList;
import java.util.List;

import app.listener.OnViewTextListener;
import app.nav.Navigator;

public class PrivacyNoticeDialog extends DialogFragment  implements View.OnClickListener {


    /**
     * Captured in onCreateView before initView runs, so the link click handler can use it to open
     * web pages.
     */
    private Activity activity;

    /**
     * Read back from the arguments in initView; if it is null, the title and body keep whatever
     * the layout gives them.
     */
    private PrivacyAgreemen  agreement;

    /**
     * The key "PrivacyAgreemen" must match the one initView reads, and the agreement goes in as a
     * Serializable so it can be stored in the Bundle.
     */
    public static  PrivacyNoticeDialog newInstance(PrivacyAgreemen agreemen){
        PrivacyNoticeDialog privacyNoticeDialog = new PrivacyNoticeDialog();
        Bundle b = new Bundle();
        b.putSerializable("PrivacyAgreemen",agreemen);
        privacyNoticeDialog.setArguments(b);
        return privacyNoticeDialog;
    }


    /**
     * Centres the window and sets its width to the screen width minus 100dp; if 100dp converts to
     * 300px on a 1080px-wide screen, the dialog is 780px wide.
     */
    private void setWindowSize() {


        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        DisplayMetrics m = new DisplayMetrics();
        getDialog().getWindow().getWindowManager().getDefaultDisplay().getMetrics(m);
        Rect rect = new Rect();
        View v = getDialog().getWindow().getDecorView();
        v.getWindowVisibleDisplayFrame(rect);
        params.gravity = Gravity.CENTER;

        params.width = DensityUtils.screenWidth(getActivity()) - DensityUtils.dp2px(getActivity(), 100);

    }

    @SuppressLint("ResourceType")
    private void initView(View view) {
        agreement = (PrivacyAgreemen)getArguments().getSerializable("PrivacyAgreemen");
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvAgree = view.findViewById(R.id.tv_agree);
        TextView tvBrowse = view.findViewById(R.id.tv_browse);
        TextView back = view.findViewById(R.id.back);
        TextView tvPrivacyPolicy = view.findViewById(R.id.tv_privacy_policy);
        TextView tvUserAgreement = view.findViewById(R.id.tv_user_agreement);
        if(agreement != null){
            tvTitle.setText(agreement.getPrivacyAgreemenTitle());
            // Collects only the key strings, in list order, for the highlighter; stays empty when
            // the agreement has no url key list.
            List<String> urlList = new ArrayList<>();
            if(agreement.getUrlKeyList() != null){
                for(int i = 0;i<agreement.getUrlKeyList().size();i++){
                    urlList.add(agreement.getUrlKeyList().get(i).getKey());
                }
            }
            // highlight each key in the content and open its url when tapped
            KeywordHighlighter.of(tvContent,agreement.getPrivacyAgreemenContent()).applyClickableSpans(new OnViewTextListener() {
                @Override
                public void onTextClicked(View clickView, String text) {
                    String webUrl = "";
                    String webTitle = "";
                    // The tapped text is compared with every key, and each exact match opens its
                    // url, titled with the key minus 《 and 》, so key 《Terms》 gives title Terms.
                    // The loop does not stop at a match, so duplicate keys open one page each.
                    if(agreement.getUrlKeyList() != null ){
                        for(int i = 0;i<agreement.getUrlKeyList().size();i++){
                            String key =  agreement.getUrlKeyList().get(i).getKey();
                            String url =  agreement.getUrlKeyList().get(i).getUrl();
                            String title  = key.replace("《","").replace("》","");
                            if(text.equals(key)){
                                webUrl = url;
                                webTitle = title;
                                Bundle b = new Bundle();
                                b.putString("url", webUrl);
                                b.putString("state", "3");
                                b.putString("title", webTitle);
                                Navigator.openWebPage(activity,b);
                            }


                        }

                    }


                }
            },false,urlList).applyColorSpans(R.color.p_bg_color,urlList).apply();
        }



        tvAgree.setOnClickListener(this);
        back.setOnClickListener(this);
        tvBrowse.setOnClickListener(this);
        tvPrivacyPolicy.setOnClickListener(this);
        tvUserAgreement.setOnClickListener(this);

    }


    /**
     * Uses the state-loss variant so closing does not throw if the host activity has already saved
     * its state.
     */
    public void dismissDialog() {
        dismissAllowingStateLoss();
    }


    /**
     * Set by the host through setListener and may stay null, which onClick checks before calling
     * it.
     */
    private AgreeListener listener;

    public void setListener(AgreeListener listener) {
        this.listener = listener;

    }

    /**
     * Running pending transactions first lets isAdded see a show that is queued but not yet run,
     * so a second call does not add the fragment again; the tag is "areadialog".
     */
    public void showDialog(Activity activity) {
        FragmentManager fm = activity.getFragmentManager();
        fm.executePendingTransactions();
        if (!isAdded()) {
            show(activity.getFragmentManager(), "areadialog");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_browse:
                dismissDialog();
                break;
            case R.id.back:
                // Ends the whole process, so nothing after this line runs.
                System.exit(0);
            break;
            // This is the only branch that notifies the listener and reports a granted policy
            // result to MobSDK before closing. tv_browse only closes.
            case R.id.tv_agree:
                if(listener != null){
                    listener.onAgree();
                }
                MobSDK.submitPolicyGrantResult(true);
                dismissDialog();
                break;


        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The title feature must be dropped before the content is placed in the window; the
        // 0-valued ColorDrawable makes the window background transparent.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.frg_privacy_notice, null);
        activity = getActivity();
        getDialog().setCanceledOnTouchOutside(false);
        // swallow the back key so the notice cannot be skipped
        getDialog().setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                // Every key other than back goes on to the default handling.
                return false;
            }
        });
        initView(view);
        setWindowSize();

        return view;
    }


    /**
     * Called only from the agree button, before MobSDK is told and the dialog closes.
     */
    public interface AgreeListener{
        void onAgree();
    }

}
