/*
 * Builds a three-page welcome pager over two animated background images, with a plane marker that
 * slides along a row of three dots as the user swipes, and with skip and experience buttons
 * reported through WelcomeListener. setupWithImages inflates the layout, measures the plane and
 * wires the pager, and it must be called before anything is shown. The page listener first decides
 * the swipe direction from two successive offsets. updateScrollEffect then moves the plane by left
 * padding and trades dot heights in proportion to the offset. When the pager goes idle, the plane
 * snaps to the slot of the current page.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;

import java.util.ArrayList;
import java.util.List;

public class WelcomeBgView extends FrameLayout {

    //屏幕宽度
    private int screenWidth;
    //滑动宽度
    private int slideWidth;
    //PointX
    private int pointX;
    //飞机宽度
    private int planeWidth;
    //控件
    private ImageView point1,point2,point3,plane;
    //当前滚动状态 0 未判定方向 1 偏移量减小 2 偏移量增大
    private int scrollState;

    //最后的偏移量
    private int lastPageOffset = 0;

    private Context context;

    private int[] imageResIds;

    private TextView experienceButton;

    public WelcomeBgView(Context context) {
        super(context);
        // The 90 dp dot row is split into three slots, one per page; at density 2 that is 180 px,
        // giving slots of 60 px.
        slideWidth = (DensityUtils.dp2px(context, 90f)) / 3;
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        this.context = context;
    }

    public WelcomeBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        slideWidth = (DensityUtils.dp2px(context, 90f)) / 3;
        // The context must be an AppCompatActivity, as it is cast to get the screen width.
        screenWidth = DensityUtils.getScreenWidth((AppCompatActivity)context);
        this.context = context;
    }

    public void setupWithImages(int[] imageResIds) {
        this.imageResIds = imageResIds;
        View view = LayoutInflater.from(context).inflate(R.layout.view_welcome, this, false);
        ImageView bg1 = view.findViewById(R.id.welcome);
        ImageView bg2 = view.findViewById(R.id.welcome1);
        experienceButton = view.findViewById(R.id.tv_experience);
        plane = view.findViewById(R.id.img_plane);
        point1 = view.findViewById(R.id.img_point1);
        point2 = view.findViewById(R.id.img_point2);
        point3 = view.findViewById(R.id.img_point3);
        // The dot under the plane is kept at height 0; page 0 starts with point1 collapsed.
        point1.getLayoutParams().height = DensityUtils.dp2px(context, 0f);
        ViewPager viewPager = view.findViewById(R.id.viewpager);
        addView(view);

        // The plane is measured before layout so its width is known for the first padding.
        measureView(plane);
        planeWidth = plane.getMeasuredWidth();
        // Centers the plane in the first slot: with slots of 60 px and a plane 20 px wide, 30 - 10
        // gives a padding of 20.
        pointX = slideWidth / 2 - planeWidth / 2;
        plane.setPadding(pointX,0,0,0);

        Animation animation1 = AnimationUtils.loadAnimation(context, R.anim.welcome_a);
        Animation animation2 = AnimationUtils.loadAnimation(context, R.anim.welcome_b);
        bg1.startAnimation(animation1);
        bg2.startAnimation(animation2);

        viewPager.setAdapter(new ImagePagerAdapter(context));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (scrollState == 0) {
                    // The first event after idle only records the offset. The direction is fixed
                    // once two nonzero offsets differ, and the plane starts moving on the next
                    // event.
                    if (lastPageOffset != 0 && positionOffsetPixels != 0) {
                        if (lastPageOffset > positionOffsetPixels) {
                            scrollState = 1;
                        } else if (lastPageOffset < positionOffsetPixels) {
                            scrollState = 2;
                        }
                    }
                } else {
                    updateScrollEffect(position, positionOffsetPixels);
                }
                lastPageOffset = positionOffsetPixels;
                currentPage = position;
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 2) {
                    experienceButton.setVisibility(View.VISIBLE);
                } else {
                    experienceButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    scrollState = 0;
                    // Snaps the plane to the slot of the page it settled on, and lets the next
                    // swipe decide its direction afresh.
                    setPointX(currentPage);
                    plane.setPadding(pointX, 0, 0, 0);
                }
            }
        });
        bindButtons(view);
    }

    private int currentPage;
    private int planeX;

    private void updateScrollEffect(int position, int positionOffsetPixels) {
        //偏移量减小
        if (scrollState == 1) {
            //计算飞机left内距
            float slide = 0f;
            // When swiping back, position is the page to the left and the offset falls from the
            // screen width to 0, so this fraction grows from 0 to 1. Example: leaving page 1 with
            // 60 px slots and a 20 px plane, pointX is 80 and the plane moves from 80 to 20.
            slide = (((float) (screenWidth - positionOffsetPixels) / screenWidth)) * slideWidth;
            // Frames exactly on a page boundary leave the plane and dots as they are.
            if (lastPageOffset == 0 || positionOffsetPixels == 0) {
                return;
            }

            if (position == 1) {
                // The dots trade height as the fraction grows: the dot of the page being left
                // grows to 10 dp, and the dot of the page being reached shrinks to 0.
                point2.getLayoutParams().height = DensityUtils.dp2px(context, 10f) - (int)(((float) (screenWidth - positionOffsetPixels) / screenWidth) * DensityUtils.dp2px(context, 10f));
                point3.getLayoutParams().height = (int)(((float) (screenWidth - positionOffsetPixels) / screenWidth) * DensityUtils.dp2px(context, 10f));
            }

            if (position == 0) {
                // point2 switches drawables by direction: welcome_point when swiping back across
                // the first gap, welcome_gas when swiping forward across the second.
                point2.setImageResource(R.drawable.welcome_point);
                point2.getLayoutParams().height = (int)(((float) (screenWidth - positionOffsetPixels) / screenWidth) * DensityUtils.dp2px(context, 10f));
                point1.getLayoutParams().height = DensityUtils.dp2px(context, 10f) - (int)(((float) (screenWidth - positionOffsetPixels) / screenWidth) * DensityUtils.dp2px(context, 10f));
            }
            planeX = pointX - (int) slide;
            plane.setPadding(planeX, 0, 0, 0);
            //偏移量增大
        } else {
            // When swiping forward, pointX is taken from position, the page on the left, and the
            // offset grows from 0 to the screen width; with 60 px slots and a 20 px plane, the
            // plane goes from 20 to 80 between pages 0 and 1.
            setPointX(position);

            float slide = 0;
            slide = (((float) (positionOffsetPixels) / screenWidth)) * slideWidth;
            if (lastPageOffset == 0 || positionOffsetPixels == 0) {
                return;
            }

            if (position == 0) {
                point1.getLayoutParams().height = (int)(((float)positionOffsetPixels / screenWidth) * DensityUtils.dp2px(context, 10f));
                point2.getLayoutParams().height = DensityUtils.dp2px(context, 10f) - (int)(((float)positionOffsetPixels / screenWidth) * DensityUtils.dp2px(context, 10f));
            }

            if (position == 1) {
                point2.setImageResource(R.drawable.welcome_gas);
                point2.getLayoutParams().height = (int)(((float)positionOffsetPixels / screenWidth) * DensityUtils.dp2px(context, 10f));
                point3.getLayoutParams().height = DensityUtils.dp2px(context, 10f) - (int)(((float)positionOffsetPixels / screenWidth) * DensityUtils.dp2px(context, 10f));
            }
            planeX = pointX + (int) slide;
            plane.setPadding(planeX, 0, 0, 0);
        }
    }

    /**
     * 获取飞机应该出现在的位置
     */
    private void setPointX(int position) {
        // Slot centers lie at one, three and five half-slots, and any position other than 0 or 1
        // uses the third. Example: slots of 60 px and a plane of 20 px give 20, 80 and 140.
        if (position == 0) {
            pointX = slideWidth / 2 - planeWidth / 2;
        } else if (position == 1) {
            pointX = (slideWidth / 2) * 3 - planeWidth / 2;
        } else{
            pointX = (slideWidth / 2) * 5 - planeWidth / 2;
        }
    }


    private void bindButtons(View view) {
        view.findViewById(R.id.tv_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it may be set before or after
                // setupWithImages.
                if (welcomeListener!=null){
                    welcomeListener.onSkipClick();
                }
            }
        });
        view.findViewById(R.id.tv_experience).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (welcomeListener!=null){
                    welcomeListener.onExperienceClick();
                }
            }
        });
    }

    public void setWelcomeListener(WelcomeListener welcomeListener) {
        this.welcomeListener = welcomeListener;
    }

    private WelcomeListener welcomeListener;

    class ImagePagerAdapter extends PagerAdapter {

        /**
         * Three views are made up front, and page i always reuses view i, with its image set from
         * imageResIds when instantiated.
         */
        private List<ImageView> images = new ArrayList<>();

        public ImagePagerAdapter(Context context) {
            for (int i = 0; i < 3; i++) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                images.add(imageView);
            }
        }

        @Override
        public int getCount() {
            return imageResIds.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(images.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView iv = images.get(position);
            iv.setImageResource(imageResIds[position]);
            container.addView(iv);
            return iv;
        }
    }

    public interface WelcomeListener{

        void onSkipClick();

        void onExperienceClick();

    }

    private void measureView(View view) {
        ViewGroup.LayoutParams p = view.getLayoutParams();
        if (p == null) {
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // With an unspecified parent spec, a fixed width stays exact, while match or wrap content
        // leaves the width unbounded, so the plane reports its natural size.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0,
                0, p.width);
        int lpHeight = p.height;
        int childHeightSpec;
        if (lpHeight > 0) {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        view.measure(childWidthSpec, childHeightSpec);
    }

}
