/*
 * Binds the user's WeiwenInfoBean works to list rows and routes taps either to a
 * WeiwenActionListener or straight to Navigator screens. Binding picks the video layout or the
 * main layout from the type and fills the status text from the draft flag. It also shows a refusal
 * or takedown reason and decides which action buttons appear. Tapping the more-state view builds a
 * bubble dialog of setting toggles from the item's moreActionList. The values read there stay in
 * holder fields until a toggle is tapped and are reported through onSettingChanged. Navigator
 * calls and snackbars cast mContext to Activity, so the adapter must be built with an Activity
 * context.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.WeiwenInfoBean;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xujiaji.happybubble.Auto;
import com.xujiaji.happybubble.BubbleDialog;

import app.nav.Navigator;

import java.util.ArrayList;
import java.util.List;

public class WeiwenAdapter extends BaseRecyclerAdapter<WeiwenInfoBean> {

    /**
     * Read at click time; every callback checks it for null, so taps meant for it are dropped
     * while it is unset.
     */
    WeiwenActionListener listener;
    /**
     * These keys serve as switch labels when matching moreActionList types, and are passed back as
     * the type argument of onSettingChanged.
     */
    private final String commentKey = "isAllowComment";
    private final String rewardKey = "isAllowReward";
    private final String audioKey = "isShowAudio";


    public WeiwenAdapter(Context context, List<WeiwenInfoBean> list) {
        super(context, list);
    }

    public void setListener(WeiwenActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new WeiwenViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_work_managment, parent, false));
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        ((WeiwenViewHolder) holder).bindViewHolder(position);
    }



    /**
     * The setting values and the dialog live on the holder, so they persist across binds of the
     * same holder.
     */
    class WeiwenViewHolder extends BaseViewHolder {

        private TextView titleView;
        private TextView infoView;
        private TextView timeView;
        private TextView draftLocationView;
        private TextView reasonView;
        private ImageView moreButton;
        private RoundedImageView itemImage;
        private View itemLayout;
        private View imageLayout;
        private View blankLayout;
        private View moreLayout;
        private TextView deleteButton;
        private TextView editButton;

        private LinearLayout videoLayout;
        private LinearLayout mainLayout;
        private ImageView horizontalCover;
        private ImageView verticalCover;
        private TextView videoTitleView;
        private TextView videoStateView;
        private TextView videoReasonView;
        /**
         * Anchor of the more dialog; it is shown only for non-video items with at least one more
         * action.
         */
        TextView moreStateView;

        /**
         * Holds the dialog opened most recently from this holder, so the setting listeners can
         * dismiss it.
         */
        BubbleDialog moreDialog;

        /**
         * Filled only when the more dialog is opened and the item lists the matching key; they
         * start at "0" and keep the last value read on this holder.
         */
        String commentValue = "0";
        String rewardValue = "0";
        String audioValue = "0";

        WeiwenViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tex_title);
            infoView = itemView.findViewById(R.id.tex_info);
            timeView = itemView.findViewById(R.id.tex_time);
            draftLocationView = itemView.findViewById(R.id.tex_loca_draft);
            reasonView = itemView.findViewById(R.id.tex_reason);
            moreButton = itemView.findViewById(R.id.btn_more);
            itemImage = itemView.findViewById(R.id.item_image);
            itemLayout = itemView.findViewById(R.id.lay_item);
            imageLayout = itemView.findViewById(R.id.lay_image);
            blankLayout = itemView.findViewById(R.id.lay_blank);
            moreLayout = itemView.findViewById(R.id.btn_more_2);
            deleteButton = itemView.findViewById(R.id.btn_delete);
            editButton = itemView.findViewById(R.id.btn_editor);

            videoLayout = itemView.findViewById(R.id.fl_dynamic_video);
            mainLayout = itemView.findViewById(R.id.lay_main);
            horizontalCover = itemView.findViewById(R.id.iv_horizontal_cover);
            verticalCover = itemView.findViewById(R.id.iv_vertical_cover);
            videoTitleView = itemView.findViewById(R.id.video_title);
            videoStateView = itemView.findViewById(R.id.video_state);
            videoReasonView = itemView.findViewById(R.id.tex_video_reason);
            moreStateView = itemView.findViewById(R.id.btn_more_state);
        }

        /**
         * isDraft and tiType must be non-null, because both are compared with equals directly.
         */
        public void bindViewHolder(final int position) {
            final WeiwenInfoBean info = mList.get(position);

            titleView.setText(info.getTiTitle());
            // Hidden on every bind, so onMoreClick is reached only if something else shows this
            // button.
            moreButton.setVisibility(View.GONE);
            // With no title image, both the image and its frame are hidden and the row shows only
            // text.
            if (TextUtils.isEmpty(info.getTiTitleImg1())) {
                itemImage.setVisibility(View.GONE);
                imageLayout.setVisibility(View.GONE);
            } else {
                itemImage.setVisibility(View.VISIBLE);
                imageLayout.setVisibility(View.VISIBLE);
                mImageManager.display(info.getTiTitleImg1(), itemImage);
            }
            timeView.setText(info.getShowInputTime());
            draftLocationView.setVisibility(View.GONE);
            timeView.setVisibility(View.VISIBLE);

            // Flag "1" shows the type name. Flag "2" shows the fixed label, with the draft
            // location in place of the time. Any other flag shows the state name. Type "5" adds
            // the label prefix, e.g. isDraft "0", tiType "5" and state name S give "微文 S".
            if (info.getIsDraft().equals("1")) {
                if (info.getTiType().equals("5")) {
                    infoView.setText("微文 " + info.getTiTypeName());
                } else {
                    infoView.setText(info.getTiTypeName());
                }
            } else if (info.getIsDraft().equals("2")) {
                infoView.setText("微文");
                timeView.setVisibility(View.GONE);
                draftLocationView.setVisibility(View.VISIBLE);
            } else {
                if (info.getTiType().equals("5")) {
                    infoView.setText("微文 " + info.getTiStateName());
                } else {
                    infoView.setText(info.getTiStateName());
                }
            }

            // Type "2" swaps in the video layout, titled with the item title and captioned with
            // the state name and input time.
            if (info.getTiType().equals("2")) {
                videoLayout.setVisibility(View.VISIBLE);
                mainLayout.setVisibility(View.GONE);
                videoTitleView.setText(info.getTiTitle());
                if (info.getVideoInfo() != null) {
                    // Direction "1" uses the vertical cover and any other value the horizontal
                    // one; without video info neither cover is shown.
                    if ("1".equals(info.getVideoInfo().getVodDirection())) {
                        verticalCover.setVisibility(View.VISIBLE);
                        horizontalCover.setVisibility(View.GONE);
                        mImageManager.display(info.getVideoInfo().getInfoImage(), verticalCover);
                    } else {
                        verticalCover.setVisibility(View.GONE);
                        horizontalCover.setVisibility(View.VISIBLE);
                        mImageManager.display(info.getVideoInfo().getInfoImage(), horizontalCover);
                    }
                } else {
                    verticalCover.setVisibility(View.GONE);
                    horizontalCover.setVisibility(View.GONE);
                }
                videoStateView.setText(info.getTiStateName() + " " + info.getShowInputTime());
                videoStateView.setVisibility(View.VISIBLE);

                // 原因
                if (TextUtils.isEmpty(info.getRefuseExplain()) && TextUtils.isEmpty(info.getDownExplain())) {
                    videoReasonView.setVisibility(View.GONE);
                } else {
                    // When both explanations are present the refusal wins because it is set last,
                    // e.g. down "A" and refuse "B" show "B".
                    videoReasonView.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(info.getDownExplain())) {
                        videoReasonView.setText(info.getDownExplain());
                    }
                    if (!TextUtils.isEmpty(info.getRefuseExplain())) {
                        videoReasonView.setText(info.getRefuseExplain());
                    }
                }
            } else {
                // Non-video rows hide the video state and reason views, so a recycled video row
                // does not keep them.
                videoLayout.setVisibility(View.GONE);
                mainLayout.setVisibility(View.VISIBLE);

                videoStateView.setVisibility(View.GONE);
                videoReasonView.setVisibility(View.GONE);
            }

            // 原因
            if (TextUtils.isEmpty(info.getRefuseExplain()) && TextUtils.isEmpty(info.getDownExplain())) {
                reasonView.setVisibility(View.GONE);
            } else {
                // Same rule as the video reason: refusal text overrides takedown text when both
                // exist.
                reasonView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(info.getDownExplain())) {
                    reasonView.setText(info.getDownExplain());
                }
                if (!TextUtils.isEmpty(info.getRefuseExplain())) {
                    reasonView.setText(info.getRefuseExplain());
                }
            }

            // 更多
            if (info.getMoreActionList() == null || info.getMoreActionList().size() <= 0) {
                // An item with no actions, or a video item, hides the more-state view, so the
                // settings dialog cannot be opened for it.
                moreStateView.setVisibility(View.GONE);
            } else {
                if (info.getTiType().equals("2")) {
                    moreStateView.setVisibility(View.GONE);
                } else {
                    moreStateView.setVisibility(View.VISIBLE);
                }
            }

            // Type "5" shows the edit button, styled by the editable flag. Type "2" shows the more
            // layout without edit, leaving delete. Other types hide the whole layout.
            if (!TextUtils.isEmpty(info.getTiType()) && info.getTiType().equals("5")) {
                moreLayout.setVisibility(View.VISIBLE);
                editButton.setVisibility(View.VISIBLE);
                if ("1".equals(info.getEditable())) {
                    editButton.setTextColor(mContext.getResources().getColor(R.color.item_text));
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_editor);
                    // setCompoundDrawables draws with the drawable's existing bounds, so the
                    // bounds are set to its minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    editButton.setCompoundDrawables(drawable, null, null, null);
                } else {
                    editButton.setTextColor(mContext.getResources().getColor(R.color.news_c_gray));
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_not_editor);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    editButton.setCompoundDrawables(drawable, null, null, null);
                }
            } else if (info.getTiType().equals("2")) {
                moreLayout.setVisibility(View.VISIBLE);
                editButton.setVisibility(View.GONE);
            } else {
                moreLayout.setVisibility(View.GONE);
            }

            // Row tap rules: a "0" item that is not a video goes to onItemClick. A draft "1" of
            // type "5" opens the editor in mode 3, and flag "2" opens it in mode 2. A draft "1" of
            // any other type shows a tip snackbar. Video items are played by the video layout's
            // own listener.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(info.getIsDraft().equals("0")){
                        if(!info.getTiType().equals("2")){
                            if(listener != null){
                                // 非草稿
                                listener.onItemClick(position, info);
                            }
                        }
                    }else if(info.getIsDraft().equals("1")){
                        // 草稿
                        if(info.getTiType().equals("5")){
                            Navigator.openEditWei((Activity) mContext,3,info.getTiId());
                        }
                    }else if(info.getIsDraft().equals("2")){
                        Navigator.openEditWei((Activity) mContext,2,info.getTiId());
                    }
                    // Runs after the branches above and shows the tip only for the drafts the
                    // editor does not open.
                    if(info.getIsDraft().equals("1") && !info.getTiType().equals("5")){
                        SnackbarUtils.showLongSnackbar((Activity) mContext, mContext.getResources().getString(R.string.toast_tip_4));
                    }
                }
            });

            videoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only states "2", "4" and "5" play, with a one-element list holding this
                    // item's video info, started at index 0; other states show a snackbar.
                    if(!TextUtils.isEmpty(info.getTiState()) && (info.getTiState().equals("2") || info.getTiState().equals("4") || info.getTiState().equals("5"))){
                        List vodInfoBeans = new ArrayList<>();
                        vodInfoBeans.add(info.getVideoInfo());
                        Navigator.openVideoPlayerSeamless((Activity) mContext,vodInfoBeans, 0, "", 0);
                    }else{
                        SnackbarUtils.showLongSnackbar((Activity) mContext, mContext.getResources().getString(R.string.toast_tip_17));
                    }
                }
            });

            itemImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same routing as the row tap, but without the video check or the tip
                    // snackbar, so the image of a non-draft video item still reaches onItemClick.
                    if(info.getIsDraft().equals("0")){
                        if(listener != null){
                            // 非草稿
                            listener.onItemClick(position, info);
                        }
                    }else if(info.getIsDraft().equals("1")){
                        // 草稿
                        if(info.getTiType().equals("5")){
                            Navigator.openEditWei((Activity) mContext,3,info.getTiId());
                        }
                    }else if(info.getIsDraft().equals("2")){
                        Navigator.openEditWei((Activity) mContext,2,info.getTiId());
                    }
                }
            });

            moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        // position is the one captured when the row was bound.
                        listener.onMoreClick(moreButton, position, info.getTiId(), info.getIsDraft());
                    }
                }
            });
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        // Passes the bound position, id and draft flag; the adapter itself does
                        // not remove the row.
                        listener.onDeleteClick(position, info.getTiId(), info.getIsDraft());
                    }
                }
            });
            editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A non-editable item shows the bean's editableMsg instead of calling the
                    // listener.
                    if("1".equals(info.getEditable())){
                        if (listener != null){
                            listener.onEditClick(position, info.getTiId(), info.getIsDraft());
                        }
                    }else{
                        SnackbarUtils.showLongSnackbar((Activity) mContext, info.getEditableMsg());
                    }
                }
            });

            // A new listener per bind captures this bind's item and position.
            moreStateView.setOnClickListener(new WeiwenMoreClickListener(info, position));
        }

        /**
         * Builds and shows the settings bubble for one item; its nested listeners report the
         * chosen setting and close the bubble.
         */
        class WeiwenMoreClickListener implements View.OnClickListener {

            final WeiwenInfoBean info;
            final int position;

            WeiwenMoreClickListener(WeiwenInfoBean info, int position) {
                this.info = info;
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                // Inflated with no parent because the bubble dialog hosts it.
                View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_work_tip, null);

                LinearLayout comentLayout = contentView.findViewById(R.id.btn_comment);
                LinearLayout rewardLayout = contentView.findViewById(R.id.btn_reward);
                LinearLayout readingLayout = contentView.findViewById(R.id.btn_reading);
                TextView comentView = contentView.findViewById(R.id.tv_comment);
                TextView rewardView = contentView.findViewById(R.id.tv_reward);
                TextView readingView = contentView.findViewById(R.id.tv_reading);

                // All three toggles start hidden, and only those whose key appears in
                // moreActionList are shown; unknown types are skipped.
                comentLayout.setVisibility(View.GONE);
                rewardLayout.setVisibility(View.GONE);
                readingLayout.setVisibility(View.GONE);

                if(info.getMoreActionList() != null && info.getMoreActionList().size()>0){
                    for(int j = 0; j<info.getMoreActionList().size(); j++){
                        switch (info.getMoreActionList().get(j).getType()){
                            case commentKey:
                                // Value "1" labels the toggle as close and any other value as
                                // open; the raw value is kept for the callback. For example,
                                // isAllowReward "0" shows open_reward and later sends "0".
                                commentValue = info.getMoreActionList().get(j).getValue();
                                comentLayout.setVisibility(View.VISIBLE);
                                if(info.getMoreActionList().get(j).getValue().equals("1")){
                                    comentView.setText(mContext.getResources().getString(R.string.close_comment));
                                }else{
                                    comentView.setText(mContext.getResources().getString(R.string.open_comment));
                                }
                                break;
                            case rewardKey:
                                rewardValue = info.getMoreActionList().get(j).getValue();
                                rewardLayout.setVisibility(View.VISIBLE);
                                if(info.getMoreActionList().get(j).getValue().equals("1")){
                                    rewardView.setText(mContext.getResources().getString(R.string.close_reward));
                                }else{
                                    rewardView.setText(mContext.getResources().getString(R.string.open_reward));
                                }
                                break;
                            case audioKey:
                                audioValue = info.getMoreActionList().get(j).getValue();
                                readingLayout.setVisibility(View.VISIBLE);
                                if(info.getMoreActionList().get(j).getValue().equals("1")){
                                    readingView.setText(mContext.getResources().getString(R.string.close_reading));
                                }else{
                                    readingView.setText(mContext.getResources().getString(R.string.open_reading));
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }

                comentLayout.setOnClickListener(new CommentSettingListener());
                rewardLayout.setOnClickListener(new RewardSettingListener());
                readingLayout.setOnClickListener(new AudioSettingListener());

                // The bubble anchors to moreStateView and places itself above or below it
                // automatically.
                moreDialog = new BubbleDialog(mContext)
                        .addContentView(contentView)
                        .setClickedView(moreStateView)
                        .autoPosition(Auto.UP_AND_DOWN)
                        .setThroughEvent(false, true)
                        .setTransParentBackground();
                moreDialog.show();
            }

            /**
             * Reports the comment value read when the dialog opened, not a flipped one, so the
             * listener decides the new state.
             */
            class CommentSettingListener implements View.OnClickListener {

                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onSettingChanged(position, info.getTiId(), commentValue, commentKey);
                    }
                    // Dismisses even with no listener set, so a tap always closes the bubble.
                    moreDialog.dismiss();
                }
            }

            class RewardSettingListener implements View.OnClickListener {

                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onSettingChanged(position, info.getTiId(), rewardValue, rewardKey);
                    }
                    moreDialog.dismiss();
                }
            }

            class AudioSettingListener implements View.OnClickListener {

                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onSettingChanged(position, info.getTiId(), audioValue, audioKey);
                    }
                    moreDialog.dismiss();
                }
            }
        }

    }

    /**
     * Callbacks the hosting screen implements; each carries the bound position, and all except
     * onItemClick carry the item's TiId.
     */
    public interface WeiwenActionListener {
        /**
         * Fired from moreButton, with that button as the view.
         */
        public void onMoreClick(View v, int position, String TiId, String isDraft);

        public void onDeleteClick(int position, String TiId, String isDraft);

        /**
         * value is the current setting value as read from moreActionList; type is one of the three
         * setting keys.
         */
        public void onSettingChanged(int position, String TiId, String value, String type);

        public void onEditClick(int position, String TiId, String isDraft);

        /**
         * Receives the whole bean, from row and image taps on non-draft items.
         */
        public void onItemClick(int position, WeiwenInfoBean bean);
    }

}
