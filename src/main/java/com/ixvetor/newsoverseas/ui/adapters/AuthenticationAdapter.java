/*
 * Shows a list of certification entries, each with an icon, a name, a description and one status
 * button chosen from the entry's state string. The adapter hands each bound position to
 * AuthViewHolder.bindViewHolder. That method reads the row from the shared mList, fills the views,
 * and wires the two actionable buttons to the OnAuthItemClickListener given through setListener.
 * Clicks report the entry's id, name and state, and the caller decides what to open.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.AuthDescListBean;
import com.ixvetor.newsoverseas.R;

import java.util.List;

import app.image.ImageLoader;

/**
 * @description：认证adapter
 */

public class AuthenticationAdapter extends BaseRecyclerAdapter<AuthDescListBean.ListBean> {
    /**
     * Optional. When it is null, button taps do nothing, because each click handler checks it
     * first.
     */
    private OnAuthItemClickListener listener;

    public AuthenticationAdapter(Context context, List<AuthDescListBean.ListBean> list) {
        super(context, list);
        // Sets mImageManager, which bindViewHolder uses to load each entry's icon.
        mImageManager = new ImageLoader(context);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new AuthViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_authentication_item, parent, false));
    }

    public void setListener(OnAuthItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Binding happens here, in the payload overload, not in onBindView. Holders of any other type
     * are left untouched.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if (holder instanceof AuthenticationAdapter.AuthViewHolder) {
            ((AuthenticationAdapter.AuthViewHolder) holder).bindViewHolder(position);
        }
    }

    /**
     * Every position returns the same constant, so all rows share one view type and one holder
     * layout.
     */
    @Override
    public int getItemViewType(int position) {
        return 8738;
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {

    }

    /**
     * Holds one row's views, found once when the holder is created. The three status buttons are
     * fixed views, and bindViewHolder only switches their visibility.
     */
    class AuthViewHolder extends BaseViewHolder {
        private TextView nameView;
        private TextView introduceView;
        private TextView professionalButton, recognitionButton, auditFailedButton;//去认证,认证中,不合格
        private ImageView icon;
        private View lineView;

        public AuthViewHolder(View convertView) {
            super(convertView);
            icon = convertView.findViewById(R.id.iv_img);
            nameView = convertView.findViewById(R.id.tv_name);
            introduceView = convertView.findViewById(R.id.tv_introduce);
            professionalButton = convertView.findViewById(R.id.btn_professional);
            recognitionButton = convertView.findViewById(R.id.btn_recognition);
            auditFailedButton = convertView.findViewById(R.id.btn_audit_failed);
            lineView = convertView.findViewById(R.id.view_line);
        }


        @SuppressLint("StringFormatMatches")
        public void bindViewHolder(int position) {
            // The item is final so the click handlers below report the entry bound now. Each
            // rebind installs new handlers on the recycled view.
            final AuthDescListBean.ListBean item = mList.get(position);
            mImageManager.loadWithCacheAll(item.getIcon(), icon);
            nameView.setText(item.getTcName());
            introduceView.setText(item.getTcDesc());
            // Every branch sets all three buttons' visibility, because a recycled holder still
            // shows whatever the previous row showed. State "0" shows only the go-certify button
            // and "-1" only the failed button. States "1" and "2" show the status button with
            // different text. Any other value, null included, hides all three.
            if ("0".equals(item.getState())) {//去认证
                professionalButton.setVisibility(View.VISIBLE);
                recognitionButton.setVisibility(View.GONE);
                auditFailedButton.setVisibility(View.GONE);
            } else if ("-1".equals(item.getState())) {//不合格
                professionalButton.setVisibility(View.GONE);
                recognitionButton.setVisibility(View.GONE);
                auditFailedButton.setVisibility(View.VISIBLE);
            } else if ("1".equals(item.getState())) {//去审核
                professionalButton.setVisibility(View.GONE);
                auditFailedButton.setVisibility(View.GONE);
                recognitionButton.setVisibility(View.VISIBLE);
                recognitionButton.setText(mContext.getResources().getString(R.string.to_audit));
            } else if ("2".equals(item.getState())) {//已认证
                professionalButton.setVisibility(View.GONE);
                auditFailedButton.setVisibility(View.GONE);
                recognitionButton.setVisibility(View.VISIBLE);
                recognitionButton.setText(mContext.getResources().getString(R.string.recognition));
            } else {
                professionalButton.setVisibility(View.GONE);
                auditFailedButton.setVisibility(View.GONE);
                recognitionButton.setVisibility(View.GONE);
            }
            // The divider is hidden only on the first row, so no line appears above the list's top
            // entry.
            if (position == 0) {
                lineView.setVisibility(View.GONE);
            } else {
                lineView.setVisibility(View.VISIBLE);
            }
            // Only the go-certify and failed buttons get handlers. The status button shown for
            // states "1" and "2" has none set here.
            professionalButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onProfessionClick(item.getTcId(),item.getTcName(),item.getState());
                    }
                }
            });
            auditFailedButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAuditFailedClick(item.getTcId(),item.getTcName(),item.getState());
                    }
                }
            });

        }


    }
    /**
     * Both callbacks receive the entry's id, its name and its raw state string, passed through
     * unchanged.
     */
    public interface OnAuthItemClickListener {
        void onProfessionClick(String tcId, String tcName, String tcState);

        void onAuditFailedClick(String tcId, String tcName, String tcState);
    }
}
