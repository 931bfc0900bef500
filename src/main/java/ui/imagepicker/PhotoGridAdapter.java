/*
 * Grid of photos with an optional leading camera cell, so when showCamera is true each adapter
 * position is one ahead of its index in items. The selection list comes from ImageFolderManager at
 * construction and the adapter changes that list directly. When multiSelect is false, each cell's
 * badge toggles selection, numbering picks 1..n and stopping at maxCount. When multiSelect is
 * true, the badges are hidden and a card tap appends the photo to the selection. The camera cell
 * calls requestCameraPermission on the context, which must therefore be an ImageSelectActivity.
 */
package ui.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.selectphoto.ImageSelectActivity;
import com.brimero.imageselect.bean.ImageFolderBean;

import java.util.List;

import app.imageselect.ImageFolderManager;
import com.bumptech.glide.Glide;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

/**
 * 所有的图片展示将使用该类适配器.
 */
public class PhotoGridAdapter extends BaseImageAdapter<ImageFolderBean, RecyclerView.ViewHolder> {

    /**
     * The two values returned by getItemViewType and checked in onCreateViewHolder.
     */
    public static int VIEW_TYPE_PHOTO = 10;
    public static int VIEW_TYPE_CAMERA = 11;
    private final RecyclerView.LayoutParams itemLayoutParams;
    private final int itemSize;
    private boolean multiSelect;
    private int maxCount;
    /**
     * While true, position 0 is the camera cell; setShowCamera changes this.
     */
    boolean showCamera = true;     // 是否展示相机选择位


    private List<ImageFolderBean> selectedList;

    public PhotoGridAdapter(Context context, List<ImageFolderBean> items, boolean multiSelect, int maxCount, int spanCount) {
        super(context, items);
        this.multiSelect = multiSelect;
        this.maxCount = maxCount;

        // itemSize is the full screen width in pixels; each cell is width / spanCount square, for
        // example 1080 / 3 = 360 px, so spanCount must be positive.
        itemSize = context.getResources().getDisplayMetrics().widthPixels;
        itemLayoutParams = new RecyclerView.LayoutParams(itemSize / spanCount, itemSize / spanCount);
        // Fetched once here; getSelectedList returns this same reference.
        selectedList = ImageFolderManager.getInstance().getSelectedFolders();
    }


    @Override
    public int getItemCount() {
        // Unlike the base class, this requires a non-null items list; the camera adds one row.
        return showCamera ? items.size() + 1 : items.size();
    }


    @Override
    public int getItemViewType(int position) {
        // take camera
        if (position == 0 && showCamera) {
            return VIEW_TYPE_CAMERA;
        }
        return VIEW_TYPE_PHOTO;
    }


    /**
     * check the selected items, if the selected item contains current
     * select it.
     */
    private void bindSelectState(PhotoViewHolder holder, ImageFolderBean bean) {
        // 多选状态, 隐藏所有选择框
        if (multiSelect) {
            holder.selectBadge.setVisibility(View.GONE);
            holder.selectedText.setVisibility(View.GONE);
        } else {
            // Membership relies on ImageFolderBean equality as defined by that class.
            if (selectedList.contains(bean)) {
                holder.selectBadge.setSelected(true);
                // The spring animation replays on every bind of a selected cell, including rebinds
                // caused by subSelectPosition.
                playSelectAnimation(holder.selectBadge);
                // selectPosition is the 1-based order in which the photo was picked.
                holder.selectBadge.setText(String.valueOf(bean.selectPosition));
                holder.foregroundView.setVisibility(View.VISIBLE);
                holder.foregroundView.setSelected(true);
            } else {
                holder.selectBadge.setSelected(false);
                holder.selectBadge.setText("");
                holder.foregroundView.setVisibility(View.GONE);
                holder.foregroundView.setSelected(false);
            }
        }
    }

