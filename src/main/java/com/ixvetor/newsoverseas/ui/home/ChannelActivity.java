/*
 * Lets the user edit the ordered list of subscribed channels in a four-column grid and then pass
 * the result back. initData3 builds the grid and starts the presenter query. The presenter answers
 * through querySubscriptionTypeList, which fills selectedMenus and localInfoTypes and hands the
 * Subscription to the adapter and the pager. While the page is open, SubscribeChannelEvent and
 * UnsubscribeChannelEvent, such as those ChannelAreaFragment posts, add entries to selectedMenus
 * or remove them. Leaving through the toolbar item or the back key calls confirmSelection, which
 * checks the count, posts a MenuListHolder only if the id order changed, and pops the page.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.prefs.AppPrefs;

import com.ixvetor.libs.httprequest.entities.InfoMenu;
import com.ixvetor.libs.httprequest.entities.Subscription;
import com.ixvetor.libs.httprequest.iviews.IQuerySubscriptionTypeView;
import com.ixvetor.libs.httprequest.presenters.QuerySubscriptionTypePresenter;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.ChannelEditAdapter;
import com.ixvetor.newsoverseas.ui.adapters.FragmentListAdapter;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.ixvetor.newsoverseas.widgets.FullyGridLayoutManager;
import com.google.android.material.appbar.AppBarLayout;

import com.ixvetor.newsoverseas.widgets.ItemTouchCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.ThreadMode;

import app.event.SubscribeChannelEvent;
import app.event.MenuListHolder;
import app.event.ChannelPageClosedEvent;
import app.event.UnsubscribeChannelEvent;

import app.toolbar.ActionBarFragment;

public class ChannelActivity extends ActionBarFragment  implements IQuerySubscriptionTypeView{

    @BindView(R.id.home_channel_rv)
    RecyclerView mRecy;

    private ChannelEditAdapter channelAdapter;
    /**
     * Holds the list in the order the server sent it. It is kept apart from selectedMenus so that
     * isChannelsChanged can compare the two.
     */
    private List<InfoMenu> subscriptionList;
    private List<InfoMenu> selectedMenus = new ArrayList<>();
    private QuerySubscriptionTypePresenter presenter;
    private int currentTab;
    /**
     * Holds the highlight colour. confirmSelection compares each grid cell's text tag with it to
     * find the highlighted cell.
     */
    private int bgColor;
    /**
     * Static, so every instance shares it. querySubscriptionTypeList resets and recounts it on
     * each answer.
     */
    public static int fixedChannelCount = 0;
    private FullyGridLayoutManager layoutManager;

    private List<InfoMenu> localInfoTypes = new ArrayList<>();
    @BindView(R.id.viewpager)
    CustomViewPager viewPager;
    @BindView(R.id.rl_channel)
    RelativeLayout rlChannel;
    private ArrayList<Fragment> fragments;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    /**
     * Joins each list's ids with a trailing dash and compares the two strings, so order counts.
     * Ids 5 and 7 give "5-7-"; reordered to 7 and 5 they give "7-5-", which counts as a change.
     * This expects subscriptionList to have been set by querySubscriptionTypeList.
     */
    private boolean isChannelsChanged(){
        StringBuilder orignStringBuilder = new StringBuilder();
        StringBuilder currentStringBuilder = new StringBuilder();
        for (InfoMenu menu : subscriptionList){
            orignStringBuilder.append(menu.getInfoTypeId()+"-");
        }

        String originalIds =orignStringBuilder.toString();
        for (InfoMenu menu : selectedMenus){
            currentStringBuilder.append(menu.getInfoTypeId()+"-");
        }
        String currentIds = currentStringBuilder.toString();
        return  !TextUtils.equals(originalIds,currentIds);
    }
    public static ChannelActivity newInstance(int currentTab) {
        ChannelActivity fragment = new ChannelActivity();
        Bundle args = new Bundle();
        args.putInt("currentTab",currentTab);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * With no site info types, hides the channel section and the pager and clears the scroll flags
     * of the app bar's first child, so that child no longer scrolls. Otherwise the pager shows a
     * single ChannelItemFragment that holds the whole list.
     */
    private void setupViewPager(Subscription subscription) {
        if (subscription.getSiteInfoTypeList()==null || subscription.getSiteInfoTypeList().size()<=0) {
            rlChannel.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) appBar.getChildAt(0).getLayoutParams();
            params.setScrollFlags(0);
        }else {
            fragments = new ArrayList<>();
            fragments.add(ChannelItemFragment.newInstance(subscription.getSiteInfoTypeList()));
            FragmentListAdapter adapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(1);
        }


    }

    @Override
    protected void initData3() {
        bgColor = AppUtils.getColorCompat(hostContext, R.color.p_bg_color);
        AppPrefs.isThemeNight(hostContext);
        getTitleBar().setNavigationIcon(0,null);
        // The answer arrives in querySubscriptionTypeList, which uses channelAdapter, so the
        // adapter must exist by the time the presenter calls back.
        presenter = new QuerySubscriptionTypePresenter(this);
        presenter.querySubscriptionTypeList(HomeFragment.countryCode,HomeFragment.languageCode);
        currentTab = getArguments().getInt("currentTab");

        layoutManager = new FullyGridLayoutManager(getActivity(), 4);
        mRecy.setLayoutManager(layoutManager);
        // Stops any running scroll after every layout pass of the grid, for example after items
        // are inserted or removed.
        mRecy.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mRecy != null) {
                    mRecy.stopScroll();
                }
            }
        });

        // The helper is created before the adapter because ChannelEditAdapter takes it as a
        // constructor argument.
        ItemTouchCallback callback = new ItemTouchCallback();
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mRecy);


        // selectedMenus and localInfoTypes are passed as the same list objects that
        // querySubscriptionTypeList later clears and refills in place.
        channelAdapter = new ChannelEditAdapter(hostContext, itemTouchHelper, selectedMenus, localInfoTypes,
                currentTab);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view types 1 and 3 take one column, all others span the whole row
                int viewType = channelAdapter.getItemViewType(position);
                if (viewType == 1) {
                    return 1;
                }
                return viewType == 3 ? 1 : 4;
            }
        });
        mRecy.setAdapter(channelAdapter);

        channelAdapter.setOnItemClickListener(new ChannelEditAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Posts the tapped adapter position together with the current selection, then
                // closes the page.
                EventBus.getDefault().post(new MenuListHolder(position,selectedMenus));
                pop();
            }
        });

        mRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // newState 0 is RecyclerView.SCROLL_STATE_IDLE. Once scrolling settles at the
                // bottom, the layout manager's scrolling is switched off.
                if (ChannelActivity.this.isScrolledToBottom(recyclerView) && newState == 0) {
                    layoutManager.setScrollEnabled(false);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        setSwipeBackEnabled(false);
    }


    /**
     * An empty selection just closes the page, one or two channels show a snackbar and keep the
     * page open, and three or more continue. The loop looks for the first laid-out cell whose tv
     * tag equals bgColor; cells that are off screen return null and are skipped. The posted index
     * is one less than that cell's position: a highlighted cell at position 3 posts 2, and with no
     * match index stays 0 and posts -1.
     */
    public void confirmSelection(){
        if (selectedMenus.size() == 0){
            pop();
        }else if(selectedMenus.size()<3){
            SnackbarUtils.showLongSnackbar(getActivity(),hostContext.getString(R.string.not_less_than_3_channel));
        }else{
            int index = 0;
            int count = channelAdapter.getItemCount();
            for (int i = 0; i < count; i++) {
                boolean isSelect = false;
                RelativeLayout relativeLayout =  (RelativeLayout)layoutManager.findViewByPosition(i);
                if (relativeLayout!=null){
                    TextView tv = relativeLayout.findViewById(R.id.tv);
                    if (tv!=null && tv.getTag()!=null){
                        if ((int)tv.getTag() == bgColor){
                            isSelect = true;
                            index = i;
                        }
                    }
                }
                if (isSelect){
                    break;
                }
            }
            // The MenuListHolder is posted only when the id order differs from what the server
            // sent. The page is popped either way.
            if (isChannelsChanged()){
                EventBus.getDefault().post(new MenuListHolder(--index,selectedMenus));
            }
            pop();
        }

    }

    /**
     * Returns true when the visible extent plus the scroll offset reaches the full range. For
     * example, extent 800 and offset 1200 against range 2000 gives 2000 >= 2000, so true. A null
     * view gives false.
     */
    protected boolean isScrolledToBottom(RecyclerView mRecy) {
        if (mRecy == null) {
            return false;
        }
        int contentHeight = mRecy.computeVerticalScrollExtent() + mRecy.computeVerticalScrollOffset();
        int scrollRange = mRecy.computeVerticalScrollRange();
        return contentHeight >= scrollRange;
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return new DefaultNoAnimator();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        getTitleBar().setTitle(getString(R.string.all_channel));
        // The toolbar menu item runs the same confirmSelection as the back key.
        getTitleBar().setToolbarMenu(R.menu.menu_cancle, item -> {
            confirmSelection();
            return false;
        });

        return view;
    }

    @Override
    public void onDestroy() {
        // Tells subscribers that this page is closing, before the fragment's own teardown.
        EventBus.getDefault().post(new ChannelPageClosedEvent());
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SubscribeChannelEvent event) {
        // Appends the menu without checking for duplicates. It notifies adapter position
        // selectedMenus.size(), which is the new list index plus one and matches the +1 in the
        // unsubscribe handler: the third channel (index 2) notifies position 3.
        InfoMenu menu =  event.getMenu();
        if (menu == null){
            return;
        }
        menu.setSubscribe(true);
        selectedMenus.add(menu);
        channelAdapter.notifyItemInserted(selectedMenus.size());
    }

    @Override
    protected int getLayoutId() {
        return  R.layout.activity_channel;
    }

    @Override
    public void querySubscriptionTypeList(Subscription subscription) {
        // subscriptionList keeps the server's list. selectedMenus becomes a separate list holding
        // the same items, and only selectedMenus is changed by the subscribe and unsubscribe
        // handlers.
        subscriptionList = subscription.getSubscriptionList();
        // fixedChannelCount is reset here and then counts the selected menus whose readonly value is "1".
        fixedChannelCount = 0;
        selectedMenus.clear();
        selectedMenus.addAll(subscription.getSubscriptionList());
        localInfoTypes.clear();
        localInfoTypes.addAll(subscription.getLocalInfoTypeList());
        for(int i=0;i<selectedMenus.size();i++){
            InfoMenu menu = selectedMenus.get(i);
            // In menu mode 12 or 13, when neither stored local id is set, a menu whose big id is
            // "4" is renamed to the local-channel string.
            if ((HomeFragment.menuMode == 12||HomeFragment.menuMode == 13)&&
                    TextUtils.isEmpty(AppPrefs.getAutoLocalInfoTypeId(hostContext))&&
                    TextUtils.isEmpty(AppPrefs.getChinaLocalInfoTypeId(hostContext))&&menu.getInfoTypeBigId()!=null
            &&menu.getInfoTypeBigId().equals("4")){
                menu.setInfoTypeName(hostContext.getString(R.string.local));
            }
            if (menu.getReadonly()!=null&&menu.getReadonly().equals("1")){
                fixedChannelCount++;
            }
        }
        // Runs only after both lists are refilled and fixedChannelCount is recounted.
        channelAdapter.setSubscription(subscription);
        setupViewPager(subscription);

    }

    @Override
    public boolean onBackPressedSupport() {
        // Returns true so the back key is consumed here; confirmSelection decides whether to pop
        // the page.
        confirmSelection();
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UnsubscribeChannelEvent event) {
        InfoMenu menu =  event.getMenu();
        if (menu == null){
            return;
        }
        menu.setSubscribe(false);
        int index = -1;
        // There is no break, so if ids repeat, the last matching entry is the one removed.
        for (int i=0;i<selectedMenus.size();i++){
            if (selectedMenus.get(i).getInfoTypeId().equals(menu.getInfoTypeId())){
                index = i;
            }
        }
        if (index!=-1){
            selectedMenus.remove(index);
            // The adapter position is the list index plus one, as in the subscribe handler.
            channelAdapter.notifyItemRemoved(index+1);
        }
    }
}
