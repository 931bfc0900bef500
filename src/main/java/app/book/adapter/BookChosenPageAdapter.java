/*
 * Shows category cards for a chosen-books page, and can cap the list at three cards. Each card has
 * up to three cover images, a type name and a book count. Items come from the inherited list, one
 * row layout is inflated per holder, and binding runs through the view holder in the payload
 * variant of onBindViewHolder. Row clicks go to a listener set after construction.
 */
package app.book.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.BookChosenPageBean;
import com.ixvetor.newsoverseas.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 精选页面
 */

public class BookChosenPageAdapter extends BaseRecyclerAdapter<BookChosenPageBean> {

    private OnChosenPageClickListener clickListener;

    /**
     * When true, getItemCount reports at most three rows however long the list is.
     */
    private final boolean limited;

    public BookChosenPageAdapter(Context context, List<BookChosenPageBean> list, boolean limited) {
        super(context, list);
        this.limited = limited;
    }

    @Override
    public int getItemCount() {
        // Examples: limited with 5 items gives 3, limited with 2 gives 2, and unlimited with 5
        // gives 5.
        return !this.limited || (mList.size() <= 3) ? mList.size() : 3;
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_book_selected, parent, false);
        return new ChosenPageViewHolder(view);
    }

    public void setClickListener(OnChosenPageClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // RecyclerView calls this payload variant for each bind, so payloads are ignored and every
        // bind redraws the whole card. The instanceof check passes over any other holder type.
        if (holder instanceof ChosenPageViewHolder) {
            ((ChosenPageViewHolder) holder).bindViewHolder(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same constant, so all rows share one view type.
        return 8738;
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {

    }

    class ChosenPageViewHolder extends BaseViewHolder {

        private ImageView coverView1;
        private ImageView coverView2;
        private ImageView coverView3;
        private TextView titleView;
        private TextView countView;

        public ChosenPageViewHolder(View view) {
            super(view);
            coverView1 = view.findViewById(R.id.iv_cover_1);
            coverView2 = view.findViewById(R.id.iv_cover_2);
            coverView3 = view.findViewById(R.id.iv_cover_3);
            titleView = view.findViewById(com.flyco.tablayout.R.id.tv_title);
            countView = view.findViewById(R.id.tv_book_num);
        }

        @SuppressLint("StringFormatMatches")
        public void bindViewHolder(int position) {
            final BookChosenPageBean book = mList.get(position);
            // Keeps the three cover views in slot order so URL index i maps to slot i.
            List<ImageView> covers = new ArrayList<ImageView>();
            covers.add(coverView1);
            covers.add(coverView2);
            covers.add(coverView3);
            if (book.getCoverUrls() != null && book.getCoverUrls().size() > 0) {
                for (int i = 0; i < book.getCoverUrls().size(); i++) {
                    // URLs after the third are skipped. Slots with no matching URL are cleared
                    // below.
                    if (i < 3) {
                        mImageManager.loadImage(book.getCoverUrls().get(i), covers.get(i));
                    }
                }
            }
            // Clears slots the URLs did not reach, since a reused holder still shows the last
            // card's covers. With 2 URLs only the third slot is cleared, with null or an empty
            // list all three are, and with 5 URLs the loop does not run.
            int coverCount = book.getCoverUrls() == null ? 0 : book.getCoverUrls().size();
            for (int i = coverCount; i < 3; i++) {
                covers.get(i).setImageDrawable(null);
            }
            titleView.setText(book.getTypeName());
            countView.setText("共" + book.getBookCounts() + "本");

            // Each bind replaces the listener, which captures this bind's position and record. A
            // click does nothing while no listener is set.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick3(position, book);
                    }
                }
            });
        }
    }

    public interface OnChosenPageClickListener {
        void onItemClick3(int position, BookChosenPageBean record);
    }
}
