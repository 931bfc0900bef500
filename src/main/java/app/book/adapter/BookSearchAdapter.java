/*
 * Shows book search results in the recommendation row layout and highlights the search keyword in
 * each title. Results arrive through appendRecords for further pages or replaceRecords for a new
 * search. Both calls store the keyword that every later bind uses, and both refresh the whole
 * list. Binding runs in the payload variant of onBindViewHolder, and row clicks go to the listener
 * set by setClickListener.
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
import com.ixvetor.libs.httprequest.entities.BookSearchBean;
import com.ixvetor.libs.utils.TextHelper;
import com.ixvetor.newsoverseas.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 图书搜索
 */

public class BookSearchAdapter extends BaseRecyclerAdapter<BookSearchBean.RecordsBean> {

    private OnSearchClickListener clickListener;

    /**
     * This is the keyword highlighted in all titles. It stays null until the first append or
     * replace, and it applies to every row, including rows added by earlier calls.
     */
    private String keyword;

    public BookSearchAdapter(Context context, List<BookSearchBean.RecordsBean> list) {
        super(context, list);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_book_recommendation, parent, false);
        return new BookSearchViewHolder(view);
    }

    public void appendRecords(List<BookSearchBean.RecordsBean> records, String keyword) {
        // Adds to the end of the current list. If this page's keyword differs from earlier ones,
        // the full refresh re-highlights the older rows on screen with the new keyword too.
        this.mList.addAll(records);
        this.keyword = keyword;
        this.notifyDataSetChanged();
    }

    /**
     * Empties the current list object unless it is the one passed, then holds the caller's list
     * itself, not a copy. Later
     * appends therefore also grow the caller's list.
     */
    public void replaceRecords(List<BookSearchBean.RecordsBean> records, String keyword) {
        // Skipping the clear when the same object is passed keeps the caller's items from being
        // wiped before they are shown.
        if (this.mList != records) {
            this.mList.clear();
        }
        mList = records;
        this.keyword = keyword;
        this.notifyDataSetChanged();
    }

    public void setClickListener(OnSearchClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // RecyclerView calls this payload variant for each bind, so payloads are ignored and every
        // bind redraws the row.
        if (holder instanceof BookSearchViewHolder) {
            ((BookSearchViewHolder) holder).bindViewHolder(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // One constant for every position, so all rows share a view type.
        return 8738;
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {

    }

    class BookSearchViewHolder extends BaseViewHolder {

        private final RoundedImageView coverView;
        private final TextView nameView;
        private final TextView infoView;
        private final TextView authorView;
        private final TextView markView;

        public BookSearchViewHolder(View view) {
            super(view);
            coverView = view.findViewById(R.id.iv_cover);
            nameView = view.findViewById(com.lib.cooby.R.id.tv_name);
            infoView = view.findViewById(R.id.tv_info);
            authorView = view.findViewById(R.id.tv_author);
            markView = view.findViewById(R.id.tv_mark);
        }

        @SuppressLint("StringFormatMatches")
        public void bindViewHolder(int position) {
            final BookSearchBean.RecordsBean record = mList.get(position);
            mImageManager.loadImage(record.getCoverUrl(), coverView);
            if (record.isShowTag()) {
                markView.setVisibility(View.VISIBLE);
                markView.setText(record.getTagName());
            } else {
                markView.setVisibility(View.GONE);
            }
            // TextHelper.highlightText builds the shown title from the book name, the highlight
            // color and the stored keyword.
            nameView.setText(TextHelper.highlightText(mContext, record.getBookName(), com.lib.cooby.R.color.red_2, keyword));
            infoView.setText(record.getBookDesc());
            authorView.setText("作者：" + record.getAuthorName());

            // Each bind replaces the listener, capturing that bind's position and record. Clicks
            // are dropped while no listener is set.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick(position, record);
                    }
                }
            });
        }
    }

    public interface OnSearchClickListener {
        void onItemClick(int position, BookSearchBean.RecordsBean record);
    }
}
