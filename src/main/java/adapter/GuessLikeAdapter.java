/*
 * Shows RecordsBean items in item_guss_like views through BookViewHolder. Each row's click goes to
 * the overridable onBookClick hook, which by default forwards to an optional
 * OnGuessLikeClickListener, so a subclass can reroute taps by overriding the hook. The layout's
 * selection views are hidden when each holder is made.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.RecordsBean;
import com.ixvetor.newsoverseas.R;

import java.util.List;

/**
 * 猜你喜欢: a grid of book covers with the book's tag and name; a tap hands the book to the
 * listener.
 */
public class GuessLikeAdapter extends BaseRecyclerAdapter<RecordsBean> {

    /**
     * May stay null, and onBookClick then ignores taps.
     */
    private OnGuessLikeClickListener clickListener;

    public GuessLikeAdapter(Context context, List<RecordsBean> list) {
        super(context, list);
    }

    public void setClickListener(OnGuessLikeClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_guss_like, parent, false);
        return new BookViewHolder(view);
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        ((BookViewHolder) holder).bindViewHolder(position);
    }

    /** Hands a tapped book to this adapter's listener. */
    protected void onBookClick(int position, RecordsBean record) {
        if (clickListener != null) {
            clickListener.onGuessLikeClick(position, record);
        }
    }

    class BookViewHolder extends BaseViewHolder {

        private final ImageView coverView;
        private final TextView markView;
        private final TextView nameView;

        BookViewHolder(View view) {
            super(view);
            coverView = view.findViewById(R.id.iv_cover);
            markView = view.findViewById(R.id.tv_mark);
            nameView = view.findViewById(R.id.tv_name);
            // These are hidden once per holder and this adapter never shows them again, so binding
            // needs no reset for them.
            view.findViewById(R.id.lay_select_bg).setVisibility(View.GONE);
            view.findViewById(R.id.iv_selected).setVisibility(View.GONE);
        }

        void bindViewHolder(final int position) {
            final RecordsBean record = mList.get(position);
            mImageManager.loadImage(record.getCoverUrl(), coverView);
            // Both branches set visibility, because a recycled view may still show the tag of a
            // previous record.
            if (record.isShowTag()) {
                markView.setVisibility(View.VISIBLE);
                markView.setText(record.getTagName());
            } else {
                markView.setVisibility(View.GONE);
            }
            nameView.setText(record.getBookName());
            // position and record are captured at bind time, and the listener is replaced on every
            // bind, so a recycled row reports its current book.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBookClick(position, record);
                }
            });
        }
    }

    public interface OnGuessLikeClickListener {
        void onGuessLikeClick(int position, RecordsBean record);
    }
}
