/*
 * Builds in code the overlay drawn over a picture gallery: a back icon at the top left, a caption
 * at the bottom, and the title just above the caption. The constructor starts the detail request
 * at once. Its result sets the title, parses the imgList JSON into images, shows the caption for
 * the first picture, and hands the list to the listener. The pager must then call
 * setPhotoDetailTitle on each page change. The listener should be set right after construction: if
 * it is still null when the result arrives, the pictures are not handed on.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ixvetor.libs.httprequest.entities.ImageNews;
import com.ixvetor.libs.httprequest.entities.InfoDetail;
import com.ixvetor.libs.httprequest.entities.PraiseCountBean;
import com.ixvetor.libs.httprequest.iviews.IGetNewsDetailView;
import com.ixvetor.libs.httprequest.presenters.GetNewsDetailPresenter;
import com.ixvetor.newsoverseas.R;

import app.prefs.UserPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * The layer over the image viewer of a picture news item: it asks the server for the item, hands
 * its pictures to the viewer, and shows the item's title, the picture's number and its caption,
 * with a back button.
 */
public class NewsPhotoView extends RelativeLayout implements IGetNewsDetailView {

    /**
     * onImagesLoaded receives this view's own list, not a copy. That same list is cleared and
     * refilled if another result arrives.
     */
    public interface OnFinishListener {
        void onImagesLoaded(List<ImageNews> imageNews);

        void onBack();
    }

    private final TextView titleView;
    private final TextView captionView;
    private final List<ImageNews> images = new ArrayList<>();
    private OnFinishListener finishListener;

    public NewsPhotoView(Activity activity, String infoCentreId) {
        super(activity);
        // Sixteen density-independent pixels in real pixels: at a density of 2.0 this gives 32 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);

        ImageView back = new ImageView(activity);
        back.setImageResource(R.drawable.ic_back_light);
        back.setPadding(padding, padding, padding, padding);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finishListener != null) {
                    finishListener.onBack();
                }
            }
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        captionView = new TextView(activity);
        // The caption needs an id so that the title can be placed above it through the ABOVE rule.
        captionView.setId(View.generateViewId());
        captionView.setTextColor(Color.WHITE);
        captionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Only half the padding goes on top, so at 32 px the caption has 16 px above it and 32 px
        // below, keeping it close to the title.
        captionView.setPadding(padding, padding / 2, padding, padding);
        LayoutParams captionParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        captionParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(captionView, captionParams);

        titleView = new TextView(activity);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setGravity(Gravity.START);
        titleView.setPadding(padding, 0, padding, 0);
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Anchors the title directly above the caption, not at the top of the screen, so the two
        // read as one block.
        titleParams.addRule(ABOVE, captionView.getId());
        addView(titleView, titleParams);

        // The presenter is not kept; its result comes back through this view's IGetNewsDetailView
        // methods. The member id is read from the user preferences.
        new GetNewsDetailPresenter(this).getInformationDetail(infoCentreId, UserPrefs.getMemberId(activity));
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.finishListener = listener;
    }

    /** Shows "n/N caption" for the picture at position; nothing before the pictures came. */
    public void setPhotoDetailTitle(int position) {
        // Before the result arrives, images is empty, so every position returns here and the
        // caption keeps its earlier text.
        if (position < 0 || position >= images.size()) {
            return;
        }
        String text = images.get(position).getText();
        // The position is zero-based but shown one-based: position 2 of 5 pictures passes 3 and 5
        // to the format string. A null caption becomes an empty string.
        captionView.setText(getContext().getString(R.string.photo_detail_title, position + 1, images.size(), text == null ? "" : text));
    }

    @Override
    public void getInformationDetailSuccess(InfoDetail infoDetail) {
        titleView.setText(infoDetail.getInfoTitle());
        // The list is cleared first, so a repeated result replaces the pictures rather than adding
        // to them.
        images.clear();
        // With a null or empty imgList, images stays empty, setPhotoDetailTitle(0) shows nothing,
        // and the listener still gets the empty list.
        if (!TextUtils.isEmpty(infoDetail.getImgList())) {
            images.addAll(JSON.parseArray(infoDetail.getImgList(), ImageNews.class));
        }
        setPhotoDetailTitle(0);
        if (finishListener != null) {
            finishListener.onImagesLoaded(images);
        }
    }

    /**
     * This layer acts only on the detail result; the praise, favour and share callbacks do nothing
     * here.
     */
    @Override
    public void praiseSuccess(PraiseCountBean praiseCountBean) {
    }

    @Override
    public void cancelPraiseSuccess(PraiseCountBean praiseCountBean) {
    }

    @Override
    public void favorSuccess(String favorBean) {
    }

    @Override
    public void delFavorSuccerss(String msgBean) {
    }

    @Override
    public void getShareInfoSuccess(String shareBean) {
    }
}
