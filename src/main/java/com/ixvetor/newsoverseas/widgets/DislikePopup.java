/*
 * Shows a full-width popup where the user picks keywords for why they dislike a news item, then
 * sends the choice through AddDislikePresenter. The constructor inflates the content and footer
 * layouts, dims the activity window and wires the keyword list to DislikeAdapter, which calls back
 * onWordClick. Word clicks add or remove keyword ids in selectedKeywordIds, and the dislike button
 * posts those ids with newsId. On success the popup animates away and tells the OnDislikeListener.
 * Every dismissal goes through animateHide, which does the real dismiss only when the collapse
 * animation ends.
 */
package com.ixvetor.newsoverseas.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.httprequest.iviews.IAddDisLikeView;
import com.ixvetor.libs.httprequest.presenters.AddDislikePresenter;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.DislikeAdapter;
import com.lib.greendao.entitys.KeywordsBean;

import java.util.ArrayList;
import java.util.List;

public class DislikePopup extends PopupWindow implements View.OnClickListener, IAddDisLikeView, DislikeAdapter.OnWordClickListener {
    private final LinearLayout parentLayout;
    private final View footerView;
    private View contentView;

    private Bitmap headImage;
    private List<KeywordsBean> keywords = new ArrayList<>();
    private int displayType;
    private final DislikeAdapter adapter;
    private final TextView dislikeButton;
    private Activity activity;
    /**
     * Ids of the keywords the user has toggled on, in the order they were picked; this list is
     * what gets sent.
     */
    private ArrayList<String> selectedKeywordIds = new ArrayList<>();
    private String newsId;
    /**
     * The presenter reports back through _success and _fail, because this popup is its
     * IAddDisLikeView.
     */
    private AddDislikePresenter presenter = new AddDislikePresenter(this);
    private OnDislikeListener listener;

    /**
     * The bitmap passed in is recycled when the popup closes, so the caller must not draw it again
     * afterwards. isTab hides the reason label in the footer.
     */
    public DislikePopup(Activity context, Bitmap headImage, int displayType, List<KeywordsBean> keywords, String newsId, boolean isTab) {
        this.keywords = keywords;
        this.displayType = displayType;
        this.newsId = newsId;
        this.headImage = headImage;
        this.activity = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.contentView = inflater.inflate(R.layout.dlg_news_dislike, null);
        this.parentLayout = contentView.findViewById(R.id.ll_parent);
        // Tapping the background around the content closes the popup through the animated dismiss.
        this.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        this.footerView = inflater.inflate(R.layout.dlg_news_dislike_foot, null);

        if (isTab) {
            this.footerView.findViewById(R.id.tv_reason).setVisibility(View.GONE);
        } else {
            this.footerView.findViewById(R.id.tv_reason).setVisibility(View.VISIBLE);
        }

        // The width comes from the default display, so the popup spans the whole screen width.
        Display display = context.getWindowManager().getDefaultDisplay();
        int contentWidth = display.getWidth();


        setContentView(contentView);
        // 设置弹出窗体的宽
        this.setWidth(contentWidth);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        // The dim flag set on the activity window here is cleared again only at the end of
        // animateHide.
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // 刷新状态
        this.update();
        // 实例化一个ColorDrawable颜色为全透明
        ColorDrawable dw = new ColorDrawable(0);
        this.setBackgroundDrawable(dw);


        ImageView img_head = contentView.findViewById(R.id.img_head);
        RecyclerView rv_list = footerView.findViewById(R.id.rv_reason_list);

        this.dislikeButton = footerView.findViewById(R.id.tv_dislike);

        // The footer is added to parentLayout at run time, not through the layout file, so it can
        // grow in with its own animation.
        showFooter(footerView);

        img_head.setImageBitmap(this.headImage);
        rv_list.setLayoutManager(new FlowLayoutManager());
        adapter = new DislikeAdapter(activity, keywords);
        adapter.setWordClickListener(this);
        rv_list.setAdapter(adapter);

        this.dislikeButton.setOnClickListener(this);
    }


    /**
     * Collapses the view vertically from full height to zero over 290 ms and keeps it collapsed.
     * At the end it restores full window alpha, dismisses the popup, clears the dim flag and
     * recycles the head bitmap.
     */
    private void animateHide(View view) {
        ScaleAnimation animation = new ScaleAnimation(1f, 1f, 1f, 0);
        animation.setDuration(290);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setWindowAlpha(1f);
                // This calls PopupWindow's dismiss directly, because this class overrides dismiss
                // to start this same animation, and calling it here would start the animation
                // again instead of closing.
                DislikePopup.super.dismiss();
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                if (headImage != null) {
                    headImage.recycle();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animation);
    }

    /**
     * Attaches the footer and grows it vertically from zero to full height over 300 ms.
     */
    private void showFooter(View view) {
        this.parentLayout.addView(view);
        ScaleAnimation animation = new ScaleAnimation(1f, 1f, 0, 1f);
        animation.setDuration(300);
        view.startAnimation(animation);
    }

    /**
     * A failed request only restores window brightness, and the popup stays open.
     */
    @Override
    public void _fail() {
        setWindowAlpha(1.0f);
    }

    /**
     * Starts the closing animation, brightens the window, then gives the listener the news id that
     * was disliked.
     */
    @Override
    public void _success() {
        dismiss();
        setWindowAlpha(1.0f);
        if (listener != null) {
            listener.onDislike(newsId);
        }
    }

    /**
     * Toggles the clicked word: selected words get white text on p_bg_color and their id is added,
     * and deselected words go back to service_black text with no background and their id is
     * removed. The position indexes the same keywords list the adapter was built with.
     */
    @Override
    public void onWordClick(TextView tvWord, int position) {
        tvWord.setSelected(!tvWord.isSelected());
        adapter.setSelectedPosition(position);
        TextView txt = tvWord.findViewById(R.id.tv_word);
        if (tvWord.isSelected()) {
            selectedKeywordIds.add(keywords.get(position).getKeywordsId());
            txt.setTextColor(activity.getResources().getColor(R.color.white));

            tvWord.setBackgroundResource(R.color.p_bg_color);
        } else {
            selectedKeywordIds.remove(keywords.get(position).getKeywordsId());
            txt.setTextColor(activity.getResources().getColor(R.color.service_black));

            tvWord.setBackground(null);
        }
    }

    /**
     * Every close, including outside taps and the background click, runs the collapse animation
     * first.
     */
    @Override
    public void dismiss() {
        animateHide(footerView);
    }

    /**
     * Changes the alpha of the whole activity window, not the popup. 0.5 darkens the screen behind
     * the popup and 1.0 restores it.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    public void setListener(OnDislikeListener listener) {
        this.listener = listener;
    }

    /**
     * Works as a toggle. When hidden, it darkens the window and shows the popup at x 0 and the
     * given y in window coordinates. When already showing, it starts the closing animation.
     */
    public void showAt(View view, int y) {
        if (!isShowing()) {
            // 调暗背景并在指定位置显示弹窗
            setWindowAlpha(0.5f);
            showAtLocation(view, Gravity.NO_GRAVITY, 0, y);
        } else {
            animateHide(footerView);
            setWindowAlpha(1.0f);
        }
    }

    /**
     * Sends the news id with the ids picked so far. The list may be empty if no word was chosen.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_dislike) {
            presenter.addDislike(newsId, selectedKeywordIds);
        }
    }

    /**
     * Gets the id of the news item after the dislike request succeeds.
     */
    public interface OnDislikeListener {
        void onDislike(String newsIds);
    }
}
