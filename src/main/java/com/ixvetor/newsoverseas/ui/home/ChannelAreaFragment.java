/*
 * Shows one area's sub-channels as an accordion. Each row of rvCity opens or closes its nested
 * grid with a height animation, and the open state is stored on the row's InfoMenu through
 * setSelect. ChannelListAdapter reports taps and subscription toggles through
 * OnChannelActionListener, and each toggle becomes a subscribe or unsubscribe event. When a
 * ChannelSubscribeChangedEvent arrives, the handler updates the matching entry in the three-level
 * menu tree and refreshes the affected row and every sub-adapter, so the grid's marks follow the
 * change.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.AppPrefs;

import app.toolbar.BaseFragment;

import butterknife.BindView;

import com.ixvetor.libs.httprequest.entities.InfoMenu;
import com.ixvetor.libs.httprequest.iviews.IClearAreasView;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.ChannelAdapter3;
import com.ixvetor.newsoverseas.ui.adapters.ChannelAdapter5;
import com.ixvetor.newsoverseas.ui.adapters.ChannelListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.event.SubscribeChannelEvent;
import app.event.ChannelSubscribeChangedEvent;
import app.event.UnsubscribeChannelEvent;

public class ChannelAreaFragment extends BaseFragment implements IClearAreasView, ChannelListAdapter.OnChannelActionListener {


    @BindView(R.id.rv_city)
    RecyclerView rvCity;

    //城市List
    private List<InfoMenu> infoMenus = new ArrayList<>();
    /**
     * Read once in initData. collapseArea uses it to choose which title colour to restore.
     */
    private boolean isNightMode;//是否黑夜模式
    private ChannelListAdapter adapter;
    //动画效果--->展开，伸缩动画时间值
    private final Integer animDuration = 200;
    //高亮字体颜色值
    private int selectedTextColor;

    /**
     * 展开动画
     * @param view
     */
    private void expandArea(final View view,final TextView title,final ImageView arrow) {
        // Measures the view at its parent's exact width with an unspecified height to learn the
        // full content height, then grows the view from 0 to that height. The height is set to 0
        // before the view is made visible, so the first frame does not flash at full size. The
        // title colour and arrow state are applied on every frame.
        Animation a = null;
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int height = view.getMeasuredHeight();
        ViewGroup.LayoutParams param = view.getLayoutParams();
        param.height = 0;
        view.setVisibility(View.VISIBLE);
        a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // At the last frame the height becomes WRAP_CONTENT, so later content changes
                // still resize the view. Midway, with height 300 and time 0.5, it is 150.
                view.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (interpolatedTime * height);
                view.requestLayout();
                title.setTextColor(selectedTextColor);
                arrow.setSelected(true);
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(animDuration);
        view.startAnimation(a);
        return;
    }

    /**
     * 收缩动画
     * @param view
     */
    private synchronized void collapseArea(final View view, final TextView title, final ImageView arrow){
        // Shrinks the view from its current measured height toward 0. Only the final frame hides
        // the view, restores the title colour for day or night mode and deselects the arrow. That
        // frame leaves the layout height at the last intermediate value; expandArea resets it to 0
        // before the next expansion.
        Animation a = null;
        // Uses the current measured height as the start. With 300 and time 0.25 the height is 225.
        final int initialHeight = view.getMeasuredHeight();
        a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                    if (isNightMode) {
                        title.setTextColor(hostContext.getResources().getColor(R.color.night_txt_light));
                    } else {
                        title.setTextColor(hostContext.getResources().getColor(R.color.service_black));
                    }

                    arrow.setSelected(false);
                } else {
                    ViewGroup.LayoutParams param = view.getLayoutParams();
                    param.height = initialHeight - (int) (interpolatedTime * initialHeight);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(animDuration);
        view.startAnimation(a);
    }

    /**
     * ChannelListAdapter 的监听回调
     */
    private void registerListener() {
        // Must run after the adapter is created in initData3, since adapter is null before that.
        adapter.setOnChannelActionListener(this);
    }


    public static Fragment newInstance(InfoMenu list) {
        Bundle args = new Bundle();
        Fragment fragment = new ChannelAreaFragment();
        // The menu is stored as a Serializable argument and read back in initData.
        args.putSerializable("infoMenu", list);
        fragment.setArguments(args);
        return fragment;
    }

    private void initData() {
        InfoMenu infoMenu = ( InfoMenu) getArguments().getSerializable("infoMenu");
        // When the menu has no type list, infoMenus stays the empty list created at declaration.
        if(infoMenu.getInfoTypeList()!=null){
            infoMenus = infoMenu.getInfoTypeList();
        }
        isNightMode = AppPrefs.isThemeNight(hostContext);
        selectedTextColor = AppUtils.getColorCompat(hostContext,R.color.p_bg_color);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_item_channel;
    }

    @Override
    protected void initData3() {
        initData();
        // initData runs first so that infoMenus and the colours are ready before the adapter is
        // built.
        rvCity.setLayoutManager(new LinearLayoutManager(hostContext));
        adapter = new ChannelListAdapter(hostContext, infoMenus);
        rvCity.setAdapter(adapter);
        registerListener();

    }

    @Override
    public void clearAreasSuccess() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChannelSubscribeChangedEvent event) {
        InfoMenu menu =  event.getMenu();
        // Events that arrive before initData3 has built the adapter are ignored.
        if (menu == null||adapter==null){
            return;
        }
        int index1 = -1;
        int index2 = -1;
        // Searches three levels. A top-level id match sets only index1. Otherwise, a second-level
        // match sets both index1 and index2, and third-level children under each second-level item
        // have their flag updated without setting an index. There is no break, so the last match
        // wins. Top-level items with a null id are skipped together with all their children.
        for(int i=0;i<infoMenus.size();i++){
            List<InfoMenu> subMenus = infoMenus.get(i).getInfoTypeList();
            if (infoMenus.get(i).getInfoTypeId()!=null){
                if (infoMenus.get(i).getInfoTypeId().equals(menu.getInfoTypeId())){
                    infoMenus.get(i).setSubscribe(menu.isSubscribe());
                    index1 = i;
                }else if (subMenus!=null){
                    for(int j=0;j<subMenus.size();j++){
                        if (subMenus.get(j).getInfoTypeId().equals(menu.getInfoTypeId())){
                            subMenus.get(j).setSubscribe(menu.isSubscribe());
                            index1 = i;
                            index2 = j;
                        }
                        InfoMenu subMenu = subMenus.get(j);
                        if (subMenu!=null){
                            List<InfoMenu> thirdMenus =  subMenu.getChilds();
                            if (thirdMenus!=null){
                                for(int k=0;k<thirdMenus.size();k++){
                                    if (thirdMenus.get(k).getInfoTypeId().equals(menu.getInfoTypeId())){
                                        thirdMenus.get(k).setSubscribe(menu.isSubscribe());
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
        // A second-level match refreshes only the nested grid, and only when that row is laid out.
        // A top-level match refreshes the whole row.
        if (index2!=-1||index1!=-1){
            if (index2!=-1){
                // The row is looked up by adapter position, and the row's nested grid is
                // refreshed at index2.
                if ( rvCity.getLayoutManager().findViewByPosition(index1)!=null){
                    RecyclerView.Adapter childAdapter = (( RecyclerView)(rvCity.getLayoutManager().findViewByPosition(index1).findViewById(R.id.gv_chennel))).getAdapter();
                    childAdapter.notifyItemChanged(index2);
                }
            }else{
                adapter.notifyItemChanged(index1);
            }
        }
        // Every nested sub-adapter is refreshed regardless, which also covers third-level changes
        // that set no index.
        for(ChannelAdapter5 areaAdapter: adapter.getChildAdapters().values()){
            for(ChannelAdapter3 subAdapter: areaAdapter.getSubAdapters().values()){
                subAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onItemClick(View v, int position) {
        // v is the tapped row. Its nested grid's current visibility decides whether this tap opens
        // or closes it.
        final RecyclerView recyclerView = v.findViewById(R.id.gv_chennel);
        TextView tvTitle = v.findViewById(R.id.tv_name);
        ImageView imgMore = v.findViewById(R.id.iv_channel_more);
        if (recyclerView.getVisibility() == View.GONE) {
            recyclerView.setVisibility(View.VISIBLE);
            // setSelect records the open state on the data item.
            infoMenus.get(position).setSelect(true);
            expandArea(recyclerView,tvTitle,imgMore);
        } else {
            infoMenus.get(position).setSelect(false);
            collapseArea(recyclerView,tvTitle,imgMore);
        }
    }
    @Override
    public void onSubscriptionChanged(int position, boolean isSelect, InfoMenu menu) {
        // These events match the @Subscribe handlers in ChannelActivity, which add the menu to its
        // selection or remove it.
        if (isSelect) {
            EventBus.getDefault().post(new SubscribeChannelEvent(menu));
        }else{
            EventBus.getDefault().post(new UnsubscribeChannelEvent(menu));
        }
    }
}
