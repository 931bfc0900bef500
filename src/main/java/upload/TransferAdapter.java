/*
 * Lists upload tasks with per-row controls and can show either all of them or only those in one
 * state. The mode field picks the state filter: filterByState and addItem keep only beans whose
 * state matches it, and setItems and replaceList rebuild the list through that filter. When a row
 * is bound, the bean's state decides which views are visible, and the row's buttons report actions
 * to a TransferActionListener, which must be set before any button is tapped. Tapping the row
 * itself opens an image viewer over every file path in the list.
 */
package upload;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.UploadBean;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.ImageOverlayView;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.nav.Navigator;
import net.csdn.roundview.RoundImageView;

public class TransferAdapter extends BaseRecyclerAdapter<UploadBean> {

    private TransferActionListener listener;
    /**
     * Filter mode, 0 by default. Mode 1 keeps state 3, 2 keeps state 4, 3 keeps state 1, and 4
     * keeps state 0; 0 or any other value keeps everything. Each public list method overwrites it
     * with the mode it is given.
     */
    private int mode;

    public TransferAdapter(Context context, List<UploadBean> list) {
        super(context, list);
    }


    /**
     * Reverses the given list in place first, so the caller's list is reordered too. Modes 1 to 4
     * return a new list, and any other mode returns the reversed input itself. Example: states
     * [0,3,3] in mode 1 give [3,3].
     */
    private List<UploadBean> filterByState(List<UploadBean> list) {
        Collections.reverse(list);
        switch (mode) {
            case 0:
            default:
                return list;
            case 1:
                List<UploadBean> finishedList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getState() == 3) {
                        finishedList.add(list.get(i));
                    }
                }
                return finishedList;
            case 2:
                List<UploadBean> failedList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getState() == 4) {
                        failedList.add(list.get(i));
                    }
                }
                return failedList;
            case 3:
                List<UploadBean> uploadingList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getState() == 1) {
                        uploadingList.add(list.get(i));
                    }
                }
                return uploadingList;
            case 4:
                List<UploadBean> waitingList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getState() == 0) {
                        waitingList.add(list.get(i));
                    }
                }
                return waitingList;
        }
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int layoutResId) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_transfer_list, parent, false);
        return new TransferViewHolder(view);
    }

    @Override
    protected void onBindView(BaseViewHolder baseViewHolder, int position) {
        ((TransferViewHolder) baseViewHolder).bindViewHolder(position);
    }

    /**
     * Inserts the bean at the head only when its state matches the mode, using the same mapping as
     * filterByState; for example, mode 2 accepts only state 4. The mode argument replaces the
     * stored one, and a refresh is sent even when nothing was added.
     */
    public void addItem(UploadBean bean, int mode) {
        this.mode = mode;
        switch (mode) {
            case 0:
                mList.add(0, bean);
                break;
            case 1:
                if (bean.getState() == 3) {
                    mList.add(0, bean);
                }
                break;
            case 2:
                if (bean.getState() == 4) {
                    mList.add(0, bean);
                }
                break;
            case 3:
                if (bean.getState() == 1) {
                    mList.add(0, bean);
                }
                break;
            case 4:
                if (bean.getState() == 0) {
                    mList.add(0, bean);
                }
                break;
        }
        notifyDataSetChanged();
    }

    class TransferViewHolder extends BaseViewHolder {

        public RoundImageView image;
        private TextView tipView;
        private ProgressBar progressBar;
        private TextView successView, reuploadButton, uploadButton, cancelButton;

        public TransferViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_img);
            tipView = itemView.findViewById(R.id.item_tip);
            progressBar = itemView.findViewById(R.id.pb_progress);
            successView = itemView.findViewById(R.id.tv_success);
            reuploadButton = itemView.findViewById(R.id.btn_reupload);
            uploadButton = itemView.findViewById(R.id.btn_upload);
            cancelButton = itemView.findViewById(R.id.btn_cancel);
        }

        public void bindViewHolder(int position) {
            final UploadBean bean = mList.get(position);
            mImageManager.loadImage(bean.getFilePath(), image);
            // Every optional view is hidden first because holders are recycled; without this, a
            // row could keep the buttons of the bean it showed before.
            tipView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            successView.setVisibility(View.GONE);
            reuploadButton.setVisibility(View.GONE);
            uploadButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
            // The bar's range is 0 to 100, so getPercent is read as a percentage.
            progressBar.setMax(100);
            progressBar.setProgress(bean.getPercent());
            // The state decides which controls are visible. 1 shows the success view; -1 and 0
            // show the failure tip with retry; 2 shows retry only; 3 and 5 show the waiting tip
            // with cancel; 4 shows the progress bar with cancel; 6 shows cancel; 7 and 200 show
            // upload. Any other state leaves everything hidden.
            switch (bean.getState()) {
                case 1:
                    successView.setVisibility(View.VISIBLE);
                    break;
                case -1:
                case 0:
                    tipView.setText("上传失败");
                    tipView.setVisibility(View.VISIBLE);
                    reuploadButton.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    reuploadButton.setVisibility(View.VISIBLE);
                    break;
                case 3:
                case 5:
                    tipView.setText("待上传");
                    tipView.setVisibility(View.VISIBLE);
                    cancelButton.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(bean.getPercent());
                    cancelButton.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    cancelButton.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    uploadButton.setVisibility(View.VISIBLE);
                    break;
                case 200:
                    uploadButton.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            uploadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onUpload(bean);
                }
            });
            reuploadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onReupload(bean);
                }
            });
            // Cancel sets state 200 and rebinds this row, so the switch above now shows the upload
            // button, and only then tells the listener. The position used is the one captured when
            // the row was last bound.
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mList.get(position).setState(200);
                    notifyItemChanged(position);
                    listener.onCancel(bean);
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Viewer items use the local file path of every bean in mList, so the tapped
                    // position opens on this row's own image.
                    ArrayList<ImageItem> images = new ArrayList<>();
                    for (UploadBean bean : mList) {
                        String img = bean.getFilePath();
                        ImageItem imageItem = new ImageItem("", img, true);
                        images.add(imageItem);
                    }
                    ImageOverlayView overlayView = new ImageOverlayView(mContext);
                    // Needs an Activity context, since the cast throws otherwise.
                    overlayView.bind(2, position, images, (Activity) mContext);
//创建一个ImageViewer，将图片显示出来
                    Navigator.showImageViewer(mContext, overlayView, images, position);
                }
            });
        }
    }

    /**
     * Stores the mode, then passes the filtered list to replaceList, which reverses and filters it
     * again before handing it to the base adapter's setList.
     */
    public void setItems(List<UploadBean> list, int mode) {
        this.mode = mode;
        replaceList(filterByState(list), this.mode);
        notifyDataSetChanged();
    }

    public void setListener(TransferActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the row buttons; each one receives the bean bound to the row that was tapped.
     */
    public interface TransferActionListener {
        void onUpload(UploadBean bean);

        void onReupload(UploadBean bean);

        void onCancel(UploadBean bean);
    }

    /**
     * Reverses the given list in place, filters it by the stored mode, and gives the result to the
     * base adapter as its new list.
     */
    public void replaceList(List<UploadBean> list, int mode) {
        this.mode = mode;
        Collections.reverse(list);
        super.setList(filterByState(list));
    }
}