    private void bindImage(ImageView imageView, ImageFolderBean bean) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        loadPhoto(bean.path, imageView);
    }


    /**
     * 更新所有图片的选中位置
     */
    private void subSelectPosition() {
        // Renumbers picks after a removal: with A=1, B=2, C=3 and B removed, A stays 1 and C
        // becomes 2. Each bean's last bound position is then redrawn.
        int size = selectedList.size();
        for (int i = 0; i < size; i++) {
            ImageFolderBean imageFolderBean = selectedList.get(i);
            imageFolderBean.selectPosition = i + 1;
            notifyItemChanged(imageFolderBean.position);
        }
    }

    /**
     * 选择动画.
     */
    private void playSelectAnimation(final TextView textView) {
        // A new SpringSystem and spring per call; the spring starts at 0.8 with tension 50 and
        // friction 5, and every update scales the badge, giving a bounce up to full size.
        Spring spring = SpringSystem.create().createSpring();
        spring.setCurrentValue(0.8f);
        spring.setSpringConfig(new SpringConfig(50, 5));
        spring.addListener(new SimpleSpringListener() {

            @Override
            public void onSpringUpdate(Spring spring) {
                float value = (float) spring.getCurrentValue();
                textView.setScaleX(value);
                textView.setScaleY(value);
            }

        });
        // Setting the end value starts the motion.
        spring.setEndValue(1.0f);
    }

    /**
     * position is captured at bind time. In multi-select mode the tapped photo is appended before
     * the listener runs, unless it is already selected. The camera offset is removed when indexing
     * items.
     */
    private void bindPhotoClick(View cardView, final int position) {
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {

                    if (multiSelect) {
                        if (showCamera) {
                            // 选中
                            if (!selectedList.contains(items.get(position - 1))) {
                                selectedList.add(items.get(position - 1));
                            }
                        } else {
                            if (!selectedList.contains(items.get(position))) {
                                selectedList.add(items.get(position));
                            }
                        }
                    }
                    // The listener gets the adapter position, which includes the camera offset
                    // when showCamera is true.
                    listener.onItemClick(v, position);

                }
            }
        });

    }


    private void bindSelectClick(View selectTextView, final ImageFolderBean bean, final int position) {
        selectTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deselecting clears the number and renumbers the remaining picks.
                if (selectedList.contains(bean)) {
                    bean.selectPosition = 0;
                    selectedList.remove(bean);
                    subSelectPosition();
                } else {
                    // The limit applies only when adding: with maxCount 9 and 9 picked, the
                    // snackbar shows and nothing changes, not even the listener call.
                    if (selectedList.size() >= maxCount) {
                        // context must be an Activity for this cast.
                        SnackbarUtils.showLongSnackbar((Activity) context, context.getResources().getString(R.string.publish_select_photo_max, maxCount));
                        return;
                    }
                    selectedList.add(bean);
                    // The new pick gets the next number, equal to the new list size.
                    bean.selectPosition = selectedList.size();
                }

                // position is the one captured at bind time.
                notifyItemChanged(position);
                if (listener != null) {
                    // Badge taps report -1 instead of a position, so the listener can tell them
                    // apart from card taps.
                    listener.onItemClick(v, -1);
                }
            }
        });
    }


    public void loadPhoto(String path, ImageView imageView) {
        if (context != null) {
            // 配置
            RequestOptions options = new RequestOptions();
            options.centerCrop();
            // The decode size matches the cell size, screen width divided by spanCount, for
            // example 1080 / 4 = 270 px square.
            options.override(itemLayoutParams.width, itemLayoutParams.height);
            // Unlike FolderAdapter, results are cached on disk, and a placeholder shows while the
            // image loads.
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            options.placeholder(R.drawable.defaultpic);
            Glide.with(context)
                    .load("file://" + path)
                    .apply(options)
                    .into(imageView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        if (getItemViewType(position) == VIEW_TYPE_PHOTO) {
            PhotoViewHolder holder = (PhotoViewHolder) vh;

            // getItem removes the camera offset; the bean then records its adapter position, which
            // subSelectPosition uses to redraw it.
            ImageFolderBean bean = getItem(position);
            bean.position = position;
            bindImage(holder.imageView, bean);
            // 选择状态检测
            bindSelectState(holder, bean);

            // 选择事件
            bindSelectClick(holder.selectedText, bean, position);

            // 图片点击,  单选和多选时有不同的处理方式
            bindPhotoClick(holder.cardView, position);
            return;
        }
        // else camera view.
        final CameraViewHolder holder = (CameraViewHolder) vh;
        // 拍摄
        holder.cameraContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 多选, 在模式下要校验是否超过最大可选择数
                if (multiSelect) {
                    // In multi-select, the camera opens only while fewer than maxCount photos are
                    // picked.
                    if (selectedList.size() < maxCount) {
                        ((ImageSelectActivity) context).requestCameraPermission();
                    } else {
                        SnackbarUtils.showLongSnackbar((Activity) context, context.getResources().getString(R.string.publish_select_photo_max, maxCount));
                    }
                    return;
                } else {
                    //  单选模式,清空选择已选的
                    if (selectedList.size() > 0) {
                        // In single-select, existing picks are dropped before the camera opens.
                        selectedList.clear();
                    }
                    ((ImageSelectActivity) context).requestCameraPermission();
                }

            }
        });
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == VIEW_TYPE_CAMERA) {
            // Both cell layouts come from the imageselect library's R class.
            View itemView = inflater.inflate(com.brimero.imageselect.R.layout.item_photo_camera_layout, parent, false);
            holder = new CameraViewHolder(itemView);
        } else {
            View itemView = inflater.inflate(com.brimero.imageselect.R.layout.photo_grid_item, parent, false);
            holder = new PhotoViewHolder(itemView);
        }
        return holder;
    }

    /**
     * Callers pass only photo positions; with the camera shown, position 0 maps to index -1, which
     * this code does not check. Positions past the end return null.
     */
    public ImageFolderBean getItem(int position) {
        if (showCamera) {
            position = position - 1;
        }
        if (position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    /**
     * 获取已选的图片.
     */
    public List<ImageFolderBean> getSelectedList() {
        // The same list the adapter changes, not a copy.
        return selectedList;
    }

    /**
     * No notify call is made here, so item count and view types change only when the RecyclerView
     * next asks for them.
     */
    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public class CameraViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout cameraContainer;

        public CameraViewHolder(View itemView) {
            super(itemView);
            // All cells share the one square LayoutParams built in the constructor.
            itemView.setLayoutParams(itemLayoutParams);
            cameraContainer = itemView.findViewById(com.brimero.imageselect.R.id.camera_lin);
        }
    }

    private class PhotoViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout frameLayout;
        public ImageView imageView;
        public TextView selectBadge;
        public ImageView foregroundView;
        public View cardView;
        public TextView selectedText;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            // Same shared square size as the camera cell.
            itemView.setLayoutParams(itemLayoutParams);
            frameLayout = itemView.findViewById(com.brimero.imageselect.R.id.main_frame_layout);
            imageView = itemView.findViewById(com.brimero.imageselect.R.id.iv_pic);
            selectBadge = itemView.findViewById(com.brimero.imageselect.R.id.tv_select);
            foregroundView = itemView.findViewById(com.brimero.imageselect.R.id.iv_forgound);
            cardView = itemView.findViewById(com.brimero.imageselect.R.id.card_view);
            selectedText = itemView.findViewById(com.brimero.imageselect.R.id.tv_select_v);
        }
    }

}
