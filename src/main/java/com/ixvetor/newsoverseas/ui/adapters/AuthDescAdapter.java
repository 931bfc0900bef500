/*
 * Shows a list of titled sections, each holding its own vertical RecyclerView of entries driven by
 * an AuthenticationAdapter. The outer adapter binds a section title and builds a fresh inner
 * adapter on every bind, handing it the click listener stored here, so clicks on inner rows reach
 * that one listener.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.AuthDescListBean;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class AuthDescAdapter  extends BaseRecyclerAdapter<AuthDescListBean> {
    /**
     * Handed to each inner adapter at bind time; setting it after a section is bound does not
     * reach that section's inner adapter until the section is bound again.
     */
    private AuthenticationAdapter.OnAuthItemClickListener listener;

    public AuthDescAdapter(Context context, List<AuthDescListBean> list) {
        super(context, list);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int type) {
        return new AuthViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_authentication, parent, false));
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {

    }

    public void setListener(AuthenticationAdapter.OnAuthItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Binding goes through this payload overload rather than onBindView, which is left empty;
     * holders of any other class are ignored.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if (holder instanceof AuthViewHolder) {
            ((AuthViewHolder) holder).bindViewHolder(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same view type, so every holder created is an AuthViewHolder.
        return 8738;
    }

    class AuthViewHolder extends BaseViewHolder {
        private TextView titleView;
        private RecyclerView itemsView;

        public AuthViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            itemsView = itemView.findViewById(R.id.rcv_centen);
        }

        @SuppressLint("StringFormatMatches")
        public void bindViewHolder(int position) {
            AuthDescListBean item = mList.get(position);
            // A new layout manager and inner adapter are set on every bind, so a recycled holder
            // never keeps the previous section's entries.
            itemsView.setLayoutManager(new LinearLayoutManager(mContext));
            AuthenticationAdapter adapter = new AuthenticationAdapter(mContext, item.getList());
            adapter.setListener(listener);
            itemsView.setAdapter(adapter);
            titleView.setText(item.getTitle());
        }
    }
}
