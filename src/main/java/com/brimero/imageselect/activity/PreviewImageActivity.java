/*
 * Shows a full-screen pager of images from ImageFolderManager and lets the user select or deselect
 * the image on screen, up to a maximum count. onCreate must run loadImages, initViews and
 * setupViewPager in that order, because the views read both lists and the page listener writes to
 * the title and check views. Selection changes are made on the list obtained from
 * getSelectedFolders, and each selected bean carries its 1-based order in selectPosition. Leaving
 * through back or OK calls notifyChanged on the manager, and OK also sets result code -3.
 */
package com.brimero.imageselect.activity;

import app.imageselect.ImageFolderManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.RequestOptions;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.brimero.imageselect.R;
import com.brimero.imageselect.bean.ImageFolderBean;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;

import uk.co.senab.photoview.PhotoView;

/**
 * 查看图片界面
 */
public class PreviewImageActivity extends Activity implements View.OnClickListener {
	
	/**
	 * This is a fresh list, so deselecting an image in preview mode leaves its page in place.
	 */
	private List<ImageFolderBean> allImages;
	private ViewPager viewPager;
	
	private List<ImageFolderBean> selectedImages;
	private TextView titleView;
	private TextView checkBox;
	private TextView okButton;
	private int maxCount;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preview_image_activity);
		loadImages();
		initViews();
		setupViewPager();
	}
	
	/**
	 * Inflates one page per image and uses the inflated view itself as the page key, which is why
	 * isViewFromObject compares by identity and destroyItem removes that view.
	 */
	class PreviewPagerAdapter extends PagerAdapter {
		
		private List<ImageFolderBean> images;
		
		public PreviewPagerAdapter(List<ImageFolderBean> images) {
			this.images = images;
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
		
		@Override
		public int getCount() {
			return images.size();
		}
		
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View view = LayoutInflater.from(PreviewImageActivity.this).inflate(R.layout.preview_image_item, container, false);
			
			PhotoView pv = view.findViewById(R.id.iv_image_item);
			loadImage(images.get(position).path, pv);
			
			container.addView(view);
			return view;
		}
		
		@Override
		public boolean isViewFromObject(View view, Object o) {
			return view == o;
		}
	}
	
	private void toggleSelection() {
		
		// Acts on the page on screen, so the index is into allImages, not into the selection.
		ImageFolderBean bean = allImages.get(viewPager.getCurrentItem());
		
		if (selectedImages.contains(bean)) {
			// Removing an entry shifts later ones down, so all numbers are reassigned; e.g. A=1,
			// B=2, C=3 with B removed gives A=1, C=2.
			selectedImages.remove(bean);
			//更新数字
			renumberSelection();
			checkBox.setSelected(false);
			checkBox.setText("");
		} else {
			// At the limit nothing changes and only a snackbar is shown; e.g. with maxCount 9 and
			// 9 already chosen, a tenth is refused.
			if (selectedImages.size() >= maxCount) {
				//达到最大
				SnackbarUtils.showLongSnackbar(this, getResources().getString(R.string.publish_select_photo_max, maxCount));
				return;
			}
			selectedImages.add(bean);
			// A newly added image is numbered by the new size, which places it last.
			bean.selectPosition = selectedImages.size();
			checkBox.setSelected(true);
			checkBox.setText(String.valueOf(bean.selectPosition));
		}
		
		if (selectedImages.size() > 0) {
			okButton.setSelected(true);
		} else {
			okButton.setSelected(false);
		}
		okButton.setText(String.format(getResources().getString(R.string.photo_ok), selectedImages.size()));
	}
	
	private boolean loaded = true;
	
	
	private void setupViewPager() {
		viewPager = findViewById(R.id.vp_preview);
		
		PreviewPagerAdapter adapter = new PreviewPagerAdapter(allImages);
		
		viewPager.setAdapter(adapter);
		viewPager.setPageMargin(5);
		// The start page is set before the listener is attached, so the first page's title and
		// check state come from initViews instead.
		viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
		
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				ImageFolderBean bean = allImages.get(position);
				// The title is 1-based; e.g. position 2 of 5 images gives "3/5".
				String title = position + 1 + "/" + allImages.size();
				titleView.setText(title);
				checkBox.setSelected(selectedImages.contains(bean));
				if (checkBox.isSelected()) {
					checkBox.setText(String.valueOf(bean.selectPosition));
				} else {
					checkBox.setText("");
				}
			}
			
			@Override
			public void onPageScrolled(int state, float positionOffset, int positionOffsetPixels) {
			
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
			
			}
		});
	}
	
	/**
	 * 开始载入图片
	 */
	private void loadImages() {
		allImages = new ArrayList<>();
		selectedImages = ImageFolderManager.getInstance().getSelectedFolders();
		// The "preview" extra chooses the pages: only the selected images, or every image from
		// getImageFolders.
		boolean selection = getIntent().getBooleanExtra("preview", false);
		if (selection) {
			allImages.addAll(ImageFolderManager.getInstance().getSelectedFolders());
		} else {
			allImages.addAll(ImageFolderManager.getInstance().getImageFolders());
		}
	}
	
	private void initViews() {
		
		findViewById(R.id.iv_back).setOnClickListener(this);
		
		okButton = findViewById(R.id.tv_photo_ok);
		titleView = findViewById(R.id.tv_title);
		// Without a maxCount extra, as when opened from startPreview, the limit is 9.
		maxCount = getIntent().getIntExtra("maxCount", 9);
		String positionText = getIntent().getIntExtra("position", 0) + 1 + "/" + allImages.size();
		titleView.setText(positionText);
		
		if (selectedImages.size() > 0) {
			okButton.setSelected(true);
		} else {
			okButton.setSelected(false);
		}
		okButton.setText(String.format(getResources().getString(R.string.photo_ok), selectedImages.size()));
		okButton.setOnClickListener(this);
		
		checkBox = findViewById(R.id.ctv_check);
		checkBox.setOnClickListener(this);
		
		//图片已经被选中
		ImageFolderBean bean = allImages.get(getIntent().getIntExtra("position", 0));
		
		// The position extra must be a valid index into allImages; if it is absent, the first page
		// is used.
		checkBox.setSelected(selectedImages.contains(bean));
		if (checkBox.isSelected()) {
			checkBox.setText(String.valueOf(bean.selectPosition));
		}
		viewPager = findViewById(R.id.vp_preview);
	}
	
	/**
	 * Opens a preview of the current selection at its first page, with no maxCount extra.
	 */
	public static void startPreview(Activity activity, final int REQ_CODE_PREVIEW) {
		Intent intent = new Intent(activity, PreviewImageActivity.class);
		intent.putExtra("preview", true);
		activity.startActivityForResult(intent, REQ_CODE_PREVIEW);
		activity.overridePendingTransition(R.anim.common_scale_small_to_large, 0);
	}
	
	/**
	 * position indexes the full list from getImageFolders, because no preview extra is passed.
	 */
	public static void startPreviewAt(Activity activity, int position, final int REQ_CODE_PREVIEW, int maxCount) {
		Intent intent = new Intent(activity, PreviewImageActivity.class);
		intent.putExtra("position", position);
		intent.putExtra("maxCount", maxCount);
		activity.startActivityForResult(intent, REQ_CODE_PREVIEW);
		activity.overridePendingTransition(R.anim.common_scale_small_to_large, 0);
	}
	
	/**
	 * Assigns 1, 2, 3 and so on in list order, so the numbers stay contiguous after a removal.
	 */
	private void renumberSelection() {
		int position = 1;
		for (ImageFolderBean bean : selectedImages) {
			bean.selectPosition = (position);
			position++;
		}
	}
	
	public void loadImage(String path, ImageView iv) {
		RequestOptions options = new RequestOptions();
		options.placeholder(R.drawable.defaultpic);
		// The path is loaded as a local file by adding the file scheme, and the placeholder shows
		// until loading ends.
		Glide.with(this).load("file://" + path).apply(options).into(iv);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The back key, the back icon and OK all reach this method, so each of these exits calls
		// notifyChanged.
		ImageFolderManager.getInstance().notifyChanged();
		overridePendingTransition(0, R.anim.common_scale_large_to_small);
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.tv_photo_ok) {
			// OK does nothing while the selection is empty.
			if (selectedImages.size() > 0) {
				
				setResult(-3);
				onBackPressed();
			}
		} else if (id == R.id.ctv_check) {
			toggleSelection();
		} else if (id == R.id.iv_back) {
			onBackPressed();
		}
	}
	
}
