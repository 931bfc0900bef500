/*
 * Shows a grid of picked images followed by one trailing add cell, with optional delete buttons
 * and a full-screen viewer on tap. getView inflates a new cell for every call and treats position
 * images.size() as the add cell, which disappears once the list reaches maxCount. Tapping an image
 * opens the image viewer with an ImageOverlayView whose delete, replace and finish actions dismiss
 * the viewer, and delete also forwards the position to deleteListener.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.ImageOverlayView;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;
import app.nav.Navigator;
import app.prefs.AppPrefs;

public class ImageGridAdapter extends BaseAdapter {
    Context context;
    List<ImageItem> images;
    public OnAddListener addListener;
    public OnDeleteListener deleteListener;
    private ImageLoader imageLoader;
    private LayoutInflater inflater;
    /**
     * Upper bound on images; once images.size() reaches it the add cell is hidden.
     */
    private int maxCount = 9;
    /**
     * When "1", the add cell uses the day or night add-photo icon according to the theme
     * preference; any other value uses a separate add icon.
     */
    private String themeFlag;
    private boolean deletable; // 是否显示删除按钮

    public interface OnAddListener {
        void onAddClick();
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }

    public ImageGridAdapter(Context context, ArrayList<ImageItem> imageItems, int maxCount, String themeFlag, boolean isRemove) {
        this.context = context;
        this.imageLoader = new ImageLoader(context);
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.maxCount = maxCount;
        this.themeFlag = themeFlag;
        this.images = imageItems;
        this.deletable = isRemove;
    }

    /**
     * The context is cast to Activity here, so the adapter must be built with an Activity context
     * for image taps to work. The position is captured when the cell is bound, and onFinish
     * refreshes the grid after the viewer closes.
     */
    private void bindItemClick(View view, final int position) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ImageOverlayView overlayView = new ImageOverlayView(context);
                overlayView.bind(1, position, images, (Activity) context);
                final com.stfalcon.frescoimageviewer.ImageViewer viewer = Navigator.showImageViewer(context, overlayView, images, position);
                overlayView.setOnFinishListener(new ImageOverlayView.OnOverlayFinishListener() {
                    @Override
                    public void onDelete() {
                        viewer.onDismiss();
                        if (deleteListener != null) {
                            deleteListener.onDelete(position);
                        }
                    }

                    @Override
                    public void onReplace() {
                        viewer.onDismiss();
                    }

                    @Override
                    public void onFinish() {
                        viewer.onDismiss();
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }

    public void setOnAddListener(OnAddListener listener) {
        this.addListener = listener;
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.deleteListener = listener;
    }

    @Override
    public int getCount() {
        // One extra cell beyond the images for the add button; with 3 images the grid has 4 cells,
        // the last being the add cell.
        return images.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // No view recycling: each call inflates a fresh layout, so nothing from a previous
        // position has to be reset.
        View view = inflater.inflate(R.layout.media_item, null);
        RelativeLayout layout = view.findViewById(R.id.root_view);
        ImageView image = view.findViewById(R.id.media_thumb);
        ImageView imgDel = view.findViewById(R.id.img_del);

        if (position == images.size()) {
            if ("1".equals(themeFlag)) {
                if (AppPrefs.isThemeNight(context))
                    image.setImageResource(R.drawable.icon_add_photo_night);
                else
                    image.setImageResource(R.drawable.icon_add_photo);
            } else {
                image.setImageResource(R.drawable.ic_head_add);
            }
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addListener != null) {
                        addListener.onAddClick();
                    }
                }
            });
            // The add cell is still counted by getCount when full, so it is hidden through its
            // root layout instead; e.g. 9 images with maxCount 9 leave a gone tenth cell.
            if (images.size() >= maxCount) {
                layout.setVisibility(View.GONE);
            }
        } else {
            layout.setVisibility(View.VISIBLE);
            String path = images.get(position).getPath();
            // Paths containing "http" are treated as remote and loaded as banners; anything else
            // is treated as a local file and loaded as a circle.
            if (!path.contains("http")) {
                imageLoader.loadLocalCircle(path, image);
            } else {
                imageLoader.loadBanner(path, image);
            }

            bindItemClick(image, position);

            if (deletable) {
                imgDel.setVisibility(View.VISIBLE);
            } else {
                imgDel.setVisibility(View.GONE);
            }
            imgDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The image is removed from the shared list here, before the listener is told
                    // the removed index; the adapter sends no change notification itself.
                    images.remove(position);
                    if (deleteListener != null) {
                        deleteListener.onDelete(position);
                    }
                }
            });
        }
        return view;
    }
}
