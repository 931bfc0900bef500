/*
 * Draws the controls laid over a full-screen image viewer: a back button, a title showing the
 * current position and total, and delete, replace and download actions that appear according to a
 * view mode. bind must run first: it stores the mode, position, item list and activity, then
 * inflates the layout. setCurrentPosition then keeps the title in step as the viewer pages. Back,
 * delete and replace post events on the default EventBus and call the finish listener, and delete
 * removes the item from the caller's own list. Download requests storage permissions and saves the
 * current item's path once they are granted.
 */
package com.ixvetor.newsoverseas.widgets;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.AppConfig;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.newsoverseas.R;
import com.stfalcon.frescoimageviewer.data.ImageItem;
import download.ImageDownloader;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ImageOverlayView extends RelativeLayout implements View.OnClickListener, PermissionRequester.PermissionResultListener {
    private ImageView backButton;
    private TextView titleText;
    private TextView replaceButton;
    private ImageView deleteButton;
    private int position;
    private int viewMode;
    private List<ImageItem> items;
    /**
     * Public as well as settable through setOnFinishListener; every call site checks it for null.
     */
    public OnOverlayFinishListener onFinishListener;
    private ImageView downloadButton;
    private Activity activity;
    /**
     * Created on each bind with the activity passed there, with this view as its result listener.
     */
    private PermissionRequester permissionHelper;
    private String[] permissions = AppConfig.storagePermissions();

    public ImageOverlayView(Context context) {
        super(context);
    }

    public ImageOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("StringFormatMatches")
    private void setupViews() {
        View view = RelativeLayout.inflate(getContext(), R.layout.view_image_overlay, this);

        backButton = view.findViewById(R.id.back_button);
        backButton.setOnClickListener(this);
        titleText = view.findViewById(R.id.title_text);
        // Position is zero-based, so the title uses position + 1: position 2 of 5 items reads as
        // the third of five.
        titleText.setText(String.format(getContext().getString(R.string.app_imageview_h, position + 1, items.size())));
        replaceButton = view.findViewById(R.id.replace_button);
        deleteButton = view.findViewById(R.id.delete_button);
        final RelativeLayout bottomActionBar = view.findViewById(R.id.bottom_action_bar);
        downloadButton = view.findViewById(R.id.btn_download);

        permissionHelper= new PermissionRequester(activity);
        permissionHelper.setResultListener(this);

        // Mode 0 hides delete and download. Mode 1 wires delete and replace and hides the bottom
        // bar. Mode 2 hides delete and replace and wires download. Mode 3 hides delete and the
        // bottom bar. Mode 6 is mode 1 with replace hidden. Any other value keeps the layout's own
        // visibility, and buttons get click handlers only in modes 1, 2 and 6.
        switch (viewMode) {
            case 0: // 查看模式
                deleteButton.setVisibility(View.GONE);
                downloadButton.setVisibility(GONE);
                ImageItem imageItem = items.get(position);
                break;
            case 1: // 编辑模式
                deleteButton.setOnClickListener(this);
                replaceButton.setOnClickListener(this);
                bottomActionBar.setVisibility(View.GONE);
                replaceButton.setVisibility(View.VISIBLE);
                break;
            case 2:
                deleteButton.setVisibility(View.GONE);
                downloadButton.setOnClickListener(createDownloadClickListener());
                replaceButton.setVisibility(View.GONE);
                break;
            case 3:
                deleteButton.setVisibility(View.GONE);
                bottomActionBar.setVisibility(View.GONE);
                break;
            case 6:
                deleteButton.setOnClickListener(this);
                replaceButton.setOnClickListener(this);
                bottomActionBar.setVisibility(View.GONE);
                replaceButton.setVisibility(View.GONE);
                break;
        }
    }

    private OnClickListener createDownloadClickListener(){
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 14 is the request code handed back with the result; onResultSuccess does not
                // check it.
                permissionHelper.requestPermissions(14,
                        getContext().getString(R.string.storage_permissions),
                        getContext().getString(R.string.storage_permissions_tip),
                        permissions);
            }
        };
    }

    /**
     * Must run before setCurrentPosition or any click, since those use the views and list set up
     * here; the list is kept by reference, so removals reach the caller.
     */
    public void bind(int viewMode, int position, List<ImageItem> items, Activity activity) {
        this.viewMode = viewMode;
        this.position = position;
        this.items = items;
        this.activity = activity;
        setupViews();
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.back_button) {

            EventBus.getDefault().post(new app.event.OverlayBackEvent());

            if (onFinishListener != null) {
                onFinishListener.onFinish();
            }
            // In mode 3, going back also removes the last entry from the caller's list.
            if(viewMode==3 && items!=null){
                items.remove(items.size()-1);
            }
        } else if (id == R.id.delete_button) {
            EventBus.getDefault().post(new app.event.OverlayImageDeletedEvent());

            // Removes by index from the caller's list and recounts the title while keeping the
            // position, so 5 items at position 1 become the second of 4.
            items.remove(position);
            titleText.setText(String.format(getContext().getString(R.string.app_imageview_h, position+1, items.size())));

            if (onFinishListener != null) {
                onFinishListener.onDelete();
            }
        } else if (id == R.id.replace_button) {
            // The replace event carries the current position wrapped in a ValueHolder.
            EventBus.getDefault().post(new com.stfalcon.frescoimageviewer.data.ValueHolder(position));
            if (onFinishListener != null) {
                onFinishListener.onReplace();
            }
        }
    }

    @Override
    public void onResultSuccess(int requestCode, List<String> permissions) {
        // Saves the item at the current position when the permission is granted.
        ImageItem item = items.get(position);
        ImageDownloader.getInstance().saveWithPermission(item.getPath(), activity);
    }

    @SuppressLint("StringFormatMatches")
    public void setCurrentPosition(int position){
        this.position = position;
        titleText.setText(String.format(getContext().getString(R.string.app_imageview_h, this.position+1, items.size())));
    }

    public void setOnFinishListener(OnOverlayFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    public interface OnOverlayFinishListener {

        void onFinish();

        void onDelete();

        void onReplace();
    }
}
