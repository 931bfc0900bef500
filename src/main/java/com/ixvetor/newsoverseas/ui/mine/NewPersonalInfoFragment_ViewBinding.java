/*
 * Wires NewPersonalInfoFragment's view fields to the views of an inflated layout, and later
 * releases them. The constructor looks up each id in source, checks the view's class and stores
 * the view in the fragment. For nineteen clickable views it also installs a debouncing listener
 * that forwards every click to the fragment's single OnClick(View) handler, which has to tell the
 * views apart by id. Those nineteen views are also kept in this object's own fields, so unbind can
 * still detach the listeners after it has cleared the fragment's fields. unbind is meant to run
 * once, after the constructor; a second call throws.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.CircleImageView;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.ixvetor.newsoverseas.widgets.RoundProgressBar;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import skin.support.flycotablayout.widget.SkinSlidingTabLayout;

/**
 * Implements ButterKnife's Unbinder, so the owner of this binding calls unbind to release the
 * fragment's references to its views and listeners.
 */
public class NewPersonalInfoFragment_ViewBinding implements Unbinder {
    /**
     * A null value marks the bindings as already cleared; unbind checks it to refuse a second run.
     */
    private NewPersonalInfoFragment target;

    /**
     * Views that received a click listener. They are kept apart from the fragment's fields because
     * unbind nulls those fields first and still needs these views to remove the listeners. A view
     * bound only as a field, such as iv_bg_head, has no entry here.
     */
    private View ivBgHeadBgView;
    private View tvMessagesView;
    private View tvFocusView;
    private View tvEditInfoView;
    private View tvInfoSignView;
    private View layCertificationView;
    private View ivMemberAvatorView;
    private View ivBackView;
    private View ivReportView;
    private View ivBack2View;
    private View ivReport2View;
    private View layInfoSignView;
    private View linFocusView;
    private View linHasFocusView;
    private View tvWriteArticleView;
    private View btnCopyView;
    private View btnSetBackgroundView;
    private View itemImageView;
    private View tvBizorgNameView;

