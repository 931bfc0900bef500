/*
 * Keeps references to the title bar's views, found by id in bindViews, and offers setters that
 * change their text, icons, colours, visibility and click listeners, plus getters that hand the
 * views out. The constructor records simpleMode and then calls bindViews, which resolves the
 * activity from the host (an Activity or a BackHandlerParent), uses it for drawable, colour and dp
 * lookups, and installs a back icon whose click finishes the activity or pops a page. Most setters
 * keep the current listener when given null, and most icon setters skip the icon when given
 * resource id 0.
 */
package app.toolbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.Toolbar;

import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.style.widgets.VerticalTextview;
import com.lib.cooby.R;

import skin.support.widget.SkinCompatHelper;
import support.BackHandlerParent;
import skin.support.content.res.SkinCompatResources;

public class ToolbarHolder {
    
    private ImageView leftImage;
    private ImageView vipImage;
    private TextView leftText;
    private LinearLayout titleLayout;
    private TextView titleText;
    private TextView followText;
    private TextView rightText;
    private TextView rightText2;
    private Toolbar toolbar;
    private TextView leftCancelText;
    
    private TextView rightWordsButton;
    /** 消息Button */
    private TextView rightNoticeButton;
    
    private RelativeLayout toolbarLayout;
    private LinearLayout searchLayout;
    private ImageView leftTipImage;
    private ImageView rightTipImage;
    private View redTip;
    private ImageView headImage;

    private VerticalTextview searchView;
    private ImageView rightSearchImage;
    private LinearLayout noticeLayout;
    private LinearLayout newSearchLayout;
    private LinearLayout centreSearchLayout;
    private TextView newSearchText;

    private ImageView toolbarBackground;
    private LinearLayout backgroundLayout;
    private Activity activity;
    /**
     * Either an Activity or a BackHandlerParent; the navigation click reads it to choose between
     * finishing and popping.
     */
    private Object host;
    private TextView rightText3;
    private TextView rightText4;

    private LinearLayout rightLayout;
    private View lineView;

    private FrameLayout editFrame;
    private View blankView;

    private TextView areaText;
    private View areaDot;

    /**
     * 绑定
     */
    public ToolbarHolder(View view, Object host, boolean simpleMode) {
        // Must be stored before bindViews, which reads it to pick the background setup; in the
        // other order the field would still be false and the full setup would always run.
        this.simpleMode = simpleMode;
        bindViews(view, host);
    }

    /**
     * Read only in bindViews: false calls PermissionUtils.setupWithToolbar, true calls
     * setupBackground.
     */
    private boolean simpleMode;

    /**
     * The host's activity, set in bindViews and used for drawable, colour and dp lookups.
     */
    private Context context;

    public void setBackgroundAlpha(int alpha) {
        // Takes 0 to 255 and scales it to a view alpha of 0 to 1: 255 gives 1.0, 128 about 0.50,
        // and 0 makes the layout fully transparent.
        backgroundLayout.setAlpha(alpha / 255f);
    }

    /** 设置左边取消按钮的文字和响应点击事件 */
    public void setLeftCancelText(String text, View.OnClickListener listener) {
        // A null listener keeps whatever click listener the view already has.
        if (listener != null) {
            leftCancelText.setOnClickListener(listener);
        }
        leftCancelText.setText(text);
        leftCancelText.setVisibility(View.VISIBLE);
    }

    public void setLeftTextWithIcon(String text, int iconId, View.OnClickListener listener) {
        if (listener != null) {
            leftText.setOnClickListener(listener);
        }
        // Text and bold typeface are applied before the zero check, so iconId 0 changes them but
        // leaves any earlier right-side drawable on the view.
        leftText.setText(text);
        leftText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        if (iconId == 0) {
            return;
        }
        Drawable wordsIcon = AppUtils.getDrawableCompat(context, iconId);
        // setCompoundDrawables draws a drawable only within bounds already set, so the bounds are
        // fixed to its minimum size first.
        wordsIcon.setBounds(0, 0, wordsIcon.getMinimumWidth(), wordsIcon.getMinimumHeight());
        leftText.setCompoundDrawables(null, null, wordsIcon, null);
    }

    /**
     * Changes neither visibility nor typeface, so bold set by setLeftTextWithIcon stays.
     */
    public void setLeftText(String text, View.OnClickListener listener) {
        if (listener != null) {
            leftText.setOnClickListener(listener);
        }
        leftText.setText(text);
    }

    public void setLeftPadding(int paddingRight) {
        // The argument is in dp and becomes left padding in pixels; top, right and bottom padding
        // are reset to 0.
        leftText.setPadding(DensityUtils.dp2px(context, paddingRight), 0, 0, 0);
    }

