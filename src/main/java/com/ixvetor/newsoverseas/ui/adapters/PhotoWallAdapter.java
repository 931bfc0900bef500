/*
 * Shows a grid of photos, local or remote, that can be reordered by dragging, opened in a
 * full-screen viewer and marked for selection. A touch on a thumbnail can start an ItemTouchHelper
 * drag, and the helper calls onItemMove to reorder imageItems in place. In select mode each row
 * shows an edit icon whose taps add or remove the photo's path in selectedPaths, which callers
 * read through getSelectedPaths. setSelectMode rebinds every row so the icons follow the mode.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.ImageOverlayView;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;
import app.nav.Navigator;
import touch.ItemTouchAdapter;

public class PhotoWallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchAdapter {
  private List<String> selectedPaths;
  private Context context;
  private LayoutInflater inflater;
  private ImageLoader imageLoader;
  private boolean selectMode;
  private androidx.recyclerview.widget.ItemTouchHelper itemTouchHelper;
  /**
   * Shared by all rows: set on a press, cleared to 0 on release or cancel, and compared against
   * the clock on each move.
   */
  private long lastTouchTime = 0;
  /**
   * The list given to the constructor is used as is, so reordering also changes the caller's list.
   */
  private List<ImageItem> imageItems;

  public PhotoWallAdapter(Context context, ArrayList<ImageItem> pathList, androidx.recyclerview.widget.ItemTouchHelper itemTouchHelper) {
    this.selectedPaths = new ArrayList<>();
    this.selectMode = false;
    this.context = context;
    this.imageLoader = new ImageLoader(context);
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.itemTouchHelper = itemTouchHelper;
    this.imageItems = pathList;
  }

  /**
   * The listener captures position, so it must be installed again whenever a row's position
   * changes; bindPhoto does this on every bind.
   */
  private void openImagePreview(View view, final int position) {
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ImageOverlayView overlayView = new ImageOverlayView(context);
        // The cast requires the adapter to be built with an Activity context; any other context
        // throws ClassCastException when a photo is tapped.
        overlayView.bind(2, position, imageItems, (Activity) context);
        Navigator.showImageViewer(context, overlayView, imageItems, position);
      }
    });
  }

  @Override
  public void onItemMove(int fromPosition, int toPosition) {
    // Removing and then inserting puts the item at toPosition: moving 0 to 2 in [A, B, C] gives
    // [B, C] and then [B, C, A].
    ImageItem prev = imageItems.get(fromPosition);
    imageItems.remove(fromPosition);
    imageItems.add(toPosition, prev);
    notifyItemMoved(fromPosition, toPosition);
    // Every row is marked changed with its item as payload, so each one rebinds and its preview
    // listener and path match its new index.
    for (int i = 0; i < imageItems.size(); i++) {
      notifyItemChanged(i,imageItems.get(i));
    }
  }

  @Override
  public int getItemCount() {
    return imageItems.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder0, int position) {
    final PhotoViewHolder holder = (PhotoViewHolder) holder0;
    holder.bindPhoto(position);
    holder.thumbView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        int action = androidx.core.view.MotionEventCompat.getActionMasked(event);
        switch (action) {
          case MotionEvent.ACTION_DOWN:
            lastTouchTime = System.currentTimeMillis();
            break;
          case MotionEvent.ACTION_UP:
          case MotionEvent.ACTION_CANCEL:
            lastTouchTime = 0;
            break;
          case MotionEvent.ACTION_MOVE:
            // A move more than 100 ms after the press hands this holder to itemTouchHelper.startDrag.
            if (System.currentTimeMillis() - lastTouchTime > 100) {
              itemTouchHelper.startDrag(holder);
            }
        }
        // Returning false leaves the event to the view's own click handling, so a short tap still
        // opens the preview.
        return false;
      }
    });
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new PhotoViewHolder(inflater.inflate(R.layout.item_photo_wall, parent,
        false));
  }

  class PhotoViewHolder extends RecyclerView.ViewHolder {

    private ImageView thumbView, editIcon, foregroundIcon;

    public PhotoViewHolder(View itemView) {
      super(itemView);
      thumbView = itemView.findViewById(R.id.media_thumb);
      editIcon = itemView.findViewById(R.id.iv_edit);
      foregroundIcon=itemView.findViewById(R.id.iv_forgound);
    }

    public void bindPhoto(int position) {
      final String path = imageItems.get(position).getPath();
      // Any path containing http is loaded as a remote URL with caching; every other path is read
      // as a local file.
      if (!path.contains("http")) {
        imageLoader.loadLocalFile(path, thumbView);
      } else {
        imageLoader.loadWithCacheAll(path, thumbView);
      }
      openImagePreview(thumbView, position);
      // Selection icons follow selectedPaths on every bind. selectedPaths is not changed here.
      boolean selected = selectMode && selectedPaths.contains(path);
      foregroundIcon.setSelected(selected);
      if (selectMode) {
        editIcon.setVisibility(View.VISIBLE);
        editIcon.setSelected(selected);
        foregroundIcon.setVisibility(selected ? View.VISIBLE : View.GONE);
      } else {
        editIcon.setVisibility(View.GONE);
        foregroundIcon.setVisibility(View.GONE);
      }
      // The toggle reads the icon's own selected state, which bindPhoto set from selectedPaths, so
      // the list and the icon stay in step.
      editIcon.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (editIcon.isSelected()) {
            editIcon.setSelected(false);
            foregroundIcon.setSelected(false);
            foregroundIcon.setVisibility(View.GONE);
            if(selectedPaths.contains(path)){
              selectedPaths.remove(path);
            }
          } else {
            editIcon.setSelected(true);
            // A path is added only from the unselected state, so this row does not add the same
            // path twice.
            selectedPaths.add(path);
            foregroundIcon.setVisibility(View.VISIBLE);
            foregroundIcon.setSelected(true);
          }
        }
      });
    }
  }

  public List<String> getSelectedPaths() {
    // Returns the adapter's own list, not a copy; changes made by the caller alter which rows show
    // as selected on the next bind.
    return selectedPaths;
  }

  public boolean isSelectMode() {
    return selectMode;
  }

  /**
   * Rebinding every row also shows every edit icon as selected or not according to selectedPaths.
   */
  public void setSelectMode(boolean selectMode) {
    this.selectMode = selectMode;
    notifyDataSetChanged();
  }
}
