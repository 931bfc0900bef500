/*
 * Shows picked files as selectable thumbnails for a batch upload. The selection is kept on each
 * UploadBean through isSelect and setSelect, so counts are worked out by scanning mList rather
 * than stored. Tapping a row flips its bean's flag and redraws that row. It then reports the new
 * selected count and the list size to the SelectListener, which must be set before the first tap.
 */
package upload;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.UploadBean;
import com.ixvetor.newsoverseas.R;

import java.util.List;

import net.csdn.roundview.RoundImageView;

public class UploadAdapter extends BaseRecyclerAdapter<UploadBean> {

    private SelectListener listener;

    public UploadAdapter(Context context, List<UploadBean> list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int layoutResId) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_batch_upload, parent, false);
        return new UploadViewHolder(view);
    }

    @Override
    protected void onBindView(BaseViewHolder baseViewHolder, int position) {
        ((UploadViewHolder) baseViewHolder).bindViewHolder(position);
    }

    /**
     * Counts beans whose flag is set; for example, flags true, false, true give 2, and an empty
     * list gives 0.
     */
    public int getSelectedCount() {
        int count = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelect()) {
                count++;
            }
        }
        return count;
    }

    class UploadViewHolder extends BaseViewHolder {

        private RoundImageView image;
        private ImageView checkView;

        public UploadViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_img);
            checkView = itemView.findViewById(R.id.iv_check);
        }

        public void bindViewHolder(int position) {
            final UploadBean bean = mList.get(position);
            mImageManager.loadImage(bean.getFilePath(), image);
            // The background is set in both branches so a recycled holder never keeps the previous
            // bean's check mark.
            if (bean.isSelect()) {
                checkView.setBackground(mContext.getResources().getDrawable(R.drawable.ic_red_circle_checked));
            } else {
                checkView.setBackground(mContext.getResources().getDrawable(R.drawable.ic_white_circle_unchecked));
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the flag and passes checkView as the change payload, so only this row
                    // is rebound to show the new mark.
                    mList.get(position).setSelect(!bean.isSelect());
                    notifyItemChanged(position, checkView);
                    // Recounts across the whole list after the flip so the listener gets current
                    // totals, for example 2 selected of 5.
                    int count = 0;
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).isSelect()) {
                            count++;
                        }
                    }
                    listener.onSelectionChanged(count, mList.size());
                }
            });
        }
    }

    /**
     * Called after each tap with the selected count and the total number of items in the list.
     */
    public interface SelectListener {
        void onSelectionChanged(int selected, int total);
    }

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }
}
