/*
 * Shows an editable list of article sections in one shared row layout, where each section is a
 * text block, an image or a video cover. The item's type string decides which parts of the row are
 * shown or hidden. Each row also reflects the item's upload state: a loading indicator while
 * loading, a retry block after a failed upload, and a delete button otherwise. User actions go to
 * an ItemActionListener as item indexes, found by subtracting the SwipeRecyclerView header count
 * from the adapter position. The adapter only reads the caller's list and never changes it.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.zzhoujay.richtext.callback.LinkClickCallback;

import com.ixvetor.newsoverseas.R;
import com.lib.greendao.entitys.TopInfoItemListBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;

public class EditSectionAdapter extends RecyclerView.Adapter<EditSectionAdapter.EditSectionViewHolder> {


	/**
	 * Callbacks for row actions. In onImageClick and onAgainUploadClick, the type argument is 1
	 * for an item with a video cover and 0 otherwise.
	 */
	public interface ItemActionListener {

		void onTextClick(int position);
		void onAddSessionClick(View v, int position);
		void onAnnotationsClick(int position,String text);
		void onImageClick(int type,int position, String path);
		void onAgainUploadClick(int type, int position, String path, String p, String tag, boolean isWatermark);
		void onDeleteClick(int position);
	}
	/**
	 * These values are compared with equals against TopInfoItemListBean.getType() in bindItem. For
	 * a type that matches none of them, the type-specific views keep whatever the recycled row
	 * last showed, apart from the resets at the top of bindItem.
	 */
	private final String textModeValue = "textMode"; // 正文信息
	private final String videoModeValue = "videoMode"; // 视频
	private final String imgModeValue = "imgMode"; //  图片
	private ArrayList<TopInfoItemListBean> items;
	private Context context;
	private	ImageLoader imageLoader;

	private ItemActionListener listener;
	private SwipeRecyclerView recyclerView;
	public EditSectionAdapter(Context context,SwipeRecyclerView recyclerView, ArrayList<TopInfoItemListBean> items) {
		this.recyclerView = recyclerView;
		this.items = items;
		this.context = context;
		// One image loader per adapter, reused by all rows.
		this.imageLoader = new ImageLoader(context);
	}



	@Override
	public int getItemCount() {
		// A null list is treated as empty.
		return items == null ? 0 : items.size();
	}

	@Override
	public void onBindViewHolder(EditSectionViewHolder holder, int position) {

		holder.bindItem(position);
	}

	@Override
	public EditSectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_section, parent, false);
		EditSectionViewHolder viewHolder = new EditSectionViewHolder(view);
		// The holder needs the list's own SwipeRecyclerView to read its header count and to start
		// drags.
		viewHolder.setRecyclerView(recyclerView);
		return viewHolder;
	}



	public void setItemActionListener(ItemActionListener listener) {
		this.listener = listener;
	}


	class EditSectionViewHolder extends RecyclerView.ViewHolder implements View.OnTouchListener, View.OnClickListener{


         private ImageView picImage;  // 视频图片
		 private ImageView videoFlagImage;  // 视频标识
		 private ImageView addSessionImage; // 加号
		 private TextView descText; // 文本描述信息
		 private View textDescLayout; // 文本布局模块

		 private View picLayout;// 图片布局模块
		 private LinearLayout loadingLayout;
		 private LinearLayout uploadFailLayout;
		 private TextView againUploadButton;
		 private TextView introText; // 图片 描述内容
		 private AVLoadingIndicatorView loadingIndicator; // 上传中的加载动画
		 private ImageView imageDeleteButton; // 图片删除按钮
		 private ImageView textDeleteButton; // 文本删除按钮
		 private ImageView annotationsButton;// 修改button
		private ImageView tailoringButton;// 剪裁button

		 private SwipeRecyclerView recyclerView;



		public EditSectionViewHolder(View itemView) {
			super(itemView);
          this.picImage = itemView.findViewById(R.id.image_pic);
		  loadingIndicator = itemView.findViewById(R.id.avi_animation);
		  this.videoFlagImage = itemView.findViewById(R.id.img_video_flag);
          this.addSessionImage = itemView.findViewById(R.id.img_add_session);
		  this.descText = itemView.findViewById(R.id.text_desc);
		  this.textDescLayout = itemView.findViewById(R.id.fl_text_desc);

		  this.picLayout = itemView.findViewById(R.id.fl_image_pic);
		  this.loadingLayout = itemView.findViewById(R.id.lay_loadingIndicator);
		  this.uploadFailLayout = itemView.findViewById(R.id.lay_again_upload);
		  this.againUploadButton = itemView.findViewById(R.id.btn_again_upload);
		  this.introText = itemView.findViewById(R.id.img_introduce);
		  this.textDeleteButton = itemView.findViewById(R.id.btn_text_delet);
		  this.imageDeleteButton = itemView.findViewById(R.id.btn_imge_delete);
		  this.annotationsButton = itemView.findViewById(R.id.btn_annotations);
		  this.tailoringButton = itemView.findViewById(R.id.btn_tailoring);
		}

		public void bindItem(int position) {
			// Rows are recycled, so the video flag and the loading indicator are reset first and
			// turned on again only by the branches below.
			videoFlagImage.setVisibility(View.GONE);
			loadingIndicator.hide();
			TopInfoItemListBean itemInfo = items.get(position);
			// The RichText cache directory is initialised on every bind, before any HTML is
			// rendered for text items.
			RichText.initCacheDir(context);
			if(itemInfo.getType().equals(imgModeValue)){
				annotationsButton.setVisibility(View.VISIBLE);
				descText.setVisibility(View.GONE);
				picImage.setVisibility(View.VISIBLE);
				textDescLayout.setVisibility(View.GONE);
				picLayout.setVisibility(View.VISIBLE);
				// There are three upload states. While loading, the delete button and retry block
				// are hidden. Otherwise delete is shown, and the retry block appears only after a
				// failed upload.
				if (itemInfo.isLoading()) {
					loadingLayout.setVisibility(View.VISIBLE);
					loadingIndicator.show();
					uploadFailLayout.setVisibility(View.GONE);
					imageDeleteButton.setVisibility(View.GONE);
				} else {
					imageDeleteButton.setVisibility(View.VISIBLE);
					if(itemInfo.isUploadFail()) {
						loadingLayout.setVisibility(View.GONE);
						loadingIndicator.hide();
						uploadFailLayout.setVisibility(View.VISIBLE);
					} else {
						uploadFailLayout.setVisibility(View.GONE);
						loadingLayout.setVisibility(View.GONE);
						loadingIndicator.hide();
					}
				}
				// A URL starting with http is loaded remotely. Any other non-null value is treated
				// as a local file path, and null loads nothing.
				if(itemInfo.getImgUrl() != null && itemInfo.getImgUrl().startsWith("http")){
					imageLoader.loadWithCacheAll(itemInfo.getImgUrl(), picImage);
				} else if(itemInfo.getImgUrl() != null && !itemInfo.getImgUrl().startsWith("http")) {
					imageLoader.loadLocalFile(itemInfo.getImgUrl(), picImage);
				}
			}
			// The caption is handled outside the type branches, so it shows for any item type
			// whose intro is non-empty.
			if(!TextUtils.isEmpty(itemInfo.getImgIntro())){
				introText.setText(itemInfo.getImgIntro());
				introText.setVisibility(View.VISIBLE);
			} else {
				introText.setVisibility(View.GONE);
			}
			if(itemInfo.getType().equals(videoModeValue)){
				textDescLayout.setVisibility(View.GONE);
				picLayout.setVisibility(View.VISIBLE);
				descText.setVisibility(View.GONE);
				picImage.setVisibility(View.VISIBLE);
				annotationsButton.setVisibility(View.GONE);
				if (itemInfo.isLoading()) {
					loadingLayout.setVisibility(View.VISIBLE);
					loadingIndicator.show();
					imageDeleteButton.setVisibility(View.GONE);
					uploadFailLayout.setVisibility(View.GONE);
				}  else {
					imageDeleteButton.setVisibility(View.VISIBLE);
					if(itemInfo.isUploadFail()) {
						loadingLayout.setVisibility(View.GONE);
						loadingIndicator.hide();
						uploadFailLayout.setVisibility(View.VISIBLE);
					} else {
						uploadFailLayout.setVisibility(View.GONE);
						loadingLayout.setVisibility(View.GONE);
						loadingIndicator.hide();
						// The play marker appears only for a video that is neither loading nor
						// failed.
						videoFlagImage.setVisibility(View.VISIBLE);
					}
				}
				if(itemInfo.getVodImg() != null && itemInfo.getVodImg().startsWith("http")){
					System.out.println("=====1======="+itemInfo.getVodImg());
					imageLoader.loadWithCache(itemInfo.getVodImg(), picImage);
					imageLoader.loadWithCacheAll(itemInfo.getVodImg(), picImage);
				} else if(itemInfo.getVodImg() != null && !itemInfo.getVodImg().startsWith("http")) {
					imageLoader.loadLocalFile(itemInfo.getVodImg(), picImage);
				}
			}
			if(itemInfo.getType().equals(textModeValue)){
				picImage.setVisibility(View.GONE);
				descText.setVisibility(View.VISIBLE);

				// HTML text is rendered through RichText, and the link callback returns true for
				// every link.
				RichText.fromHtml(itemInfo.getItemText()).urlClick(new LinkClickCallback() {
					@Override
					public boolean onLinkClick(String name) {
						return true;
					}
				}).into(descText);
				textDescLayout.setVisibility(View.VISIBLE);
				picLayout.setVisibility(View.GONE);
			}
            againUploadButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
				 	// The row switches to the loading state before the listener is called.
				 	uploadFailLayout.setVisibility(View.GONE);
				 	loadingLayout.setVisibility(View.VISIBLE);
					loadingIndicator.show();

					String path;
				 	// An item with a video cover is retried as type 1 with that cover path;
				 	// otherwise it is retried as type 0 with the image URL. Example: adapter
				 	// position 3 in a list with one header is reported as index 2.
				 	if (!TextUtils.isEmpty(itemInfo.getVodImg())) {
						path = itemInfo.getVodImg();
						listener.onAgainUploadClick(1, getAdapterPosition() - recyclerView.getHeaderCount(), path, itemInfo.getVodUrl(), itemInfo.getTagId(), itemInfo.isWaterMark());
					} else {
						path = itemInfo.getImgUrl();
						listener.onAgainUploadClick(0, getAdapterPosition() - recyclerView.getHeaderCount(), path, itemInfo.getVodUrl(),  itemInfo.getTagId(), itemInfo.isWaterMark());
					}
				}
			});

			// The holder itself handles these clicks in onClick, which tells the views apart by
			// id.
			addSessionImage.setOnClickListener(this);
			descText.setOnClickListener(this);
			picImage.setOnClickListener(this);
			textDeleteButton.setOnClickListener(this);
			imageDeleteButton.setOnClickListener(this);
			annotationsButton.setOnClickListener(this);
		}

		public void setRecyclerView(SwipeRecyclerView view) {
			this.recyclerView = view;
		}

		@Override
		public boolean onTouch(View view, MotionEvent motionEvent) {
			int action = motionEvent.getAction();
			if(action == MotionEvent.ACTION_DOWN) {
				// ACTION_DOWN starts a drag of this row in the SwipeRecyclerView. Returning false
				// leaves the event to other handlers.
				recyclerView.startDrag(this);
			}
			return false;
		}


		@Override
		public void onClick(View view) {
			int id = view.getId();
			// The index is computed before the listener check. With one header, adapter position 1
			// maps to item 0.
			int position = getAdapterPosition() - recyclerView.getHeaderCount();

			if(listener == null) {
				return;
			}
			if(id == R.id.image_pic) {
				String path = "";
				// A non-empty image URL makes this an image click with type 0; otherwise the video
				// cover is sent with type 1.
				if(items != null && !TextUtils.isEmpty(items.get(position).getImgUrl())) {
					path = items.get(position).getImgUrl();
					listener.onImageClick(0, position, path);
				} else {
					path = items.get(position).getVodImg();
					listener.onImageClick(1, position, path);
				}

			} else if(id == R.id.img_add_session) {
				listener.onAddSessionClick(view, position);
			} else if( id == R.id.text_desc) {
				listener.onTextClick(position);
			} else if (id == R.id.btn_text_delet ||
					id == R.id.btn_imge_delete) {
				listener.onDeleteClick(position);
			} else if (id == R.id.btn_annotations) {
				// The caption currently held by the row's text view is passed along, which is the
				// intro set at the last bind.
				listener.onAnnotationsClick(position, introText.getText().toString());
			}
		}


	}

}
