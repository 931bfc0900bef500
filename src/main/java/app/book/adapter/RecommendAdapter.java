/*
 * Shows recommended books with the same item layout as the download list but without selection
 * mode. Each row has a cover loaded through the base adapter's image manager, an optional tag and
 * the book name. Row taps go to an optional listener with the position and the item.
 */
package app.book.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.RecommendListBean;
import com.ixvetor.newsoverseas.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class RecommendAdapter extends BaseRecyclerAdapter<RecommendListBean> {

    private OnRecommendClickListener listener;

    public RecommendAdapter(Context context, List<RecommendListBean> list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_guss_like, parent, false);
        return new RecommendViewHolder(view);
    }

    public void setOnRecommendClickListener(OnRecommendClickListener l) {
        listener = l;
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        RecommendViewHolder vh = (RecommendViewHolder) holder;
        vh.bindViewHolder(position);
    }

    class RecommendViewHolder extends BaseViewHolder {

        private RoundedImageView coverView;

        private TextView markView;

        private TextView nameView;

        public RecommendViewHolder(View view) {
            super(view);
            coverView = view.findViewById(R.id.iv_cover);
            markView = view.findViewById(R.id.tv_mark);
            nameView = view.findViewById(com.lib.ixvetor.R.id.tv_name);
        }

        public void bindViewHolder(final int position) {
            final RecommendListBean item = mList.get(position);
            mImageManager.loadWithCacheAll(item.getCoverUrl(), coverView);
            // Both branches set the tag visibility, because a recycled row may carry a previous
            // tag.
            if (item.isShowTag()) {
                markView.setVisibility(View.VISIBLE);
                markView.setText(item.getTagName());
            } else {
                markView.setVisibility(View.GONE);
            }
            nameView.setText(item.getBookName());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener gets the position captured at bind time along with the item.
                    if (listener != null) {
                        listener.onRecommendClick(position, item);
                    }
                }
            });
        }

    }

    public interface OnRecommendClickListener {
        void onRecommendClick(int position, RecommendListBean item);
    }
}
