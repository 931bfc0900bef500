/*
 * Lists recommended books as rows, each with a cover, an optional tag, a title, a description and
 * an author line. Rows come straight from the inherited list, and binding happens in the payload
 * variant of onBindViewHolder through the view holder. Row clicks are passed, with position and
 * record, to the listener set by setClickListener.
 */
package app.book.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.RecordsBean;
import com.ixvetor.newsoverseas.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 图书推荐
 */

public class BookRecommendAdapter extends BaseRecyclerAdapter<RecordsBean> {

    private OnRecommendClickListener clickListener;

    public BookRecommendAdapter(Context context, List<RecordsBean> list) {
        super(context, list);
    }

    @Override
    public int getItemCount() {
        // Shows every item in the list, with no cap.
        return mList.size();
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_book_recommendation, parent, false);
        return new BookRecommendViewHolder(view);
    }

    public void setClickListener(OnRecommendClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // RecyclerView calls this payload variant for each bind, so payloads are ignored and every
        // bind fully redraws the row.
        if (holder instanceof BookRecommendViewHolder) {
            ((BookRecommendViewHolder) holder).bindViewHolder(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // All positions return one constant, so every row uses the same view type.
        return 8738;
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {

    }

    class BookRecommendViewHolder extends BaseViewHolder {

        private final RoundedImageView coverView;
        private final TextView nameView;
        private final TextView infoView;
        private final TextView authorView;
        private final TextView markView;

        public BookRecommendViewHolder(View view) {
            super(view);
            coverView = view.findViewById(R.id.iv_cover);
            nameView = view.findViewById(com.lib.cooby.R.id.tv_name);
            infoView = view.findViewById(R.id.tv_info);
            authorView = view.findViewById(R.id.tv_author);
            markView = view.findViewById(R.id.tv_mark);

        }

        @SuppressLint("StringFormatMatches")
        public void bindViewHolder(int position) {
            final RecordsBean record = mList.get(position);
            mImageManager.loadImage(record.getCoverUrl(), coverView);
            // Both branches set visibility, so a reused row that had a tag hides it when the new
            // record has none.
            if (record.isShowTag()) {
                markView.setVisibility(View.VISIBLE);
                markView.setText(record.getTagName());
            } else {
                markView.setVisibility(View.GONE);
            }
            nameView.setText(record.getBookName());
            infoView.setText(record.getBookDesc());
            // The author caption is a fixed Chinese prefix joined to the name, not a string
            // resource.
            authorView.setText("作者：" + record.getAuthorName());

            // A new listener is set on each bind and holds this bind's position and record. With
            // no listener set, the click is dropped.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick4(position, record);
                    }
                }
            });
        }
    }

    public interface OnRecommendClickListener {
        void onItemClick4(int position, RecordsBean record);
    }
}