    /** 设置左边的按钮图标和响应点击事件 */
    public void setNavigationIcon(int iconId, View.OnClickListener listener) {

        // 0 removes the icon, -1 keeps the current one and only changes the listener, and any
        // other id loads that drawable.
        if (iconId == 0) {
            toolbar.setNavigationIcon(null);
        } else if (iconId != -1) {
            toolbar.setNavigationIcon(AppUtils.getDrawableCompat(context, iconId));
        }
        if (listener != null) {
            // A null listener leaves the back handling installed by bindViews in place.
            toolbar.setNavigationOnClickListener(listener);
        }
    }

    public void setRightWordsButton(@DrawableRes int resId, View.OnClickListener listener) {
        // Both views are shown before the zero check, so resId 0 still makes them visible with
        // whatever icon they had.
        noticeLayout.setVisibility(View.VISIBLE);
        rightWordsButton.setVisibility(View.VISIBLE);
        if (listener != null) {
            rightWordsButton.setOnClickListener(listener);
        }
        if (resId == 0) {
            return;
        }
        Drawable resIcon;
        // A nonzero id from checkResourceId sends the lookup through SkinCompatResources so the
        // active skin can supply the drawable; otherwise it comes from the activity's own
        // resources.
        if (SkinCompatHelper.checkResourceId(resId) != 0) {
            resIcon = SkinCompatResources.getInstance().getDrawable(resId);
        } else {
            resIcon = context.getResources().getDrawable(resId);
        }
        resIcon.setBounds(0, 0, resIcon.getMinimumWidth(), resIcon.getMinimumHeight());
        rightWordsButton.setCompoundDrawables(null, null, resIcon, null);
    }

    public void setRightIcon(@DrawableRes int resId, View.OnClickListener listener) {
        // This one loads through AppUtils.getDrawableCompat, not through the skin lookup that
        // setRightWordsButton uses.
        rightText.setVisibility(View.VISIBLE);
        if (listener != null) {
            rightText.setOnClickListener(listener);
        }
        if (resId == 0) {
            return;
        }
        Drawable noticeIcon = AppUtils.getDrawableCompat(context, resId);
        noticeIcon.setBounds(0, 0, noticeIcon.getMinimumWidth(), noticeIcon.getMinimumHeight());
        rightText.setCompoundDrawables(null, null, noticeIcon, null);
    }

    public void setRightText2Icon(@DrawableRes int resId, View.OnClickListener listener) {
        // Leaves rightText2's visibility as it is.
        if (listener != null) {
            rightText2.setOnClickListener(listener);
        }
        if (resId == 0) {
            return;
        }
        Drawable resIcon;
        if (SkinCompatHelper.checkResourceId(resId) != 0) {
            resIcon = SkinCompatResources.getInstance().getDrawable(resId);
        } else {
            resIcon = context.getResources().getDrawable(resId);
        }
        resIcon.setBounds(0, 0, resIcon.getMinimumWidth(), resIcon.getMinimumHeight());
        rightText2.setCompoundDrawables(null, null, resIcon, null);
    }

    public void setRightText4(@DrawableRes int resId, String title, View.OnClickListener listener) {
        if (listener != null) {
            rightText4.setOnClickListener(listener);
        }
        if (resId != 0) {
            Drawable resIcon;
            if (SkinCompatHelper.checkResourceId(resId) != 0) {
                resIcon = SkinCompatResources.getInstance().getDrawable(resId);
            } else {
                resIcon = context.getResources().getDrawable(resId);
            }
            resIcon.setBounds(0, 0, resIcon.getMinimumWidth(), resIcon.getMinimumHeight());
            // Here the icon goes on the left side of the text, and rightText3 is hidden whenever
            // rightText4 is shown.
            rightText4.setCompoundDrawables(resIcon, null, null, null);
        }

        rightText3.setVisibility(View.GONE);
        rightText4.setVisibility(View.VISIBLE);
        rightText4.setText(title);
    }

    public void setToolbarMenu(int toolBarResId, Toolbar.OnMenuItemClickListener menuItemClickListener) {
        // Toolbar.inflateMenu adds to the menu already present, so calling this twice with the
        // same id adds the items twice.
        toolbar.inflateMenu(toolBarResId);
        toolbar.setOnMenuItemClickListener(menuItemClickListener);
    }

