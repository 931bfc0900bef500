/*
 * Lists friend search results with an avatar, a nickname and a location, and reports taps on the
 * add control to an optional OnAddFriendClickListener. It uses the plain BaseViewHolder and finds
 * each view by id through getView on every bind, instead of keeping a dedicated holder class.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.SearchFriendbean;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class SearchFriendAdapter extends BaseRecyclerAdapter<SearchFriendbean> {
    public OnAddFriendClickListener listener;

    public SearchFriendAdapter(Context context, List<SearchFriendbean> list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(mInflater.inflate(R.layout.item_addfriend,parent,false));
    }
    public void setListener(OnAddFriendClickListener listener) {
        this.listener = listener;
    }
    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        final SearchFriendbean friendbean = mList.get(position);
        // default_avatar is given as the placeholder for the member's small image.
        mImageManager.loadWithPlaceholder(friendbean.getMemberSmallImg(), R.drawable.default_avatar,
                (ImageView) holder.getView(R.id.img_head));
        ((TextView)holder.getView(R.id.tv_nickname)).setText(friendbean.getMemberName());
        ((TextView)holder.getView(R.id.tv_name)).setText(friendbean.getLocation());
        // A new handler on each bind keeps a recycled row tied to the result it now shows. Only
        // the member id is passed on, and nothing happens when no listener is set.
        holder.getView(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    listener.onAddFriendClick( friendbean.getMemberId());
                }
            }
        });
    }
    public interface OnAddFriendClickListener {
        void onAddFriendClick( String memberId);
    }
}
