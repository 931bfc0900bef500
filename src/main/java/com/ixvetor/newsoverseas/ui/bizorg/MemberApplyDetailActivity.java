/*
 * Shows one membership application passed in through the launching intent and lets the user
 * approve, reject or remove the applicant. initData2 reads the bean, organisation id and list
 * position, then draws the applicant and picks one of three panels from the audit status. Approve
 * and reject go through AuditApplyPresenter. On auditSuccess the panel switches to match the last
 * choice, and a CountFlagPair carrying the position and that choice is posted on the default
 * EventBus. A confirmed removal calls the presenter, and removeSuccess returns result code 55 with
 * the position before closing.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.RemoveMemberDialog;

import app.image.ImageLoader;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.httprequest.entities.MemberApplyBean;
import com.ixvetor.libs.httprequest.iviews.IAuditApplyView;
import com.ixvetor.libs.httprequest.presenters.AuditApplyPresenter;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;

import app.event.CountFlagPair;

import org.greenrobot.eventbus.EventBus;

public class MemberApplyDetailActivity extends ToolBarActivity implements IAuditApplyView {

    @BindView(R.id.iv_head)
    ImageView    iv_head;
    @BindView(R.id.tv_name)
    TextView     tv_name;
    @BindView(R.id.tv_introduce)
    TextView     tv_introduce;
    @BindView(R.id.tv_reason)
    TextView     tv_reason;
    @BindView(R.id.lay_manage)
    LinearLayout lay_manage;
    @BindView(R.id.btn_agree)
    TextView     btn_agree;
    @BindView(R.id.btn_refude)
    TextView     btn_refude;
    @BindView(R.id.lay_refuse)
    TextView     lay_refuse;

    @BindView(R.id.lay_agreed)
    LinearLayout lay_agreed;

    @BindView(R.id.btn_delete)
    TextView     btn_delete;

    private MemberApplyBean applyBean;
    private ImageLoader     imageLoader;
    private AuditApplyPresenter presenter;
    private int position;
    /**
     * Records which audit button was pressed last, so auditSuccess, which receives only a message,
     * can tell approval from rejection; it is set before the presenter call for that reason.
     */
    private boolean agreeSelected;
    private String bizorgId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_apply_detail;
    }

    @Override
    protected void initData2() {
        //获取传递的数据
        applyBean = (MemberApplyBean) getIntent().getSerializableExtra("MemberApplyBean");
        bizorgId = getIntent().getStringExtra("bizorgId");
        // Defaults to -1 when the caller sends no position; the value is echoed back unchanged in
        // the posted event and in the removal result.
        position = getIntent().getIntExtra("POSITION",-1);
        imageLoader = new ImageLoader(this);
        presenter = new AuditApplyPresenter(this);
        //展示成员信息
        showMemberInfo();
    }

    @OnClick({R.id.btn_agree,R.id.btn_delete,R.id.btn_refude})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_agree:
                agreeSelected = true;
                presenter.auditApply(applyBean.getBmrId(),"1");
                break;
            case R.id.btn_delete:
                RemoveMemberDialog dialog = new RemoveMemberDialog(currentActivity);
                dialog.setListener(new RemoveMemberDialog.RemoveMemberListener() {
                    @Override
                    public void onDelete(int deleted) {
                        // The dialog reports 1 for a confirmed delete; any other value only closes
                        // the dialog without sending a request.
                        if(deleted == 1){
                            presenter.removeMember(bizorgId,applyBean.getMemberId());
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(int cancel) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.btn_refude:
                agreeSelected = false;
                presenter.auditApply(applyBean.getBmrId(),"0");
                break;
        }

    }
    //展示成员信息
    private void showMemberInfo(){
        imageLoader.loadWithCurrentDrawable(applyBean.getMemberImg(),iv_head);
        tv_name.setText(applyBean.getRealName());
        tv_introduce.setText("简介："+applyBean.getIntroduce());
        tv_reason.setText(applyBean.getApplyInfo());
        // Status is compared as a string, so any value other than the first two, null included,
        // falls through to the refused panel.
        if("1".equals(applyBean.getBmrAuditStatus())){
            //待审核
            lay_manage.setVisibility(View.VISIBLE);
        }else if("2".equals(applyBean.getBmrAuditStatus())){
            //已同意
            lay_agreed.setVisibility(View.VISIBLE);
        }else {
            //已拒绝
            lay_refuse.setVisibility(View.VISIBLE);
        }
    }

    //审核成功
    @Override
    public void auditSuccess(String msg) {
        // Hiding the approve and reject row after success leaves no way to audit the same
        // application again from this screen.
        lay_manage.setVisibility(View.GONE);
        if(agreeSelected){
            lay_agreed.setVisibility(View.VISIBLE);
        }else {
            lay_refuse.setVisibility(View.VISIBLE);
        }
        EventBus.getDefault().post(new CountFlagPair(position,agreeSelected));
    }

    @Override
    public void removeSuccess(String msg) {
        Intent intent = new Intent();
        intent.putExtra("POSITION",position);
        // 55 is the code NewMemberActivity.onActivityResult checks before dropping the row at the
        // returned position.
        setResult(55,intent);
        finish();
    }
}
