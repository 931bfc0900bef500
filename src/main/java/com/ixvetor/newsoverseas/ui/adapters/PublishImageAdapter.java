/*
 * Drives a RecyclerView grid of images chosen for a post, with an extra add cell after the images
 * until maxImages is reached. Each cell shows either the add control or a thumbnail, loaded from a
 * local file or with caching depending on its path. Its two delete controls use
 * DeleteClickListener and RemoveClickListener. Moving a thumbnail more than 100 ms after touching
 * it starts a drag through the supplied ItemTouchHelper, and onItemMove reorders the list as the
 * drag passes cells. Removals, add requests and thumbnail taps are reported through
 * OnImageActionListener.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.FoursquareRelativeLayout;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import app.image.ImageLoader;
import touch.ItemTouchAdapter;

import java.util.ArrayList;
import java.util.List;

public class PublishImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ItemTouchAdapter {

    /**
     * Package-visible so the delete listeners in this package can remove entries directly. It is
     * the caller's list, used as given.
     */
    List<ImageItem> images;
    Context context;

    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    private androidx.recyclerview.widget.ItemTouchHelper itemTouchHelper;
    public OnImageActionListener listener;

    public PublishImageAdapter(Context context, ArrayList<ImageItem> images,
    		androidx.recyclerview.widget.ItemTouchHelper itemTouchHelper) {
        this.context = context;
        this.imageLoader = new ImageLoader(context);
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.itemTouchHelper = itemTouchHelper;
        this.images = images;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {

        // Position images.size() is the add cell, so moves to or from it are ignored and it stays
        // last.
        if (fromPosition == images.size() || toPosition == images.size()) {
            return;
        }

        // Remove-then-insert shifts the items in between: moving 0 to 2 in [A,B,C] gives [B,C,A].
        // Every row is then notified with its item as payload, so each cell rebinds and its click
        // and delete listeners capture its new position.
        ImageItem item = images.get(fromPosition);
        images.remove(fromPosition);
        images.add(toPosition, item);
        notifyItemMoved(fromPosition, toPosition);

        for (int i = 0; i < images.size(); i++) {
            notifyItemChanged(i, images.get(i));
        }
    }

    @Override
    public int getItemCount() {

        // With the default maximum of 9: 4 images give 5 cells, 8 give 9 including the add cell,
        // and 9 give exactly 9 with no add cell.
        if (images.size() >= maxImages)
            return images.size();

        return images.size() + 1;
    }

    /**
     * Static, so one setting is shared by every instance. It starts true and is cleared after the
     * first confirmed deletion, after which deletions skip the dialog.
     */
    static boolean confirmDelete = true;

    private boolean deleteVisible = true;
    private int maxImages = 9;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        viewHolder.bind(position);

        final RecyclerView.ViewHolder holder_ = holder;
        viewHolder.thumb.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (androidx.core.view.MotionEventCompat.getActionMasked(event)) {
                    case MotionEvent.ACTION_DOWN:
                        lastTouchTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // The add cell never starts a drag, and a move within 100 ms of touching
                        // down doesn't either, so quick taps still reach the click listener.
                        if (position < images.size()) {
                            if (System.currentTimeMillis() - lastTouchTime > 100) {
                                itemTouchHelper.startDrag(holder_);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        lastTouchTime = 0;
                        break;
                }
                // Returning false leaves the event to the thumbnail's normal click handling.
                return false;
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(inflater.inflate(R.layout.item_sever_publish_image, parent, false));
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        private ImageView thumb;
        private ImageView deleteIcon;
        private FoursquareRelativeLayout root;
        private RelativeLayout addLayout;
        private RelativeLayout deleteLayout;

        public ImageViewHolder(View view) {
            super(view);
            root = view.findViewById(R.id.root_view);
            thumb = view.findViewById(R.id.media_thumb);
            deleteIcon = view.findViewById(R.id.img_del);
            addLayout = view.findViewById(R.id.lay_add);
            deleteLayout = view.findViewById(R.id.lay_del);
        }

        public void bind(final int position) {

            // The cell one past the last image is the add control; getItemCount only includes it
            // while below maxImages.
            if (position == images.size()) {

                deleteIcon.setVisibility(View.GONE);
                deleteLayout.setVisibility(View.GONE);
                addLayout.setVisibility(View.VISIBLE);
                thumb.setVisibility(View.GONE);

                addLayout.setOnClickListener(new View.OnClickListener() {
                    
					@Override
					public void onClick(View v) {
						if (listener != null) {
	                        listener.onAddImage();
	                    }
					}
				});
            } else {

                thumb.setVisibility(View.VISIBLE);
                addLayout.setVisibility(View.GONE);

                final String path = images.get(position).getPath();
                // Any path containing "http" anywhere loads with caching; any other path goes to
                // the local-file loader.
                if (!path.contains("http")) {
                    imageLoader.loadLocalFile(path, thumb);
                } else {
                    imageLoader.loadWithCacheAll(path, thumb);
                }
                
                thumb.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// listener is called without a null check, so setListener must be called
						// before a thumbnail can be tapped.
						listener.onImageSelected(position, path);
					}
				});

                if (deleteVisible) {
                    deleteIcon.setVisibility(View.VISIBLE);
                    deleteLayout.setVisibility(View.VISIBLE);
                } else {
                    deleteIcon.setVisibility(View.GONE);
                    deleteLayout.setVisibility(View.GONE);
                }
                
                // Both delete controls capture the bind-time position; onItemMove rebinds every
                // row, which keeps those positions current after a drag.
                deleteLayout.setOnClickListener(new DeleteClickListener(
						PublishImageAdapter.this, position));
                
                deleteIcon.setOnClickListener(new RemoveClickListener(
						PublishImageAdapter.this, position));
            }
        }
    }
    
    /**
     * Time of the latest ACTION_DOWN on any thumbnail, shared by all cells and reset to 0 when a
     * touch ends.
     */
    private long lastTouchTime;

    public void setListener(OnImageActionListener listener) {
        this.listener = listener;
    }

    public interface OnImageActionListener {
        void onImageRemoved(int position);

        void onAddImage();

        void onImageSelected(int position, String file);
    }
}