    public void setRightNoticeButton(@DrawableRes int resId, View.OnClickListener listener) {
        rightNoticeButton.setVisibility(View.VISIBLE);
        noticeLayout.setVisibility(View.VISIBLE);
        if (listener != null) {
            rightNoticeButton.setOnClickListener(listener);
        }

        if (resId == 0) {
            return;
        }
        Drawable resIcon;
        if (SkinCompatHelper.checkResourceId(resId) != 0) {
            resIcon = SkinCompatResources.getInstance().getDrawable(resId);
        } else {
            resIcon = context.getResources().getDrawable(resId);
        }
        resIcon.setBounds(0, 0, resIcon.getMinimumWidth(), resIcon.getMinimumHeight());
        rightNoticeButton.setCompoundDrawables(null, null, resIcon, null);
    }

    public void setRightSearchImage(@DrawableRes int resId, View.OnClickListener listener) {
        if (listener != null) {
            rightSearchImage.setOnClickListener(listener);
        }
        // The drawable becomes the view's background, stretched to its size; resId must name a
        // drawable, as there is no zero check here.
        rightSearchImage.setVisibility(View.VISIBLE);
        rightSearchImage.setBackground(context.getResources().getDrawable(resId));
    }

    public void setRightTextWithIcon(@DrawableRes int resId, String title, View.OnClickListener listener) {
        if (listener != null) {
            rightText.setOnClickListener(listener);
        }
        if (resId != 0) {
            Drawable resIcon;
            if (SkinCompatHelper.checkResourceId(resId) != 0) {
                resIcon = SkinCompatResources.getInstance().getDrawable(resId);
            } else {
                resIcon = context.getResources().getDrawable(resId);
            }
            resIcon.setBounds(0, 0, resIcon.getMinimumWidth(), resIcon.getMinimumHeight());
            // The icon sits left of the title.
            rightText.setCompoundDrawables(resIcon, null, null, null);
        }
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(title);
    }

    public void setRightText(String text, View.OnClickListener listener) {
        rightText.setVisibility(View.VISIBLE);
        // A null text keeps the current text, but the view is still made visible.
        if (text != null) {
            rightText.setText(text);
        }
        if (listener != null) {
            rightText.setOnClickListener(listener);
        }
    }

    public void setRightText2(String text, View.OnClickListener listener) {
        // Does not change visibility; a null text keeps the current text.
        if (text != null) {
            rightText2.setText(text);
        }
        if (listener != null) {
            rightText2.setOnClickListener(listener);
        }
    }

    public void setRightTextColor(@ColorRes int colorId) {
        rightText.setVisibility(View.VISIBLE);
        // colorId is a colour resource id resolved through the activity; showing rightText is a
        // side effect.
        rightText.setTextColor(AppUtils.getColorCompat(context, colorId));
    }

    public void setRightPadding(int paddingLeft) {
        rightText.setPadding(0, 0, DensityUtils.dp2px(context, paddingLeft), 0);
    }