    /**
     * Binds views in layout order. A missing id or a view of the wrong class makes a Utils call
     * throw, so the constructor either binds every field or stops partway, leaving the earlier
     * fields of the fragment already set. target is final so that the anonymous listeners below
     * can capture it.
     */
    public NewPersonalInfoFragment_ViewBinding(final NewPersonalInfoFragment target, View source) {
        this.target = target;

        // Scratch variable reused for every clickable view: each is found once, then both stored
        // in the fragment and saved in a listener field.
        View view;
        // Finds and casts in one call when no listener is needed; the quoted text is used only to
        // name the field in the exception if the id is absent.
        target.ivBgHead = Utils.findRequiredViewAsType(source, R.id.iv_bg_head, "field 'ivBgHead'", ImageView.class);
        // Kept as a plain View with no cast, because the fragment field ivBgHeadBg is assigned the
        // View directly.
        view = Utils.findRequiredView(source, R.id.iv_bg_head_bg, "field 'ivBgHeadBg' and method 'OnClick'");
        target.ivBgHeadBg = view;
        ivBgHeadBgView = view;
        // DebouncingOnClickListener ignores clicks that come too soon after the previous one and
        // only then calls doClick, so a fast double tap does not run OnClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor forwards to the same OnClick and passes the
                // clicked view v through, so the fragment can tell the nineteen sources apart by
                // v's id.
                target.OnClick(v);
            }
        });
        // Stored as a plain View with no listener, unlike iv_bg_head_bg above.
        target.lay_bg_head_bg = Utils.findRequiredView(source, R.id.lay_bg_head_bg, "field 'lay_bg_head_bg'");
        view = Utils.findRequiredView(source, R.id.tv_messages, "field 'tvMessages' and method 'OnClick'");
        // castView checks the view already found against TextView and throws, naming the field, if
        // the layout declares an unrelated class.
        target.tvMessages = Utils.castView(view, R.id.tv_messages, "field 'tvMessages'", TextView.class);
        tvMessagesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_focus, "field 'tvFocus' and method 'OnClick'");
        target.tvFocus = Utils.castView(view, R.id.tv_focus, "field 'tvFocus'", TextView.class);
        tvFocusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit_info, "field 'tvEditInfo' and method 'OnClick'");
        target.tvEditInfo = Utils.castView(view, R.id.tv_edit_info, "field 'tvEditInfo'", TextView.class);
        tvEditInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.rlPersonalDetails = Utils.findRequiredViewAsType(source, R.id.rl_personal_details, "field 'rlPersonalDetails'", RelativeLayout.class);
        target.tvInfoNickname = Utils.findRequiredViewAsType(source, R.id.tv_info_nickname, "field 'tvInfoNickname'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_info_sign, "field 'tvInfoSign' and method 'OnClick'");
        // tv_info_sign is cast to the library's ExpandableTextView2, so the layout must use that
        // class; tv_certification below is cast the same way but gets no listener.
        target.tvInfoSign = Utils.castView(view, R.id.tv_info_sign, "field 'tvInfoSign'", ExpandableTextView2.class);
        tvInfoSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tvCertification = Utils.findRequiredViewAsType(source, R.id.tv_certification, "field 'tvCertification'", ExpandableTextView2.class);
        // The description uses the fragment field's spelling, layCrtification, so a missing
        // lay_certification id is reported under that name. The listener field here is spelled
        // layCertificationView.
        view = Utils.findRequiredView(source, R.id.lay_certification, "field 'layCrtification' and method 'OnClick'");
        target.layCrtification = Utils.castView(view, R.id.lay_certification, "field 'layCrtification'", LinearLayout.class);
        layCertificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.linInfoLocation = Utils.findRequiredViewAsType(source, R.id.lin_info_location, "field 'linInfoLocation'", LinearLayout.class);
        target.tvInfoLocation = Utils.findRequiredViewAsType(source, R.id.tv_info_location, "field 'tvInfoLocation'", TextView.class);
        // The field named lin is bound to the id lin as a LinearLayout, with no listener.
        target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_member_avator, "field 'ivMemberAvator' and method 'OnClick'");
        target.ivMemberAvator = Utils.castView(view, R.id.iv_member_avator, "field 'ivMemberAvator'", CircleImageView.class);
        ivMemberAvatorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.imgAvatarV = Utils.findRequiredViewAsType(source, R.id.img_avatar_v, "field 'imgAvatarV'", ImageView.class);
        target.userHeadContainer = Utils.findRequiredViewAsType(source, R.id.user_head_container, "field 'userHeadContainer'", RelativeLayout.class);
        target.collapsingToolBar = Utils.findRequiredViewAsType(source, R.id.collapsing_tool_bar, "field 'collapsingToolBar'", CollapsingToolbarLayout.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The page has two header rows, rlHead and rlHead2, and each has its own back and report
        // buttons. All four buttons forward to the same OnClick, so iv_back and iv_back2, and
        // iv_report and iv_report2, reach the fragment as separate ids.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'OnClick'");
        target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", ImageView.class);
        ivReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'OnClick'");
        target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
        ivBack2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
        target.mineProgressbar = Utils.findRequiredViewAsType(source, R.id.mine_progressbar, "field 'mineProgressbar'", RoundProgressBar.class);
        view = Utils.findRequiredView(source, R.id.iv_report2, "field 'ivReport2' and method 'OnClick'");
        target.ivReport2 = Utils.castView(view, R.id.iv_report2, "field 'ivReport2'", ImageView.class);
        ivReport2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.rlHead2 = Utils.findRequiredViewAsType(source, R.id.rl_head2, "field 'rlHead2'", RelativeLayout.class);
        // The pager is the project's CustomViewPager and the tabs are a SkinSlidingTabLayout; this
        // constructor only stores them and does not link one to the other.
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewpager'", CustomViewPager.class);
        target.mTlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTlTab'", SkinSlidingTabLayout.class);
        // The view under the tab strip is stored as a plain View, with no cast and no listener.
        target.mLineTlTab = Utils.findRequiredView(source, R.id.line_tl_tab, "field 'mLineTlTab'");
        // lay_info_sign is stored uncast in the fragment field and also gets a listener, the same
        // pattern as iv_bg_head_bg.
        view = Utils.findRequiredView(source, R.id.lay_info_sign, "field 'lay_info_sign' and method 'OnClick'");
        target.lay_info_sign = view;
        layInfoSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tvFocusNum = Utils.findRequiredViewAsType(source, R.id.tv_focus_num, "field 'tvFocusNum'", TextView.class);
        target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
        // lin_focus and lin_has_focus are separate clickable layouts, each with its own listener,
        // and both end in OnClick.
        view = Utils.findRequiredView(source, R.id.lin_focus, "field 'linFocus' and method 'OnClick'");
        target.linFocus = Utils.castView(view, R.id.lin_focus, "field 'linFocus'", LinearLayout.class);
        linFocusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_has_focus, "field 'linHasFocus' and method 'OnClick'");
        target.linHasFocus = Utils.castView(view, R.id.lin_has_focus, "field 'linHasFocus'", LinearLayout.class);
        linHasFocusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_write_article, "field 'tvWriteArticle' and method 'OnClick'");
        target.tvWriteArticle = Utils.castView(view, R.id.tv_write_article, "field 'tvWriteArticle'", TextView.class);
        tvWriteArticleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // The two lay_hrttinfo containers are stored as plain Views with no listener.
        target.lay_hrttinfo_istop = Utils.findRequiredView(source, R.id.lay_hrttinfo_istop, "field 'lay_hrttinfo_istop'");
        target.lay_hrttinfo_nottop = Utils.findRequiredView(source, R.id.lay_hrttinfo_nottop, "field 'lay_hrttinfo_nottop'");
        view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btn_copy' and method 'OnClick'");
        target.btn_copy = Utils.castView(view, R.id.btn_copy, "field 'btn_copy'", TextView.class);
        btnCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tex_url = Utils.findRequiredViewAsType(source, R.id.tex_url, "field 'tex_url'", TextView.class);
        target.tex_introduce = Utils.findRequiredViewAsType(source, R.id.tex_introduce, "field 'tex_introduce'", TextView.class);
        target.tex_center = Utils.findRequiredViewAsType(source, R.id.tex_center, "field 'tex_center'", TextView.class);
        target.tex_info_title = Utils.findRequiredViewAsType(source, R.id.tex_info_title, "field 'tex_info_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_set_background, "field 'btn_set_background' and method 'OnClick'");
        target.btn_set_background = Utils.castView(view, R.id.btn_set_background, "field 'btn_set_background'", TextView.class);
        btnSetBackgroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.lay_one_live = Utils.findRequiredViewAsType(source, R.id.lay_one_live, "field 'lay_one_live'", FrameLayout.class);
        // item_image must be a RoundedImageView in the layout, otherwise castView throws.
        view = Utils.findRequiredView(source, R.id.item_image, "field 'item_image' and method 'OnClick'");
        target.item_image = Utils.castView(view, R.id.item_image, "field 'item_image'", RoundedImageView.class);
        itemImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.living_tip = Utils.findRequiredViewAsType(source, R.id.living_tip, "field 'living_tip'", TextView.class);
        target.back_tip = Utils.findRequiredViewAsType(source, R.id.back_tip, "field 'back_tip'", TextView.class);
        target.tv_view_num = Utils.findRequiredViewAsType(source, R.id.tv_view_num, "field 'tv_view_num'", TextView.class);
        target.tv_room_name = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tv_room_name'", TextView.class);
        // re_live is stored as a RecyclerView; no adapter or layout manager is set here.
        target.re_live = Utils.findRequiredViewAsType(source, R.id.re_live, "field 're_live'", RecyclerView.class);
        target.lay_bizorg = Utils.findRequiredViewAsType(source, R.id.lay_bizorg, "field 'lay_bizorg'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_bizorg_name, "field 'tv_bizorg_name' and method 'OnClick'");
        target.tv_bizorg_name = Utils.castView(view, R.id.tv_bizorg_name, "field 'tv_bizorg_name'", TextView.class);
        tvBizorgNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // The last two bindings have no listener, so tvBizorgNameView is the final view that
        // unbind must detach.
        target.lay_from = Utils.findRequiredViewAsType(source, R.id.lay_from, "field 'lay_from'", LinearLayout.class);
        target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    }

    /**
     * Clears this.target before it touches any view, so a second call finds null at the check and
     * throws IllegalStateException instead of running the cleanup again.
     */
    @Override
    public void unbind() {
        NewPersonalInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every fragment field lets the old views be collected even while the fragment
        // object stays alive. After this, fragment code that reads these fields gets null.
        target.ivBgHead = null;
        target.ivBgHeadBg = null;
        target.lay_bg_head_bg = null;
        target.tvMessages = null;
        target.tvFocus = null;
        target.tvEditInfo = null;
        target.rlPersonalDetails = null;
        target.tvInfoNickname = null;
        target.tvInfoSign = null;
        target.tvCertification = null;
        target.layCrtification = null;
        target.linInfoLocation = null;
        target.tvInfoLocation = null;
        target.lin = null;
        target.ivMemberAvator = null;
        target.imgAvatarV = null;
        target.userHeadContainer = null;
        target.collapsingToolBar = null;
        target.appBar = null;
        target.scrollView = null;
        target.linContent = null;
        target.refreshLayout = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.ivReport = null;
        target.rlHead = null;
        target.toolbar = null;
        target.ivBack2 = null;
        target.tvTitle2 = null;
        target.mineProgressbar = null;
        target.ivReport2 = null;
        target.rlHead2 = null;
        target.mViewpager = null;
        target.mTlTab = null;
        target.mLineTlTab = null;
        target.lay_info_sign = null;
        target.tvFocusNum = null;
        target.tvFansNum = null;
        target.linFocus = null;
        target.linHasFocus = null;
        target.tvEmptyTip = null;
        target.tvWriteArticle = null;
        target.lay_hrttinfo_istop = null;
        target.lay_hrttinfo_nottop = null;
        target.btn_copy = null;
        target.tex_url = null;
        target.tex_introduce = null;
        target.tex_center = null;
        target.tex_info_title = null;
        target.btn_set_background = null;
        target.lay_one_live = null;
        target.item_image = null;
        target.living_tip = null;
        target.back_tip = null;
        target.tv_view_num = null;
        target.tv_room_name = null;
        target.re_live = null;
        target.lay_bizorg = null;
        target.tv_bizorg_name = null;
        target.lay_from = null;
        target.tv_from = null;

        // Each anonymous listener captured the final target, so any view still reachable elsewhere
        // would keep the fragment reachable through its listener. Setting the listener to null
        // removes that path, and nulling the field drops this binding's own hold on the view.
        ivBgHeadBgView.setOnClickListener(null);
        ivBgHeadBgView = null;
        tvMessagesView.setOnClickListener(null);
        tvMessagesView = null;
        tvFocusView.setOnClickListener(null);
        tvFocusView = null;
        tvEditInfoView.setOnClickListener(null);
        tvEditInfoView = null;
        tvInfoSignView.setOnClickListener(null);
        tvInfoSignView = null;
        layCertificationView.setOnClickListener(null);
        layCertificationView = null;
        ivMemberAvatorView.setOnClickListener(null);
        ivMemberAvatorView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivReportView.setOnClickListener(null);
        ivReportView = null;
        ivBack2View.setOnClickListener(null);
        ivBack2View = null;
        ivReport2View.setOnClickListener(null);
        ivReport2View = null;
        layInfoSignView.setOnClickListener(null);
        layInfoSignView = null;
        linFocusView.setOnClickListener(null);
        linFocusView = null;
        linHasFocusView.setOnClickListener(null);
        linHasFocusView = null;
        tvWriteArticleView.setOnClickListener(null);
        tvWriteArticleView = null;
        btnCopyView.setOnClickListener(null);
        btnCopyView = null;
        btnSetBackgroundView.setOnClickListener(null);
        btnSetBackgroundView = null;
        itemImageView.setOnClickListener(null);
        itemImageView = null;
        // Each listener field set in the constructor has a matching pair of lines here, and this
        // is the nineteenth and last.
        tvBizorgNameView.setOnClickListener(null);
        tvBizorgNameView = null;
    }
}
