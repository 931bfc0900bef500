/*
 * Provides the shared base for a card-swiping home screen: it inflates the layout, creates a
 * FlingCardController with itself as host, and turns the controller's callbacks into calls on the
 * subclass's abstract hooks. The controller gets the card count from the items list, and each
 * index it reports is used directly to look up an element of that list for bindItem or
 * onItemClick. Subclasses fill items in initData and can stack extra backgrounds beneath the
 * container's existing layers with addBackground.
 */
package app.meet2;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import app.meet.FlingCardController;

import news.cooby.com.applibrary_plugin_meet.R;

import app.toolbar.BaseFragment;

public abstract class MeetHomeBaseFragment<T> extends BaseFragment implements FlingCardController.Host {

    /**
     * 贴上标签、图片、文字
     *
     * @param item 条目，泛型模板
     */
    public abstract void bindItem(int index, T item);

    /**
     * 子模块交互
     */
    public abstract void onChildAction(View view, int index, int action);

    /**
     * 数据初始化
     */
    public abstract void initData();

    /**
     * Shared MATCH_PARENT parameters, null until buildBackgroundLayout first runs; addBackground
     * does nothing while it is null.
     */
    protected FrameLayout.LayoutParams layoutParams;
    FlingCardController presenter;
    /**
     * Backs getCardCount and every index-based lookup, so indices coming from the controller must
     * lie between 0 and size minus one.
     */
    protected List<T> items = new ArrayList<>();
    protected TextView filterFirstTips, filterSettingTips;
    protected FrameLayout homeContainer;

    /**
     * 重新加载数据
     */
    protected void refreshData() {
        presenter.showMaskView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.plugin_meet_home_activity, null);
        // The controller exists before initView and initData run, so subclass initData can already
        // use it.
        presenter = new FlingCardController(getActivity(), view, this);
        initView(view);
        initData();
        return view;
    }

    @Override
    protected void initView(View root) {
        PermissionUtils.fitStatusBar(root.findViewById(R.id.base_action_lin), getActivity());
        filterFirstTips = root.findViewById(R.id.meet_filter_first_tips);
        filterSettingTips = root.findViewById(R.id.meet_filter_setting_tips);
        homeContainer = root.findViewById(R.id.home);
        // Building the background also creates layoutParams, which the addView below needs.
        FrameLayout child = buildBackgroundLayout(getResources().getDrawable(R.drawable.meet_home_default_bg));
        // Clearing first leaves the default background as the only child, at index 0.
        homeContainer.removeAllViews();
        homeContainer.addView(child, 0, layoutParams);
    }

    protected void onItemClick(int index, T t) {

    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCardDismissed() {
        // Any filter tip still visible is hidden once a card has been dismissed.
        if (filterFirstTips.getVisibility() == View.VISIBLE) {
            filterFirstTips.setVisibility(View.GONE);
        }
        if (filterSettingTips.getVisibility() == View.VISIBLE) {
            filterSettingTips.setVisibility(View.GONE);
        }
    }

    /**
     * 底部背景
     *
     * @param drawable img
     */
    protected FrameLayout buildBackgroundLayout(Drawable drawable) {
        if (null == layoutParams) {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        }
        FrameLayout backgroundLayout = new FrameLayout(getActivity());
        ImageView foreground = new ImageView(getActivity());
        foreground.setImageResource(R.color.color_alpha_15_000000);
        ImageView img = new ImageView(getActivity());
        img.setImageDrawable(drawable);
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The center-cropped image goes at index 0 and the color overlay at index 1, so the
        // overlay draws on top; both fill the frame through the shared layoutParams.
        backgroundLayout.addView(img, 0, layoutParams);
        backgroundLayout.addView(foreground, 1, layoutParams);
        return backgroundLayout;
    }

    @Override
    public void onCardStateChanged(int action) {
        // The reported value is used both as the index passed to bindItem and as the position in
        // items.
        bindItem(action, items.get(action));
    }

    @Override
    public void placeCard(View cardView, int index, int action) {
        onChildAction(cardView, index, action);
    }

    @Override
    public int getCardCount() {
        return items.size();
    }

    @Override
    public void onCardIndexChanged(int action) {
        // Index changes are routed to onItemClick, which does nothing unless a subclass overrides
        // it.
        onItemClick(action, items.get(action));
    }

    @Override
    public void onCardsFinished() {
    }

    @Override
    public void resetCards() {

    }

    @Override
    public void finishCards() {

    }

    @Override
    public void setCardsEnabled(boolean enabled) {

    }


    /**
     * Non-static, so each holder is tied to a fragment instance; it groups the views of one card.
     */
    public class ItemHolder {
        public TextView actionText;
        public TextView countText;
        public ImageView thumbnail;
        public TextView titleText;
        public TextView subtitleText;
        public TextView statusText;
    }

    protected void addBackground(Drawable drawable) {
        try {
            if (null != homeContainer && null != layoutParams) {
                // Inserting at index 0 puts the new background below every view already in the
                // container; any exception here is ignored.
                homeContainer.addView(buildBackgroundLayout(drawable), 0, layoutParams);
            }
        } catch (Exception e) {

        }
    }

}
