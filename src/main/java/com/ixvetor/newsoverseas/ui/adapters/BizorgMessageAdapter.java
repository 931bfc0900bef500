/*
 * Shows a list of BizorgMessageBean rows, each with a title, a time, an unread tip and a detail
 * button. Tapping a row whose jump type is neither "1" nor empty does four things in order: it
 * marks the entry read in mList, navigates through handleJump, rebinds every row, and then tells
 * the optional listener. Binding goes through the payload overload of onBindViewHolder straight to
 * the holder's bindViewHolder, so onBindView is left empty. handleJump picks the destination. Jump
 * type "2" reads an id from the JSON in paramJson and picks a screen by sub-business type. Any
 * other jump type opens the jump URL in the web screen.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.BizorgMessageBean;
import com.ixvetor.newsoverseas.R;
import app.nav.Navigator;

import java.util.List;

public class BizorgMessageAdapter extends BaseRecyclerAdapter<BizorgMessageBean> {


    /**
     * Optional; the click handler checks it for null before calling it.
     */
    private OnBizorgItemClickListener listener;

    public BizorgMessageAdapter(Context context, List<BizorgMessageBean> list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new BizorgViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bizorg_message,parent,false));
    }

    public void setOnBizorgItemClickListener(OnBizorgItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Counts only the list entries, so each adapter position is used directly as an index into
     * mList.
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        // do nothing
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if (holder instanceof BizorgViewHolder) {
            ((BizorgViewHolder)holder).bindViewHolder(position);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so every row is a BizorgViewHolder.
        return 0x2222;
    }

    public interface OnBizorgItemClickListener {

        /**
         * 点击某个item时时调用
         * @param position 当前item的position
         * @param message 当前item对应的mesage实体类
         */
        void onItemClick(int position, BizorgMessageBean message);
    }

    class BizorgViewHolder extends BaseViewHolder {

        private View readTip;
        private TextView timeText;
        private TextView titleText;
        private LinearLayout detailLayout;

        public BizorgViewHolder(View itemView) {
            super(itemView);
            readTip = itemView.findViewById(R.id.tip_read);
            timeText = itemView.findViewById(R.id.tv_time);
            titleText = itemView.findViewById(R.id.tv_title);
            detailLayout = itemView.findViewById(R.id.btn_detail);
        }

        /**
         * Only reached from the row click after the jump type was checked to be non-empty, so the
         * equals call below has a non-null receiver.
         */
        private void handleJump(BizorgMessageBean messageBean) {

            if (messageBean.getJumpType().equals("2")) {

                JSONObject jsonObject = JSON.parseObject(messageBean.getParamJson());
                // Shared by cases "4", "8" and "10". It starts as null, so if the key is missing
                // TextUtils.isEmpty is true and nothing opens.
                String bizorgId = null;

                // Sub-business types other than "4", "5", "8", "9" and "10" do nothing. For
                // example, "8" with paramJson {"bizorgId":"12"} opens the bizorg detail screen for
                // "12".
                switch (messageBean.getSubBizType()){
                    case "4":
                        if (jsonObject.containsKey("bizorgId")){
                            bizorgId = jsonObject.getString("bizorgId");
                        }

                        if (!TextUtils.isEmpty(bizorgId)){
                            Navigator.openNewMember((Activity) mContext, bizorgId);
                        }

                        break;
                    case "5":
                        String meetingId = "";

                        if (jsonObject.containsKey("meetingId")){
                            meetingId = jsonObject.getString("meetingId");
                        }

                        if (!TextUtils.isEmpty(meetingId)){
                            Navigator.openMeetingDetail((Activity) mContext, meetingId);
                        }

                        break;
                    case "9":
                        // The only case that needs no id from paramJson.
                        Navigator.openMyBizorgList((Activity) mContext);
                        break;
                    case "8":
                        if (jsonObject.containsKey("bizorgId")){
                            bizorgId = jsonObject.getString("bizorgId");
                        }
                        if (!TextUtils.isEmpty(bizorgId)){
                            Navigator.openBizorgDetail((Activity) mContext, bizorgId);
                        }
                        break;
                    case "10":
                        if (jsonObject.containsKey("bizorgId")){
                            bizorgId = jsonObject.getString("bizorgId");
                        }

                        if (!TextUtils.isEmpty(bizorgId)){
                            // This call passes mContext as it is, while the other cases cast it to
                            // Activity, so the adapter needs an Activity context for those cases.
                            Navigator.openEditBizorgData(mContext, bizorgId);
                        }

                        break;
                }
            } else {
                // Every jump type except "2" lands here and hands the jump URL to the routed web
                // screen, along with fixed state and share-setting extras.
                Bundle bundle = new Bundle();
                bundle.putString("url", messageBean.getJumpUrl());
                bundle.putString("state", "1");
                bundle.putBoolean("isShowSettingInShare", true);
                Navigator.openWebRouted(mContext, bundle, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
        }

        /**
         * Fills one row from mList at the given position and sets up a tap handler that uses that
         * position.
         */
        @SuppressLint("StringFormatMatches")
        public void bindViewHolder(final int position) {
            BizorgMessageBean message = mList.get(position);
            titleText.setText(message.getMmContent());
            timeText.setText(message.getInputTime());

            // The row counts as read only when isRead is exactly "1"; null or any other value
            // shows the tip.
            if ("1".equals(message.getIsRead())) {
                readTip.setVisibility(View.GONE);
            } else {
                readTip.setVisibility(View.VISIBLE);
            }

            // The detail button is shown under exactly the opposite of the condition the click
            // handler checks, so only rows that show the button react to taps.
            if ("1".equals(message.getJumpType()) || TextUtils.isEmpty(message.getJumpType())) {
                detailLayout.setVisibility(View.GONE);
            } else {
                detailLayout.setVisibility(View.VISIBLE);
            }
            itemView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!"1".equals(message.getJumpType()) && !TextUtils.isEmpty(message.getJumpType())){
                                // The flag is set before notifyDataSetChanged so that the rebind
                                // hides the unread tip. The listener is called after navigation
                                // has started.
                                mList.get(position).setIsRead("1");
                                handleJump(message);
                                notifyDataSetChanged();
                                if (listener != null) {
                                    listener.onItemClick(position, message);
                                }
                            }
                        }
                    }
            );

        }

    }
}
