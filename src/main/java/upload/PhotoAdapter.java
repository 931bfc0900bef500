/*
 * Shows photo thumbnails in a RecyclerView and opens a full-screen viewer when one is tapped. Each
 * row inflates the upload image layout and loads the bean's sketch image. On a click, the row
 * builds viewer items from the full image of every bean in mList, which is shared with the base
 * adapter. It then opens the viewer at the tapped index with an overlay bound to the same list.
 */
package upload;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.PhotoListBean;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.ImageOverlayView;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import java.util.ArrayList;
import java.util.List;

import app.nav.Navigator;
import net.csdn.roundview.RoundImageView;

public class PhotoAdapter extends BaseRecyclerAdapter<PhotoListBean> {

    public PhotoAdapter(Context context, List<PhotoListBean> list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int layoutResId) {
        View view;
        view = LayoutInflater.from(mContext).inflate(R.layout.item_image_upload, parent, false);
        return new PhotoViewHolder(view);
    }

    /**
     * Appends the new photos after the existing ones and redraws the whole list, since no
     * range-specific notification is sent.
     */
    public void addPhotos(List<PhotoListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    protected void onBindView(BaseViewHolder baseViewHolder, int position) {
        ((PhotoViewHolder) baseViewHolder).bindViewHolder(position);
    }

    class PhotoViewHolder extends BaseViewHolder {

        public RoundImageView image;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_img);
        }

        public void bindViewHolder(int position) {
            final PhotoListBean bean = mList.get(position);
            // Rows show the small sketch image, while the viewer built below uses the full image
            // from getImg.
            mImageManager.loadImage(bean.getSketchImg(), image);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The viewer list is rebuilt from all of mList at click time and in list
                    // order, so the row's position indexes its own photo. For example, tapping row
                    // 2 of 5 opens the viewer on the third image.
                    ArrayList<ImageItem> images = new ArrayList<>();
                    for (PhotoListBean bean : mList) {
                        String img = bean.getImg();
                        ImageItem imageItem = new ImageItem("", img, true);
                        images.add(imageItem);
                    }
                    ImageOverlayView overlayView = new ImageOverlayView(mContext);
                    // The context is cast to Activity, so this adapter must be created with an
                    // Activity context or a tap will throw.
                    overlayView.bind(2, position, images, (Activity) mContext);
//创建一个ImageViewer，将图片显示出来
                    Navigator.showImageViewer(mContext, overlayView, images, position);
                }
            });
        }
    }
}
