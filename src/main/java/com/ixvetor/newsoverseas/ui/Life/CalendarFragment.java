/*
 * Builds a scrolling, paged day calendar and shares a chosen day card as an image. After a 200 ms
 * delay it asks GetCalendarPresenter for entries, passing tomorrow's date. Each batch returned to
 * getCalendarSuccess is appended to calendarInfos and becomes one page per entry inside
 * definedview. Reaching the last page requests the next batch with that page's date, and
 * loadedIndex marks where page building resumes. A share tap screenshots that card to one file and
 * hands it to ShareSDK; the outcome comes back through shareListener and handler as a snackbar.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.prefs.AppPrefs;
import app.toolbar.ActionBarFragment;
import app.image2.ScreenshotUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.ixvetor.libs.httprequest.entities.CalendarInfos;
import com.ixvetor.libs.httprequest.iviews.IGetCalenderView;
import com.ixvetor.libs.httprequest.presenters.GetCalendarPresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.DefinedScrollView;
import com.ixvetor.newsoverseas.widgets.LoadingDialog2;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Shows one page per CalendarInfos entry in definedview, and shares the tapped card as an
 * image to QQ or WeChat.
 */
public class CalendarFragment extends ActionBarFragment implements View.OnClickListener, IGetCalenderView {
    /**
     * Container for the pages, one per entry. The delayed first load is also posted on it.
     */
    @BindView(R.id.definedview)
    DefinedScrollView definedview;

    private LinearLayout calendarLayout;
    private GetCalendarPresenter presenter;
    /**
     * Shared Calendar created in initView and reused for every entry in getCalendarSuccess to
     * split its date into day, month and year.
     */
    private Calendar calendar;
    /**
     * Every entry received so far, in arrival order. Pages are added in the same order, so an
     * entry's index here is its page's position in definedview.
     */
    private ArrayList<CalendarInfos> calendarInfos = new ArrayList<>();
    /**
     * Index of the first entry not yet built into a page. It starts at 0 for the first batch. The
     * page listener sets it to the last index + 1 before requesting more, so getCalendarSuccess
     * builds only the newly appended entries.
     */
    private int loadedIndex = 0;
    private LoadingDialog2 loadingDialog;
    /**
     * Holds the wrapper LinearLayout built for the most recent page.
     */
    private LinearLayout pageLayout;
    /**
     * The one output file for share screenshots. Every share deletes and rewrites it, so it only
     * ever holds the latest card's image.
     */
    private String imagePath="/sdcard/DCIM/Camera/calender.jpg";
    /**
     * Day-theme image for each day of the month, in order, with day 1 at index 0. For example, day
     * 15 is shown with index 14.
     */
    public int[] dayImageIds=new int[]{
            R.drawable.numble1
            ,R.drawable.numble2
            ,R.drawable.numble3
            ,R.drawable.numble4
            ,R.drawable.numble5
            ,R.drawable.numble6
            ,R.drawable.numble7
            ,R.drawable.numble8
            ,R.drawable.numble9
            ,R.drawable.numble10
            ,R.drawable.numble11
            ,R.drawable.numble12
            ,R.drawable.numble13
            ,R.drawable.numble14
            ,R.drawable.numble15
            ,R.drawable.numble16
            ,R.drawable.numble17
            ,R.drawable.numble18
            ,R.drawable.numble19
            ,R.drawable.numble20
            ,R.drawable.numble21
            ,R.drawable.numble22
            ,R.drawable.numble23
            ,R.drawable.numble24
            ,R.drawable.numble25
            ,R.drawable.numble26
            ,R.drawable.numble27
            ,R.drawable.numble28
            ,R.drawable.numble29
            ,R.drawable.numble30
            ,R.drawable.numble31
    };
    /**
     * Night-theme counterpart of dayImageIds, in the same 31-entry order. It is used when AppPrefs
     * reports the night theme.
     */
    public int[] nightDayImageIds=new int[]{
            R.drawable.numble_night1
            ,R.drawable.numble_night2
            ,R.drawable.numble_night3
            ,R.drawable.numble_night4
            ,R.drawable.numble_night5
            ,R.drawable.numble_night6
            ,R.drawable.numble_night7
            ,R.drawable.numble_night8
            ,R.drawable.numble_night9
            ,R.drawable.numble_night10
            ,R.drawable.numble_night11
            ,R.drawable.numble_night12
            ,R.drawable.numble_night13
            ,R.drawable.numble_night14
            ,R.drawable.numble_night15
            ,R.drawable.numble_night16
            ,R.drawable.numble_night17
            ,R.drawable.numble_night18
            ,R.drawable.numble_night19
            ,R.drawable.numble_night20
            ,R.drawable.numble_night21
            ,R.drawable.numble_night22
            ,R.drawable.numble_night23
            ,R.drawable.numble_night24
            ,R.drawable.numble_night25
            ,R.drawable.numble_night26
            ,R.drawable.numble_night27
            ,R.drawable.numble_night28
            ,R.drawable.numble_night29
            ,R.drawable.numble_night30
            ,R.drawable.numble_night31
    };