    public void setRightTextSize(int textSize) {
        rightText.setVisibility(View.VISIBLE);
        // Size is taken in sp, so it follows the user's font scale.
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void setTitle(String title) {
        titleText.setText(title);
        // Setting a title hides the search layout, so call showSearch after setTitle when both
        // should appear.
        searchLayout.setVisibility(View.GONE);
    }

    public void setTitleSize(int textSize) {
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    /** Space between the title and the views before it, in pixels. */
    public void setTitleMargin(int margin) {
        ((LinearLayout.LayoutParams) titleText.getLayoutParams()).setMarginStart(margin);
        // The params are changed in place, so requestLayout is needed for the margin to apply; the
        // cast requires titleText's parent to give LinearLayout params.
        titleText.requestLayout();
    }

    /** The spacer shown in the title area while the author's avatar, name and follow button are hidden. */
    public View getBlankView() {
        return blankView;
    }

    public void setTitleColor(@ColorRes int colorId) {
        titleText.setTextColor(AppUtils.getColorCompat(context, colorId));
    }

    public void setToolbarImageResource(@DrawableRes int resId) {
        // Sets the image of the background ImageView, whereas setToolbarBackgroundResource sets
        // the background of the whole toolbar layout.
        toolbarBackground.setImageResource(resId);
    }

    /**
     * colorId is applied on every call, even when text is null.
     */
    public void setRightTextWithColor(String text,@ColorRes int colorId, View.OnClickListener listener) {
        rightText.setVisibility(View.VISIBLE);
        if (text != null) {
            rightText.setText(text);
        }
        if (listener != null) {
            rightText.setOnClickListener(listener);
        }
        rightText.setTextColor(AppUtils.getColorCompat(context, colorId));
    }

    public void showSearch() {
        searchLayout.setVisibility(View.VISIBLE);
        // Showing search hides the whole right layout; showSearchHidingRightText2 keeps it and
        // hides only rightText2.
        rightLayout.setVisibility(View.GONE);
    }

    public void showHeadImage() {
        headImage.setVisibility(View.VISIBLE);
    }

    public void showSearchHidingRightText2() {
        searchLayout.setVisibility(View.VISIBLE);
        rightText2.setVisibility(View.GONE);
    }

    public void showToolbarBackground() {
        toolbarBackground.setVisibility(View.VISIBLE);
    }

    public void setToolbarColor(int color) {
        // Takes a colour value such as 0xFF000000, not a resource id as setTitleColor does.
        toolbarLayout.setBackgroundColor(color);
    }

    public void setToolbarBackgroundResource(@DrawableRes int resId) {
        toolbarLayout.setBackgroundResource(resId);
    }

    public void setCentreSearchClick(View.OnClickListener listener) {
        // The listener is set even when null, which removes any click handling.
        centreSearchLayout.setVisibility(View.VISIBLE);
        centreSearchLayout.setOnClickListener(listener);
    }

    public void setNewSearch(String hintText, View.OnClickListener listener) {
        newSearchLayout.setVisibility(View.VISIBLE);
        newSearchLayout.setOnClickListener(listener);
        // A null or empty hint keeps the hint text the layout already shows.
        if (!TextUtils.isEmpty(hintText)) {
            newSearchText.setText(hintText);
        }
    }

    public TextView getFollowText() {
        return followText;
    }

    public ImageView getHeadImage() {
        return headImage;
    }

    public int getBackgroundHeight() {
        // Reads the laid-out height, which is 0 until the first layout pass.
        return backgroundLayout.getHeight();
    }

    public ImageView getLeftImage() {
        return leftImage;
    }

    public ImageView getVipImage() {
        return vipImage;
    }

    public TextView getLeftText() {
        return leftText;
    }

    public RelativeLayout getToolbarLayout() {
        return toolbarLayout;
    }

    public View getRedTip() {
        return redTip;
    }

    public TextView getRightText() {
        // Making rightText visible is a side effect of this getter.
        rightText.setVisibility(View.VISIBLE);
        return rightText;
    }

    public TextView getRightText2() {
        return rightText2;
    }

    public TextView getRightNoticeButton() {
        // Shows the notice layout and the words button, and returns the words button.
        noticeLayout.setVisibility(View.VISIBLE);
        rightWordsButton.setVisibility(View.VISIBLE);
        return rightWordsButton;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public TextView getTitleText() {
        return titleText;
    }

    public VerticalTextview getSearchView() {
        return searchView;
    }

    public void hideLeftTip() {
        leftTipImage.setVisibility(View.GONE);
    }

    public void hideLineView() {
        lineView.setVisibility(View.GONE);
    }

    public void clearNavigationIcon() {
        // Same effect as setNavigationIcon(0, null); the back listener stays.
        toolbar.setNavigationIcon(null);
    }

    public void hideToolbarLayout() {
        // GONE frees the bar's space, while hideToolbarBackground uses INVISIBLE and keeps the
        // image's space.
        toolbarLayout.setVisibility(View.GONE);
    }

    public void hideBackground() {
        backgroundLayout.setVisibility(View.GONE);
    }

    public void hideToolbarBackground() {
        toolbarBackground.setVisibility(View.INVISIBLE);
    }

    public void hideTitle() {
        titleText.setVisibility(View.GONE);
    }

    public TextView getAreaTextView() {
        return areaText;
    }

    /** Shows the area name at the left with an icon after it; the dot beside it stays until hideAreaDot. */
    public void setAreaText(String areaName, @DrawableRes int iconId, View.OnClickListener listener) {
        areaText.setText(areaName);
        areaText.setVisibility(View.VISIBLE);
        areaDot.setVisibility(View.VISIBLE);
        // With iconId 0 any earlier right-side icon stays on areaText.
        if (iconId != 0) {
            Drawable icon = AppUtils.getDrawableCompat(context, iconId);
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            areaText.setCompoundDrawables(null, null, icon, null);
        }
        if (listener != null) {
            areaText.setOnClickListener(listener);
        }
    }

    /**
     * setAreaText shows the dot again on each call.
     */
    public void hideAreaDot() {
        areaDot.setVisibility(View.GONE);
    }

    public void setAreaTextSize(int textSize) {
        areaText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setToolbarVisibility(int visibility) {
        toolbarLayout.setVisibility(visibility);
    }

    public void setToolbarHeight(int height) {
        // Height is in pixels; the params are changed in place, so requestLayout applies them.
        toolbarLayout.getLayoutParams().height = height;
        toolbarLayout.requestLayout();
    }

    /** Lets the page show through the bar (a video playing under it): no background image, colour or line. */
    public void applyTransparentStyle() {
        // INVISIBLE keeps the image's space in the layout.
        toolbarBackground.setVisibility(View.INVISIBLE);
        toolbarLayout.setBackgroundColor(Color.TRANSPARENT);
        lineView.setVisibility(View.GONE);
    }

    /** Undoes applyTransparentStyle. */
    public void restoreDefaultStyle() {
        // Only the image and the line come back; the layout's background colour stays transparent
        // until setToolbarColor or setToolbarBackgroundResource sets one.
        toolbarBackground.setVisibility(View.VISIBLE);
        lineView.setVisibility(View.VISIBLE);
    }

    /**
     * 绑定视图
     */
    public void bindViews(View view,Object host) {
        this.host = host;
        // A host that is neither an Activity nor a BackHandlerParent fails this cast with
        // ClassCastException.
        if (host instanceof Activity) {
            this.activity = (Activity) host;
        } else {
            this.activity = ((BackHandlerParent)host).getActivity();
        }
        context = this.activity;
        // findViewById gives null for any id the layout lacks, and the methods that use that field
        // then throw NullPointerException.
        toolbarLayout = view.findViewById(R.id.lin_toolbar);
        toolbar = view.findViewById(R.id.toolbar);
        titleText = view.findViewById(R.id.tv_title);
        blankView = view.findViewById(R.id.v_blank);
        followText = view.findViewById(R.id.tv_follow);
        leftText = view.findViewById(R.id.tv_left);
        leftCancelText = view.findViewById(R.id.tv_left_cancel);
        leftTipImage = view.findViewById(R.id.img_left_tip);
        rightText = view.findViewById(R.id.tv_right);
        rightText2 = view.findViewById(R.id.tv_right2);
        rightText3 = view.findViewById(R.id.tv_right3);
        rightText4 = view.findViewById(R.id.tv_right4);
        rightWordsButton = view.findViewById(R.id.btn_right_words);
        rightNoticeButton = view.findViewById(R.id.btn_right_notice);
        titleLayout = view.findViewById(R.id.lin_title);
        leftImage = view.findViewById(R.id.img_left);
        vipImage = view.findViewById(R.id.img_v);
        toolbarBackground = view.findViewById(R.id.img_toolbar_bg);
        backgroundLayout = view.findViewById(R.id.lin_bg);
        lineView = view.findViewById(R.id.v_line_tool);
        rightTipImage = view.findViewById(R.id.img_right_tip);
        searchLayout = view.findViewById(R.id.lin_search);
        editFrame = view.findViewById(R.id.fl_edit);
        rightLayout = view.findViewById(R.id.lin_right);
        searchView = view.findViewById(R.id.tv_search);
        headImage = view.findViewById(R.id.img_head);
        rightSearchImage = view.findViewById(R.id.tv_right_search);
        redTip = view.findViewById(R.id.red_tip);
        noticeLayout = view.findViewById(R.id.lay_notice);
        newSearchLayout = view.findViewById(R.id.lin_new_search);
        centreSearchLayout = view.findViewById(R.id.lin_centre_search);
        newSearchText = view.findViewById(R.id.tv_new_search);
        areaText = view.findViewById(R.id.tv_area);
        areaDot = view.findViewById(R.id.v_area_dot);
        // Without a toolbar the views stay bound, but the background setup, default icon and back
        // handling are skipped.
        if (toolbar == null) {
            return;
        }
        if (!simpleMode) {
            PermissionUtils.setupWithToolbar(toolbarBackground, activity,toolbar);
        } else {
            PermissionUtils.setupBackground(toolbarBackground, activity);
        }
        // Default back icon; setNavigationIcon can replace or remove it.
        toolbar.setNavigationIcon(AppUtils.getDrawableCompat(context, R.drawable.big_back_black));
        toolbar.setSubtitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An Activity host is finished; otherwise, with more than one entry on the
                // activity's support back stack the host pops one page, and with one or none the
                // activity finishes. Example: count 2 pops, count 1 finishes.
                if (ToolbarHolder.this.host instanceof Activity) {
                    activity.finish();
                } else {
                    // 处理BackHandlerParent
                    if (((BackHandlerParent) ToolbarHolder.this.host).getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                        ((BackHandlerParent) ToolbarHolder.this.host).pop();
                    } else {
                        ((BackHandlerParent) ToolbarHolder.this.host).getActivity().finish();
                    }
                }
            }
        });
    }
}
