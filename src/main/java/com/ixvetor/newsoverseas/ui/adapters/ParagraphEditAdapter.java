/*
 * Backs an editable list of article paragraphs. Each row shows an image or a placeholder, the
 * paragraph text, and buttons to add, remove and move it. getView reuses holders through the view
 * tag, hides move buttons that would step past either end, and attaches one ParagraphClickListener
 * for that position to all six controls. The listener picks an action by the tapped view's id and
 * edits the shared paragraphs list in place, then calls notifyDataSetChanged. Text taps, and taps
 * on an empty image, go to the owning activity instead.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.httprequest.entities.PersonalNewsParagraph;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.mine.edit.PersonalNewsEditActivity;
import com.ixvetor.newsoverseas.widgets.ImageOverlayView;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import app.dialog.TipsDialog;
import app.image.ImageLoader;
import app.nav.Navigator;

import java.util.ArrayList;
import java.util.List;

public class ParagraphEditAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<PersonalNewsParagraph> paragraphs;
    private PersonalNewsEditActivity activity;
    private ImageLoader imageLoader;

    private OnParagraphInsertListener listener;

    public void setInsertListener(OnParagraphInsertListener listener) {
        this.listener = listener;
    }

    public ParagraphEditAdapter(PersonalNewsEditActivity activity,
                                List<PersonalNewsParagraph> paragraphs) {
        this.activity = activity;
        // This string equals Context.LAYOUT_INFLATER_SERVICE, so the call returns the activity's
        // inflater.
        this.inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
        this.paragraphs = paragraphs;
        this.imageLoader = new ImageLoader(activity);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks getView for no rows.
        if (paragraphs == null)
            return 0;

        return paragraphs.size();
    }

    @Override
    public Object getItem(int position) {

        // A null list or an out-of-range position gives null instead of throwing.
        if (paragraphs == null || position < 0 || position >= paragraphs.size()) {
            return null;
        }

        return paragraphs.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ParagraphViewHolder holder = null;
        // The holder is stored as the row's tag, so a recycled row skips the findViewById calls.
        // Every field is rebound below, so no earlier paragraph's content or listener survives.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_news_paragraph, null);
            holder = new ParagraphViewHolder();

            holder.imageView = convertView.findViewById(R.id.praagrahp_image);
            holder.textView = convertView.findViewById(R.id.praagrahp_text);
            holder.addButton = convertView.findViewById(R.id.img_add_btn);
            holder.removeButton = convertView.findViewById(R.id.remove_button);
            holder.upButton = convertView.findViewById(R.id.up_button);
            holder.downButton = convertView.findViewById(R.id.down_button);

            convertView.setTag(holder);
        } else {
            holder = (ParagraphViewHolder) convertView.getTag();
        }

        PersonalNewsParagraph paragraph = paragraphs.get(position);

        String imagePath = paragraph.getImagePath();
        // The placeholder is set explicitly so a recycled row does not keep an earlier paragraph's
        // picture.
        if (imagePath != null) {
            imageLoader.loadWithCacheAll(imagePath, holder.imageView);
        } else {
            holder.imageView.setImageResource(R.drawable.new_image_default_paragraph);
        }
        holder.textView.setText(paragraph.getContent());

        // The first row cannot move up and the last cannot move down. With three paragraphs, row 0
        // shows only down, row 1 shows both and row 2 only up; a single paragraph shows neither.
        // This branch is tested first so a one-item list never reaches the last-row case.
        // INVISIBLE keeps the buttons' space, so rows stay aligned.
        if (position == 0) {

            if (paragraphs.size() <= 1) {
                holder.upButton.setVisibility(View.INVISIBLE);
                holder.downButton.setVisibility(View.INVISIBLE);
            } else {
                holder.upButton.setVisibility(View.INVISIBLE);
                holder.downButton.setVisibility(View.VISIBLE);
            }

        } else if (position == getCount() - 1) {

            holder.upButton.setVisibility(View.VISIBLE);
            holder.downButton.setVisibility(View.INVISIBLE);

        } else {
            holder.upButton.setVisibility(View.VISIBLE);
            holder.downButton.setVisibility(View.VISIBLE);
        }
        
        // A new listener on each bind captures this row's current position and replaces the one
        // from the row's earlier use.
        ParagraphClickListener clickListener = new ParagraphClickListener(position);
        holder.textView.setOnClickListener(clickListener);
        holder.imageView.setOnClickListener(clickListener);
        holder.addButton.setOnClickListener(clickListener);
        holder.removeButton.setOnClickListener(clickListener);
        holder.upButton.setOnClickListener(clickListener);
        holder.downButton.setOnClickListener(clickListener);
        
        return convertView;
    }

    /**
     * position is fixed at bind time. Every insert, removal or move calls notifyDataSetChanged, so
     * rows are rebound and get listeners with current positions.
     */
    public class ParagraphClickListener implements View.OnClickListener {

    	private int position;

        public ParagraphClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.praagrahp_image) {
                onImageClick();
            } else if (v.getId() == R.id.praagrahp_text) {
                onTextClick();
            } else if (v.getId() == R.id.img_add_btn) {
                insertParagraph();
            } else if (v.getId() == R.id.remove_button) {
                onRemoveClick();
            } else if (v.getId() == R.id.up_button) {
                moveUp();
            } else if (v.getId() == R.id.down_button) {
                moveDown();
            }
        }

        /**
         * Removes the paragraph and puts it back one slot later: position 1 in [A,B,C] gives
         * [A,C,B]. The down button is hidden on the last row, which keeps position + 1 inside the
         * list.
         */
        private void moveDown() {

            PersonalNewsParagraph paragraph = paragraphs.get(position);
            paragraphs.remove(position);
            paragraphs.add(position + 1, paragraph);
            notifyDataSetChanged();
        }

        /**
         * With no image path the activity handles the tap by index. Otherwise the single image
         * opens in the viewer at index 0, with an overlay whose callbacks close it.
         */
        private void onImageClick() {
        	
        	final PersonalNewsParagraph paragraph = paragraphs.get(position);
            String imagePath = paragraph.getImagePath();
            
            if (imagePath == null) {
                activity.onParagraphImageClick(position);
            } else {
            	
            	final ArrayList<ImageItem> items = new ArrayList<>();
            	items.add(new ImageItem(imagePath));
            	ImageOverlayView overlayView = new ImageOverlayView(activity);
            	overlayView.bind(6, 0, items, activity);
            	final com.stfalcon.frescoimageviewer.ImageViewer viewer =
            			Navigator.showImageViewer(activity, overlayView, items, 0);
            	
            	// onReplace only closes the viewer. onFinish also clears the paragraph's image if
            	// the items list given to the overlay is empty by then. onDelete clears the image
            	// path and rebinds.
            	overlayView.setOnFinishListener(new ImageOverlayView.OnOverlayFinishListener() {
					
					@Override
					public void onReplace() {
						viewer.onDismiss();
					}
					
					@Override
					public void onFinish() {
						viewer.onDismiss();
						
						if (items.size() == 0) {
							paragraph.setImageItem(null);
							paragraph.setNewImagePath(null);
							notifyDataSetChanged();
						}
					}
					
					@Override
					public void onDelete() {
						viewer.onDismiss();
						paragraphs.get(position).setImagePath(null);
                        notifyDataSetChanged();
					}
				});
            }
        }

        private void onRemoveClick() {
            showDeleteDialog();
        }

        private void onTextClick() {
            activity.onParagraphTextClick(position);
        }

        /**
         * Mirror of moveDown: position 2 in [A,B,C] gives [A,C,B]. The up button is hidden on row
         * 0, which keeps position - 1 from going negative.
         */
        private void moveUp() {

            PersonalNewsParagraph paragraph = paragraphs.get(position);
            paragraphs.remove(position);
            paragraphs.add(position - 1, paragraph);
            notifyDataSetChanged();
        }

        /**
         * Adds an empty paragraph right after this one, rebinds, then reports its index; adding
         * after row 0 reports 1. The list changes before the callback, so the listener finds the
         * new paragraph at that index.
         */
        private void insertParagraph() {

        	int next = position + 1;
            paragraphs.add(next, new PersonalNewsParagraph());
            notifyDataSetChanged();
            
            if (listener != null) {
            	listener.onParagraphInserted(next);
            }
        }

        /**
         * The paragraph is removed only when the dialog returns 1; any other result leaves the
         * list unchanged.
         */
        private void showDeleteDialog() {

            TipsDialog dialog = new TipsDialog(activity);
            dialog.setTitleText("是否删除当前段落？");
            dialog.setFalseText("取消");
            dialog.setTrueText("确定", 0);
            dialog.setListener(new TipsDialog.OnTipsListener() {
                @Override
                public void onResult(int result) {
                    if (result == 1) {
                        paragraphs.remove(position);
                        notifyDataSetChanged();
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * Filled once when a row is first inflated, then reused through the row's tag.
     */
    class ParagraphViewHolder {
        ImageView imageView;
        TextView textView;
        ImageView removeButton;
        ImageButton addButton;
        ImageButton upButton;
        ImageButton downButton;
    }
    
    /**
     * Called with the index of a newly added empty paragraph, after the list already holds it.
     */
    public interface OnParagraphInsertListener {
    	void onParagraphInserted(int position);
    }
}
