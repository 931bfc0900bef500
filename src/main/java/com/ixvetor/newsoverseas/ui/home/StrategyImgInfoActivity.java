/*
 * A full-screen image pager. start() packs an image list and a starting index into the intent.
 * initData2 styles the toolbar, then initData reads these extras back, and setupViewPager builds
 * one NewsPhotoFragment per image, shows a title and jumps to the starting index. The title shows
 * the page number, the count and the image's text, and it is refreshed on every page selection.
 * The drag layout is attached to the scroll view and pager only after the pager has its adapter.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.content.Context;
import android.content.Intent;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvetor.libs.httprequest.entities.ImgListBean;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.NewsPhotoPagerAdapter;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.widgets.DragSlopLayout;
import com.ixvetor.newsoverseas.widgets.PhotoViewPager;

import java.util.ArrayList;
import java.util.List;

public class StrategyImgInfoActivity extends ToolBarActivity {

    @BindView(R.id.news_photo_viewpager)
    PhotoViewPager mViewpager;
    @BindView(R.id.photo_detail_title_tv)
    TextView mTvTitle;
    @BindView(R.id.drag_layout)
    DragSlopLayout mDragLayout;
    @BindView(R.id.sv_view)
    ScrollView mSvView;

    private ArrayList<ImgListBean> imgList;
    private List<NewsPhotoFragment> fragments = new ArrayList<>();

    private void initData() {

        // setupViewPager iterates this list, so the intent must carry "infos"; start() supplies
        // it.
        imgList = getIntent().getParcelableArrayListExtra("infos");
        int index = getIntent().getIntExtra("index", 0);
        setupViewPager(imgList, index);
    }

    private String getTitleAt(int position) {
        // Returns "" when there is no list; position must lie within the list.
        return imgList != null ? imgList.get(position).getText() : "";
    }

    private void setupViewPager(ArrayList<ImgListBean> list, int index) {
        for (int i = 0; i < list.size(); i++) {
            NewsPhotoFragment instance = NewsPhotoFragment.newInstance(list.get(i).getText(), list.get(i).getImgUrl());
            fragments.add(instance);
        }
        NewsPhotoPagerAdapter adapter = new NewsPhotoPagerAdapter(getSupportFragmentManager(), fragments);

        // The title is set for page 0 first. setCurrentItem then fires onPageSelected only when
        // index differs from 0; for example, index 2 of 5 updates it to page 3.
        updateTitle(0);

        mViewpager.setAdapter(adapter);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewpager.setCurrentItem(index);
    }

    private void updateTitle(int position) {
        String title = getTitleAt(position);
        // Positions are shown 1-based: position 0 of 4 images passes 1, 4 and that image's text.
        mTvTitle.setText(getString(R.string.photo_detail_title, position + 1, imgList.size(), title));
    }


    /**
     * @param context 上下文对象
     * @param list    图片集合
     * @param index   点击图片的下标
     */
    public static void start(Context context, ArrayList<ImgListBean> list, int index) {
        Intent intent = new Intent(context, StrategyImgInfoActivity.class);
        intent.putParcelableArrayListExtra("infos", list);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_strategy_img_info;
    }

    @Override
    protected void initData2() {
        getToolBarHelper().getToolbar().setNavigationIcon(R.drawable.ic_back_light);
        getToolBarHelper().applyTransparentStyle();

        initData();

        // This runs after initData, so the pager already has its adapter when attached.
        mDragLayout.setAttachScrollView(mSvView);
        mDragLayout.attachViewPager(mViewpager);

        swipeBackLayout.setSwipeBackEnabled(false);
    }
}
