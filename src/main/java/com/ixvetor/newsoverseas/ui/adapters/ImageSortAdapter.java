/*
 * Shows picked images in a RecyclerView that can be reordered by dragging, with a trailing add
 * cell while there is room for more. A touch on a thumbnail held for over 100 ms before moving
 * starts a drag through the supplied ItemTouchHelper, which calls back into onItemMove to reorder
 * the list. Clicks, adds and deletes are forwarded to an OnImageActionListener, and deletes ask
 * for confirmation through a TipsDialog until one deletion has been confirmed.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.FoursquareRelativeLayout;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import java.util.List;

import app.dialog.TipsDialog;
import app.image.ImageLoader;
import app.prefs.AppPrefs;
import touch.ItemTouchAdapter;

/**
 * 图片拖动排序
 */
public class ImageSortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchAdapter {
    Context context;
    private ImageLoader imageLoader;
    private LayoutInflater inflater;
    List<ImageItem> images;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Time of the last ACTION_DOWN on a thumbnail, used to tell a hold-and-drag from a quick
     * touch; reset to 0 on up or cancel.
     */
    private long lastTouchTime;
    public OnImageActionListener listener;
    private int maxCount = 9;
    private boolean deletable = true;
    /**
     * Static, so it is shared by every instance: after the first confirmed deletion in any
     * adapter, later deletions skip the dialog.
     */
    static boolean confirmDelete = true;

    public ImageSortAdapter(Context context, List<ImageItem> images, ItemTouchHelper itemTouchHelper) {
        this.context = context;
        this.imageLoader = new ImageLoader(context);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.itemTouchHelper = itemTouchHelper;
        this.images = images;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Moves that start or end on the add cell index are ignored so that cell stays last.
        if (fromPosition != images.size() && toPosition != images.size()) {
            ImageItem data = images.get(fromPosition);
            images.remove(fromPosition);
            images.add(toPosition, data);
            notifyItemMoved(fromPosition, toPosition);

            // Every item is refreshed because bind captures positions in its click and delete
            // handlers; without this a moved cell would report its old position.
            for (int i = 0; i < images.size(); i++) {
                notifyItemChanged(i, images.get(i));
            }
        }
    }

    @Override
    public int getItemCount() {
        // The add cell exists only below maxCount; 5 images give 6 rows, 9 images give 9.
        if (images.size() >= maxCount)
            return images.size();
        else
            return images.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ImageViewHolder imageHolder = (ImageViewHolder) holder;
        imageHolder.bind(position);
        final ImageViewHolder finalImageHolder = imageHolder;
        imageHolder.thumbView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (MotionEventCompat.getActionMasked(event)) {
                    case MotionEvent.ACTION_DOWN:
                        lastTouchTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Drag starts only for real image rows and only after more than 100 ms
                        // since the press, e.g. a move 150 ms after ACTION_DOWN starts a drag
                        // while one after 50 ms does not.
                        if (position < images.size() && System.currentTimeMillis() - lastTouchTime > 100)
                            itemTouchHelper.startDrag(finalImageHolder);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        lastTouchTime = 0;
                    default:
                        break;
                }
                // Returning false leaves the event unconsumed so the thumbnail's click listener
                // still receives taps.
                return false;
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(inflater.inflate(R.layout.item_publish_image, parent, false));
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        private FoursquareRelativeLayout rootView;
        private ImageView thumbView;
        private ImageView deleteView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root_view);
            thumbView = itemView.findViewById(R.id.media_thumb);
            deleteView = itemView.findViewById(R.id.img_del);
        }

        public void bind(final int position) {
            // Position images.size() is the add cell: the delete button is hidden and the image
            // cleared because the holder may have shown a picture before being recycled.
            if (position == images.size()) {
                deleteView.setVisibility(View.GONE);
                thumbView.setImageDrawable(null);
                if (AppPrefs.isThemeNight(context))
                    thumbView.setBackgroundResource(R.drawable.icon_add_photo_night);
                else
                    thumbView.setBackgroundResource(R.drawable.ic_add_public_pic);
                thumbView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onAddClick();
                        }
                    }
                });
            } else {
                // Paths containing "http" load as remote images with caching; others load as local
                // files.
                final String path = images.get(position).getPath();
                if (!path.contains("http")) {
                    imageLoader.loadLocalFile(path, thumbView);
                } else {
                    imageLoader.loadWithCacheAll(path, thumbView);
                }
                thumbView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(position, path);
                    }
                });
                if (deletable) {
                    deleteView.setVisibility(View.VISIBLE);
                } else {
                    deleteView.setVisibility(View.GONE);
                }
                deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (confirmDelete) {
                            TipsDialog dialog = new TipsDialog(context);
                            dialog.setTitleText(context.getString(R.string.del_image));
                            dialog.hideContent();
                            dialog.setFalseText(context.getString(R.string.cancel));
                            dialog.setTrueText(context.getString(R.string.certain), 0);
                            dialog.setListener(new TipsDialog.OnTipsListener() {
                                @Override
                                public void onResult(int result) {
                                    // Only a result of 1 deletes: the image is removed from the
                                    // list, the listener gets the index, and confirmation is
                                    // turned off for later deletes.
                                    if (result == 1) {
                                        images.remove(position);
                                        if (listener != null)
                                            listener.onItemDelete(position);

                                        confirmDelete = false;
                                    }
                                }
                            });
                            dialog.show();
                        } else {
                            // Without confirmation the removal is immediate; as in the dialog
                            // path, the adapter sends no change notification itself.
                            images.remove(position);
                            if (listener != null)
                                listener.onItemDelete(position);
                        }
                    }
                });
            }
        }
    }

    public void setOnImageActionListener(OnImageActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the three user actions; onItemClick gets the tapped image's path along with
     * its position.
     */
    public interface OnImageActionListener {
        void onItemDelete(int position);

        void onItemClick(int position, String path);

        void onAddClick();
    }
}