    @Override
    protected int getLayoutId() {
        return R.layout.frg_calendar;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load is posted on definedview 200 ms later, so the title and presenter are set
        // up after this method returns rather than during it.
        definedview.postDelayed(new Runnable() {
            @Override
            public void run() {
                getTitleBar().setTitle(hostContext.getString(R.string.calendar));
                presenter = new GetCalendarPresenter(CalendarFragment.this);
                SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd");
                // This local Calendar shadows the field, so adding a day here leaves the shared
                // calendar used by getCalendarSuccess untouched.
                Calendar calendar=Calendar.getInstance();

                calendar.add(Calendar.DAY_OF_YEAR,1);
                Date tomorrow=calendar.getTime();

                // Uses the yyyy-MM-dd pattern, the same one getCalendarSuccess uses to parse each
                // entry's getD(). The page listener sends that same string back when it asks for
                // the next batch.
                String time=  dateFormat.format(tomorrow);
                presenter.getCalendar(time);
            }
        }, 200);
    }


    @Override
    public void getCalendarSuccess(List<CalendarInfos> infos) {
        calendarInfos.addAll(infos);
        for(int i=loadedIndex;i<calendarInfos.size();i++){
            final CalendarInfos info=calendarInfos.get(i);
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
            View view=getActivity().getLayoutInflater().inflate(R.layout.item_calendar_first,null);
            // This field is overwritten on every pass, so after the loop it holds the card built
            // last. Each card's share buttons carry their own card as their tag.
            calendarLayout = view.findViewById(R.id.ll_calender);
            TextView tv_lunarYear= view.findViewById(R.id.tv_lunarYear);
            TextView tv_lunar=view.findViewById(R.id.tv_lunar);
            TextView tv_holiday=view.findViewById(R.id.tv_holiday);
            TextView tv_date=view.findViewById(R.id.tv_date);
            TextView tv_weekday=view.findViewById(R.id.tv_weekday);
            TextView tv_avoid=view.findViewById(R.id.tv_avoid);
            TextView tv_suit=view.findViewById(R.id.tv_suit);
            TextView tv_message=view.findViewById(R.id.tv_message);
            TextView tv_message2=view.findViewById(R.id.tv_message2);
            ImageView ivDay=view.findViewById(R.id.iv_day);

            view.findViewById(R.id.iv_qq).setOnClickListener(this);
            view.findViewById(R.id.iv_wechat).setOnClickListener(this);
            view.findViewById(R.id.iv_wechatfavorite).setOnClickListener(this);
            view.findViewById(R.id.iv_qq).setTag(calendarLayout);
            view.findViewById(R.id.iv_wechat).setTag(calendarLayout);
            view.findViewById(R.id.iv_wechatfavorite).setTag(calendarLayout);
            tv_lunarYear.setText(info.getLunarYear());
            tv_lunar.setText(info.getLunar());
            tv_holiday.setText(info.getHoliday());
            tv_weekday.setText(info.getWeekday());
            tv_avoid.setText(info.getAvoid());
            tv_suit.setText(info.getSuit());
            // A null or empty one-line message is shown as an empty string.
            tv_message.setText(TextUtils.isEmpty(info.getOneWord1())?"":info.getOneWord1());
            tv_message2.setText(TextUtils.isEmpty(info.getOneWord2())?"":info.getOneWord2());
            DateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd");
            Date curDate=null;
            try {
                // getD() is expected in yyyy-MM-dd form. The parsed date drives both the day image
                // and the year-month label below.
                curDate=  dateFormat.parse(info.getD());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            calendar.setTime(curDate);
            int dayOfMonth=calendar.get(Calendar.DATE);
            int month=calendar.get(Calendar.MONTH);
            int year=calendar.get(Calendar.YEAR);

            if (AppPrefs.isThemeNight(hostContext)) {
                // dayOfMonth is 1 to 31, which matches the 31 entries in each image array.
                ivDay.setImageResource(nightDayImageIds[dayOfMonth-1]);
            }else {
                ivDay.setImageResource(dayImageIds[dayOfMonth-1]);
            }

            // Calendar.MONTH counts from 0, so 1 is added: a March date gives 2 and is shown as 3,
            // followed by 月, after the year and 年.
            tv_date.setText(year+"年"+(month+1)+"月");

            // Each card gets its own wrapper LinearLayout, filled with MATCH_PARENT params, and
            // the wrapper is what definedview receives as a page.
            pageLayout=new LinearLayout(hostContext);
            pageLayout.addView(view,params);
            definedview.addView(pageLayout);
        }
    }
    @Override
    protected void initData3() {

    }

    @Override
    protected void initView(View root) {
        calendar= Calendar.getInstance();

        loadingDialog = new LoadingDialog2(hostContext);

        definedview.setPageListener(new DefinedScrollView.PageListener() {
            @Override
            public void onPageSelected(int index) {
                // reaching the last page loads the days after it
                if (index == calendarInfos.size() - 1) {
                    // loadedIndex moves past the current last entry before the request, so the
                    // next getCalendarSuccess skips every page already built. The last entry's own
                    // date string is sent to start the next batch.
                    loadedIndex=index+1;
                    presenter.getCalendar(calendarInfos.get(index).getD());
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        if (calendarLayout != null) {
            final LinearLayout card = v.getTag() instanceof LinearLayout ? (LinearLayout) v.getTag() : calendarLayout;
            final Bitmap screenshot = ScreenshotUtils.captureView(getActivity(), card, getTitleBar().getBackgroundHeight());
            String cardImage= imagePath;
            File cardImg = new File(cardImage);
            if(cardImg.exists()) {
                cardImg.delete();
            }
            ScreenshotUtils.saveBitmap(screenshot,cardImg);
            String platformName="";
            // Only the three share buttons register this listener, so one case always sets the
            // name.
            switch (v.getId()) {
                case R.id.iv_qq:
                    platformName=QQ.NAME;
                    break;
                case R.id.iv_wechat:
                    platformName=Wechat.NAME;
                    break;
                case R.id.iv_wechatfavorite:
                    platformName=WechatMoments.NAME;
                    break;
            }
            shareImage(cardImage,platformName);

        }


    }

    /**
     * Sends the image file at path to the named ShareSDK platform as an image share. The result
     * arrives later through shareListener, which also closes the loading dialog via handler.
     */
    private void shareImage(String path, String platformName) {
        // The WeChat friends share shows no loading dialog. QQ and Moments shares show it until a
        // callback reaches handler.
        if (platformName != Wechat.NAME) {
            loadingDialog.setMessage("分享中...");
            loadingDialog.show();
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setImagePath(path);
        sp.setShareType(Platform.SHARE_IMAGE);  //非常重要：一定要设置分享属性
        Platform platform = ShareSDK.getPlatform(platformName);
        platform.setPlatformActionListener(shareListener); // 设置分享事件回调
        // 执行图片分享
        platform.share(sp);
    }

    /**
     * Created by the no-argument constructor when the fragment is constructed, so it handles
     * messages on that thread's Looper. Share callbacks go through it to show msg.obj as a
     * snackbar and close the loading dialog.
     */
    Handler handler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SnackbarUtils.showLongSnackbar(getActivity(),msg.obj.toString());
            loadingDialog.dismiss();
        }
    };
    /**
     * Turns each of the three share outcomes into a Message whose obj is the text to show: a fixed
     * success text, the error's toString, or a fixed cancel text.
     */
    PlatformActionListener shareListener=new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            Message message =new Message();
            message.obj="分享成功";
            handler.sendMessage(message);
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            Message message =new Message();
            message.obj=throwable.toString();
            handler.sendMessage(message);
        }

        @Override
        public void onCancel(Platform platform, int i) {
            Message message =new Message();
            message.obj="取消分享";
            handler.sendMessage(message);
        }
    };
}
