/*
 * Shows BizorgMeetingBean meetings in a RecyclerView, one card for each entry of the base
 * adapter's mList. Each bind sets a status label with a coloured dot taken from the meeting status
 * string. It also fills the meeting's text fields and up to six member avatars, with a "+count"
 * badge when there are more. The edit and delete buttons are chosen from the viewer's creator
 * flag, role and the status. The more button opens a MeetingDialog built from those same three
 * values. The dialog's option codes, and direct taps on buttons, avatars, badge and card, all go
 * to one MeetingActionListener that the owner sets.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.BizorgMeetingBean;
import com.ixvetor.newsoverseas.R;

import java.util.List;

import app.dialog.MeetingDialog;

/**
 * 商圈会议适配器
 */
public class BizorgMeetingAdapter extends BaseRecyclerAdapter<BizorgMeetingBean> {

    /**
     * The owner's callback target. It may remain null, and every click handler checks it before
     * calling.
     */
    private MeetingActionListener listener;

    public BizorgMeetingAdapter(Context mContext, List<BizorgMeetingBean> datas) {
        super(mContext, datas);
    }

    public void setOnMeetingActionListener(MeetingActionListener listener){
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // The row count is the size of the base adapter's list, so changes to that list need an
        // adapter notification.
        return mList.size();
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // All cards share one layout, inflated without attaching so RecyclerView can attach it.
        return new MeetingViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bizorg_meeting_view, parent, false));
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {

    }

    /**
     * RecyclerView binds through this payload overload, so cards are filled by the holder's
     * bindViewHolder and not by onBindView. Payloads are ignored, and every bind redraws the full
     * card.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if(holder instanceof MeetingViewHolder){
            final MeetingViewHolder convertHolder = (MeetingViewHolder)holder;
            convertHolder.bindViewHolder(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports one constant view type, so a single holder type serves and
        // recycles across all cards.
        return 0x2222;
    }

    /**
     * Caches the card's views once per holder. The initiator avatar shows member list index 0, and
     * participant slots 1 to 5 show indices 1 to 5.
     */
    class MeetingViewHolder extends BaseViewHolder {
        private TextView statusView;    //会议状态
        private TextView modifyButton;  //修改会议按钮
        private TextView deleteButton;  //删除会议按钮
        private TextView nameView;      //会议名称
        private TextView timeView;      //会议时间
        private TextView sponsorView;   //发起者的商圈名称
        private TextView addressView;   //会议地址
        private TextView introView;     //会议简介
        private TextView maskView;      //更多的参会者按钮（参会者超过6个时显示）
        private View moreButton;        //右上角的三个小点（更多按钮）的点击响应区域
        private View firstView;         //item分割线
        private ImageView initiatorAvatar; //会议的发起者位置
        private ImageView participantAvatar1; //参会者位置
        private ImageView participantAvatar2; //参会者位置
        private ImageView participantAvatar3; //参会者位置
        private ImageView participantAvatar4; //参会者位置
        private ImageView participantAvatar5; //参会者位置
        public MeetingViewHolder(View itemview) {
            super(itemview);
            statusView = itemview.findViewById(R.id.tv_meeting_status);
            modifyButton = itemview.findViewById(R.id.btn_modify);
            deleteButton = itemview.findViewById(R.id.btn_delete);
            nameView = itemview.findViewById(R.id.tv_meeting_name);
            timeView = itemview.findViewById(R.id.meeting_time);
            sponsorView = itemview.findViewById(R.id.tv_meeting_sponsor);
            addressView = itemview.findViewById(R.id.tv_meeting_address);
            introView = itemview.findViewById(R.id.tv_meeting_intruduct);
            maskView = itemview.findViewById(R.id.tv_mask);
            moreButton = itemview.findViewById(R.id.btn_more);
            firstView = itemview.findViewById(R.id.view_first);
            initiatorAvatar = itemview.findViewById(R.id.iv_initiator);
            participantAvatar1 = itemview.findViewById(R.id.iv_participants1);
            participantAvatar2 = itemview.findViewById(R.id.iv_participants2);
            participantAvatar3 = itemview.findViewById(R.id.iv_participants3);
            participantAvatar4 = itemview.findViewById(R.id.iv_participants4);
            participantAvatar5 = itemview.findViewById(R.id.iv_participants5);
        }

        /**
         * 更新adapter数据
         * @param position item位置
         */
        @SuppressLint("StringFormatMatches")
        public void bindViewHolder(int position) {
            // The divider is shown only on the first card. The else branch is needed because a
            // holder recycled from position 0 would otherwise keep the divider visible.
            if(position == 0){
                firstView.setVisibility(View.VISIBLE);
            }else {
                firstView.setVisibility(View.GONE);
            }
            // Final so the click handlers capture the meeting bound now. Those handlers are
            // replaced on each bind, so a recycled card reports its current meeting.
            final BizorgMeetingBean meeting = mList.get(position);
            // The checks use "0".equals(status), so a null status falls into the last branch
            // instead of throwing.
            String status = meeting.getMeetingStatus();//0待召开 1正在召开 其他已结束
            //会议状态
            if ("0".equals(status)) {
                //待召开
                statusView.setText(mContext.getResources().getString(R.string.bizory_tip_12));
                // setCompoundDrawables draws with the drawable's own bounds, so each branch first
                // sets them to the drawable's minimum size. Without this the dot would draw at
                // zero size.
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.bg_circular_53b0ff);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                statusView.setTextColor(mContext.getResources().getColor(R.color.black1));
                statusView.setCompoundDrawables(null,null,drawable,null);
            } else if("1".equals(status)){
                //正在召开
                statusView.setText(mContext.getResources().getString(R.string.bizory_tip_11));
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.bg_circular_fec81a);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                statusView.setTextColor(mContext.getResources().getColor(R.color.black1));
                statusView.setCompoundDrawables(null,null,drawable,null);
            } else {
                //已结束
                statusView.setText(mContext.getResources().getString(R.string.bizory_tip_13));
                statusView.setTextColor(mContext.getResources().getColor(R.color.focus_gray));
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.bg_circular_cccccc);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                statusView.setCompoundDrawables(null,null,drawable,null);
            }
            nameView.setText(meeting.getMeetingName());     //会议名称
            timeView.setText(meeting.getMeetingTimeFormat()); //会议时间
            sponsorView.setText(meeting.getBizorgName());   //发起商圈名称
            addressView.setText(meeting.getAddress());      //会议地址
            introView.setText(meeting.getIntroduce());      //会议简介

            
            //发起者头像（成员列表的第一个）
            mImageManager.loadImage(meeting.getMemberList().get(0).getMemberImg(),initiatorAvatar);
            //参会者
            if(meeting.getMemberList().size() > 6){
                // More than six members: the initiator (index 0) and indices 1 to 5 fill all six
                // slots, and the badge shows "+" followed by the meeting's member count, so a
                // count of 9 gives "+9". This avatar code reads index 0 unconditionally, so it
                // expects at least one member in the list.
                maskView.setVisibility(View.VISIBLE);
                participantAvatar1.setVisibility(View.VISIBLE);
                participantAvatar2.setVisibility(View.VISIBLE);
                participantAvatar3.setVisibility(View.VISIBLE);
                participantAvatar4.setVisibility(View.VISIBLE);
                participantAvatar5.setVisibility(View.VISIBLE);
                maskView.setText("+"+meeting.getMemberCount());
                mImageManager.loadImage(meeting.getMemberList().get(1).getMemberImg(), participantAvatar1);
                mImageManager.loadImage(meeting.getMemberList().get(2).getMemberImg(),participantAvatar2);
                mImageManager.loadImage(meeting.getMemberList().get(3).getMemberImg(),participantAvatar3);
                mImageManager.loadImage(meeting.getMemberList().get(4).getMemberImg(),participantAvatar4);
                mImageManager.loadImage(meeting.getMemberList().get(5).getMemberImg(),participantAvatar5);
            }else{
                // Six or fewer members: all five participant slots are first set INVISIBLE, which
                // keeps their space in the layout. Each slot is then shown only if its index
                // exists. For example, 3 members show slots 1 and 2 and leave slots 3 to 5
                // invisible.
                maskView.setVisibility(View.GONE);
                participantAvatar1.setVisibility(View.INVISIBLE);
                participantAvatar2.setVisibility(View.INVISIBLE);
                participantAvatar3.setVisibility(View.INVISIBLE);
                participantAvatar4.setVisibility(View.INVISIBLE);
                participantAvatar5.setVisibility(View.INVISIBLE);
                if(meeting.getMemberList().size() >1){
                    mImageManager.loadImage(meeting.getMemberList().get(1).getMemberImg(),participantAvatar1);
                    participantAvatar1.setVisibility(View.VISIBLE);
                }
                if(meeting.getMemberList().size() >2){
                    mImageManager.loadImage(meeting.getMemberList().get(2).getMemberImg(),participantAvatar2);
                    participantAvatar2.setVisibility(View.VISIBLE);
                }
                if(meeting.getMemberList().size() >3){
                    mImageManager.loadImage(meeting.getMemberList().get(3).getMemberImg(),participantAvatar3);
                    participantAvatar3.setVisibility(View.VISIBLE);
                }
                if(meeting.getMemberList().size() >4){
                    mImageManager.loadImage(meeting.getMemberList().get(4).getMemberImg(),participantAvatar4);
                    participantAvatar4.setVisibility(View.VISIBLE);
                }
                if(meeting.getMemberList().size() >5){
                    mImageManager.loadImage(meeting.getMemberList().get(5).getMemberImg(),participantAvatar5);
                    participantAvatar5.setVisibility(View.VISIBLE);
                }
            }
            //控制按钮的显示和隐藏
            //若会议创建者不是自己，自己是普通成员   则编辑和删除按钮不显示
            //若正在召开则编辑和删除按钮不显示，已结束只显示删除按钮
            if(meeting.getIsCreater().equals("0")&&"0".equals(meeting.getRoleType())){
                // A viewer whose creator flag is "0" and whose role is "0" gets neither edit nor
                // delete, whatever the meeting status.
                modifyButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);
            }else {
                // Otherwise the status decides. A pending meeting shows both buttons, an ongoing
                // one shows neither, and any other status, including null, shows delete only.
                if ("0".equals(meeting.getMeetingStatus())) {//会议未开始   编辑和删除按钮显示
                    modifyButton.setVisibility(View.VISIBLE);
                    deleteButton.setVisibility(View.VISIBLE);
                } else if ("1".equals(meeting.getMeetingStatus())) {//会议正在开
                    modifyButton.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.GONE);
                }else{
                    modifyButton.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.VISIBLE);
                }
            }



            // The dialog receives role, creator flag and status plus a fixed 1, and reports back
            // an option code. Code 0 goes to details, 1 to modify and 2 to delete; any other code
            // calls nothing.
            moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MeetingDialog dialog = new MeetingDialog(mContext,meeting.getRoleType(),meeting.getIsCreater(),meeting.getMeetingStatus(),1);
                    dialog.setOptionListener(new MeetingDialog.MeetingListener() {
                        @Override
                        public void onOptionSelected(int old) {
                            switch (old) {
                                case 0:
                                    //会议详情
                                    if(listener!=null){
                                        listener.onMeetingClick(meeting);
                                    }
                                    break;
                                case 1:
                                    //修改会议
                                    if(listener!=null){
                                        listener.onModifyMeeting(meeting);
                                    }
                                    break;
                                case 2:
                                    //删除会议
                                    if(listener!=null){
                                        listener.onDeleteMeeting(meeting);
                                    }
                                    break;
                                default:
                                    break;
                            }
                            // Dismissed after every option, including unknown codes, so the dialog
                            // closes once a choice is made.
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancelSelected(int now) {
                            // Cancel only closes the dialog; the listener is not told.
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            });
            // The IndexOutOfBoundsException is caught so that a tap with an empty member list
            // gives no callback instead of an exception.
            initiatorAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener!=null){
                        try{
                            listener.onMemberClick(meeting.getMemberList().get(0));
                        }catch (IndexOutOfBoundsException e){
                        }
                    }
                }
            });
            // Each participant slot reports the member at its own index. The binding above makes a
            // slot visible only when the list holds an entry at that index.
            participantAvatar1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener!=null){
                        listener.onMemberClick(meeting.getMemberList().get(1));
                    }
                }
            });
            participantAvatar2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener!=null){
                        listener.onMemberClick(meeting.getMemberList().get(2));
                    }
                }
            });
            participantAvatar3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener!=null){
                        listener.onMemberClick(meeting.getMemberList().get(3));
                    }
                }
            });
            participantAvatar4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener!=null){
                        listener.onMemberClick(meeting.getMemberList().get(4));
                    }
                }
            });
            participantAvatar5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener!=null){
                        listener.onMemberClick(meeting.getMemberList().get(5));
                    }
                }
            });
            // The badge reports the whole meeting rather than one member, so the owner can show
            // the full member list.
            maskView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener!=null) {
                        listener.onMoreMembersClick(meeting);
                    }
                }
            });
            // The direct edit and delete buttons call the same listener methods as dialog options
            // 1 and 2.
            modifyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null) {
                        listener.onModifyMeeting(meeting);
                    }
                }
            });
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null) {
                        listener.onDeleteMeeting(meeting);
                    }
                }
            });
            // A tap elsewhere on the card has the same effect as dialog option 0.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener!=null){
                        listener.onMeetingClick(meeting);
                    }
                }
            });
        }
    }

    /**
     * Member taps pass a single member entry; every other action passes the whole meeting.
     */
    public interface MeetingActionListener{
        void onMeetingClick(BizorgMeetingBean bean);
        void onMoreMembersClick(BizorgMeetingBean bean);
        void onMemberClick(BizorgMeetingBean.MemberListBean member);
        void onModifyMeeting(BizorgMeetingBean bean);
        void onDeleteMeeting(BizorgMeetingBean bean);
    }
}
