/*
 * Shows a grid of device images for single or multiple picking and returns the chosen file paths
 * in a "data" extra. Image and selection lists live in the ImageFolderManager singleton, which
 * this activity observes so the grid and OK button refresh whenever the manager notifies. Images
 * load through MediaLoader into handleMessage, and the folder list screen can narrow them to one
 * directory. A single pick may go through UCrop, and a camera shot passes through a media scan
 * before it joins the grid. Each exit in this class leaves through finishSelect, which removes the
 * observer and clears the shared lists.
 */
package com.ixvetor.newsoverseas.ui.selectphoto;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import ui.imagepicker.PhotoGridAdapter;
import app.image2.PickConstants;
import imageselect.OnItemClickListener;
import loaders.MediaLoader;
import app.imageselect.ImageFolderManager;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.yalantis.ucrop.UCrop;
import com.brimero.imageselect.activity.PreviewImageActivity;
import com.brimero.imageselect.bean.ImageFolderBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ImageSelectActivity extends ToolBarActivity implements Handler.Callback, View.OnClickListener, OnItemClickListener, Observer {
    /**
     * Request code for PreviewImageActivity; a -3 result on it returns the current selection.
     */
    private final int selectRequestCode = 10;
    private final int previewRequestCode = 11;
    private PhotoGridAdapter adapter;
    private Handler handler;
    private TextView okButton;
    private boolean hideOperation;
    private int maxSize;
    /**
     * Request code for the capture intent; onActivityResult splits its handling by pickMode.
     */
    final int cameraRequestCode = 2001;
    /**
     * Set just before the camera is launched and restored after recreation; the capture result and
     * addCapturedImage both read it.
     */
    private File cameraFile;
    /**
     * Column count, given to both the layout manager and the adapter so they agree.
     */
    private int spanCount = 3;
    /**
     * Request code for FolderListActivity, whose result either sets folderPath or, with -2, closes
     * this picker.
     */
    private final int folderRequestCode = 11;
    /**
     * Null or empty means all images; otherwise it holds a directory returned by the folder list.
     */
    private String folderPath;
    private int statusBarColor;
    private int actionBarColor;
    private boolean needCrop = false;

    /**
     * When true, the adapter shows a camera cell at position 0, which shifts every tapped position
     * by one.
     */
    private boolean needCamera=false;
    private UCrop.Options cropOptions=null;

    private String cropTitle;


    private boolean squareCrop;

    private int pickMode = PickConstants.PICK_MODE_SINGLE;

    /**
     * Set once a crop result arrives; the single-pick paths check it so an image is not sent to
     * cropping twice.
     */
    private boolean isCropped=false;


    /**
     * Copies the paths in selection order before finishSelect clears the shared list. With nothing
     * selected no result is set, so the caller sees the default cancel result.
     */
    private void returnSelectedPaths() {

        ArrayList<String> paths = new ArrayList<>();


        List<ImageFolderBean> selectedDataList = ImageFolderManager.getInstance().getSelectedFolders();

        if (selectedDataList != null && selectedDataList.size() > 0) {
            for (int i = 0; i < selectedDataList.size(); i++) {
                paths.add(selectedDataList.get(i).path);
            }

            Intent data = getIntent();

            data.putExtra("data", paths);
            setResult(RESULT_OK, data);
        }

        finishSelect();


    }

    /**
     * Picks the loader from folderPath, and both loaders post what 11. needCamera is recomputed
     * here, so the camera cell follows the folder choice: it is shown for all images and hidden
     * inside one folder.
     */
    private void initData() {

        if (!TextUtils.isEmpty(folderPath)) {
            MediaLoader.loadFolderImages(this, folderPath, handler, 11);
            needCamera=false;
        } else {
            MediaLoader.loadAllImages(this, handler, 11);
            needCamera=true;
        }

        adapter.setShowCamera(needCamera);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.photo_gridview_main;
    }

    /**
     * Removes the observer and empties the singleton's lists so the next picker starts empty.
     * Finishing without this would leave this activity registered with the manager.
     */
    private void finishSelect() {

        ImageFolderManager.getInstance().deleteObserver(this);
        ImageFolderManager.getInstance().clearSelectedFolders();
        ImageFolderManager.getInstance().clearImageFolders();

        finish();

    }

    private void initToolbarAndList() {


        // The navigation icon opens the folder list instead of leaving.
        getToolBarHelper().setNavigationIcon(-1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FolderListActivity.start(currentActivity, folderRequestCode);
            }
        });
        getToolBarHelper().setRightText("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelect();
            }
        });
        getToolBarHelper().setTitle(currentActivity.getString(R.string.photo_select));


        RecyclerView recyclerView=findViewById(R.id.lv_photo_folder);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);



        // The adapter reads images from the shared manager, so handleMessage and addCapturedImage
        // only need to notify it.
        adapter = new PhotoGridAdapter(this, ImageFolderManager.getInstance().getImageFolders(), hideOperation, maxSize, spanCount);
        adapter.setListener(this);

        recyclerView.setAdapter(adapter);


        okButton = findViewById(R.id.tv_photo_ok);

        // R.string.photo_ok is a format string that takes the selected count.
        okButton.setText(String.format(this.getResources().getString(R.string.photo_ok), adapter.getSelectedList().size()));

        findViewById(R.id.tv_photo_scan).setOnClickListener(this);
        okButton.setOnClickListener(this);

    }



    /**
     * Launches UCrop writing into a new private temp file, and UCrop reports back through
     * onActivityResult with its request code 69. Colors and title are applied after any options
     * from the launch bundle, so they override those.
     */
    public void startCrop(String imageFilePath){
        UCrop builder = UCrop.of(Uri.fromFile(new File(imageFilePath)), Uri.fromFile(new File(getTempFile().getAbsolutePath())));
        if(squareCrop){
            builder=builder.withAspectRatio(1,1);
        }else {
            builder=builder.useSourceImageAspectRatio();
        }

        if(cropOptions==null){
            cropOptions=new UCrop.Options();
        }

        cropOptions.setStatusBarColor(statusBarColor);
        cropOptions.setToolbarColor(actionBarColor);
        cropOptions.setToolbarTitle(cropTitle);

        builder.withOptions(cropOptions);
        builder.start(this);


    }

    /**
     * Reads the launch bundle, which must be present because part is dereferenced without a null
     * check. The handler and observer are set up before initToolbarAndList and initData, because
     * loading posts to the handler and its results notify the adapter.
     */
    @Override
    protected void initData2() {

        Bundle part=getIntent().getBundleExtra("extra_pick_bundle");

        statusBarColor = part.getInt("extra_status_bar_color");

        actionBarColor = part.getInt("extra_actionbar_color");

        pickMode = part.getInt("extra_pick_mode", PickConstants.PICK_MODE_SINGLE);

        maxSize = part.getInt("extra_max_size", PickConstants.DEFAULT_MAX_SIZE);

        needCrop = part.getBoolean("extra_isneed_crop", false);

        needCamera=part.getBoolean("extra_isneed_camera", true);

        Bundle cropBundle = part.getBundle("extra_ucrop_options");
        if (cropBundle != null) {
            cropOptions = new UCrop.Options();
            cropOptions.getOptionBundle().putAll(cropBundle);
        }

        squareCrop=part.getBoolean("extra_issquare_crop");


        squareCrop=part.getBoolean("extra_issquare_crop");
        cropTitle=part.getString("extra_crop_titl");

        // startCrop takes one image, so multi-pick turns cropping off whatever the extras said.
        if(pickMode==PickConstants.PICK_MODE_MULTI){
            needCrop=false;
        }


        ImageFolderManager.getInstance().addObserver(this);

        handler = new Handler(this);

        // Single mode hides the preview and OK bar, so a tap returns or crops at once.
        if (pickMode == PickConstants.PICK_MODE_SINGLE) {


            hideOperation = true;

            findViewById(R.id.ll_photo_operation).setVisibility(View.GONE);

        } else {

            hideOperation = false;

        }

        initToolbarAndList();


        initData();
    }

    /**
     * Back on release opens the folder list rather than closing. Returning true consumes every key
     * event, so none reaches default handling.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            FolderListActivity.start(currentActivity, folderRequestCode);
        }

        return true;
    }



    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 11:
                // Replaces the manager's image list with the loaded collection through an
                // unchecked raw cast.
                ImageFolderManager.getInstance().setImageFolders((Collection) msg.obj);
                adapter.notifyDataSetChanged();
                break;
        }
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == RESULT_OK) {
            // 69 is UCrop's request code, and the cropped file replaces any grid selection as the
            // sole result.
            if(requestCode==69){
                final Uri resultUri = UCrop.getOutput(data);

                Intent selectIntent=new Intent();
                ArrayList<String> tmpPath = new ArrayList<>();
                String path = resultUri.getPath();
                isCropped=true;
                if(path!=null){
                    File file = new File(path);
                    tmpPath.add(path);
                    selectIntent.putExtra("data",tmpPath);
                    setResult(RESULT_OK, selectIntent);
                }else {
                    SnackbarUtils.showMessage(ImageSelectActivity.this, "截取图片失败");
                }


                finishSelect();

            }else if (requestCode == cameraRequestCode && pickMode == PickConstants.PICK_MODE_SINGLE) {
                // Requires more than 10 bytes, so a file the camera created but never filled
                // (length 0) counts as a failure.
                if (cameraFile != null && cameraFile.exists() && cameraFile.length()>10) {

                    // Cropping comes first, and the crop result then returns the cropped file
                    // instead of the original.
                    if(needCrop&&!isCropped){
                        startCrop(cameraFile.getAbsolutePath());
                    }else {
                        // Single mode adds the shot to the selection and returns at once.
                        scanMediaFile(cameraFile.getAbsolutePath());
                        List<ImageFolderBean> selectedFiles = ImageFolderManager.getInstance().getSelectedFolders();
                        ImageFolderBean photoBean = new ImageFolderBean();
                        photoBean.path = cameraFile.getAbsolutePath();
                        selectedFiles.add(photoBean);
                        returnSelectedPaths();
                    }



                } else {
                    SnackbarUtils.showMessage(this, "获取图片失败");
                }

            } else if (requestCode == cameraRequestCode && pickMode == PickConstants.PICK_MODE_MULTI) {



                if (cameraFile != null && cameraFile.exists() && cameraFile.length()>10) {
                    // Multi mode keeps the picker open; the photo joins the grid and the selection
                    // only when the scan completes, in addCapturedImage.
                    invalidateOptionsMenu();
                    scanMediaFile(cameraFile.getAbsolutePath());
                } else {
                    SnackbarUtils.showMessage(this, "获取图片失败");
                }
            } else if (requestCode == folderRequestCode) {

                // An empty string from the combined entry makes initData load all images again.
                folderPath = data.getStringExtra("data");

                initData();
            }


        } else if (resultCode == -2 && requestCode == folderRequestCode) {
            // -2 means the folder list was cancelled, so the whole picker closes.
            finishSelect();
        } else if (resultCode == -3 && requestCode == selectRequestCode) {
            // -3 from the preview request returns the selection as it stands.
            returnSelectedPaths();
        }


        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // The scan button opens the preview and needs at least one selection; OK with nothing
        // selected does nothing.
        int id = v.getId();
        if (id == R.id.tv_photo_scan) {
            if (adapter.getSelectedList().size() <= 0) {
                SnackbarUtils.showMessage(this, getString(R.string.photo_no_select));
            } else {

                PreviewImageActivity.startPreview(this, selectRequestCode);
            }
        } else if (id == R.id.tv_photo_ok) {

            if (adapter.getSelectedList().size() > 0) {
                returnSelectedPaths();
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Turns adapter positions into image indexes: with the camera cell shown, position 3
        // becomes index 2 and the camera cell becomes -1.
        if (needCamera) {
            position -= 1;
        }



        if (hideOperation) {

            // Clears earlier selections so only the cropped image can be returned.
            if(needCrop&&!isCropped){
                ImageFolderManager.getInstance().getSelectedFolders().clear();
                startCrop(ImageFolderManager.getInstance().getImageFolders().get(position).path);
            }else {
                returnSelectedPaths();
            }
            return;

        } else {
            // A negative index means the camera cell, which opens no preview here.
            if (position >= 0) {
                PreviewImageActivity.startPreviewAt(this, position, this.selectRequestCode, maxSize);
            }

        }

        // Reached only in multi mode, since single mode has already returned above.
        if (adapter.getSelectedList().size() > 0) {
            okButton.setSelected(true);
        } else {
            okButton.setSelected(false);
        }
        okButton.setText(this.getResources().getString(R.string.photo_ok, adapter.getSelectedList().size()));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        // State is saved once a capture file is named: the camera writes the file only later.
        if (cameraFile != null) {

            outState.putString("ImageFilePath", cameraFile.getAbsolutePath());
            outState.putInt("chosemode", pickMode);
            outState.putBoolean("isneedCrop", needCrop);

        }

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A picker recreated while the camera was in front takes back the file the camera writes.
        String path = savedInstanceState.getString("ImageFilePath");
        if (path != null) {
            cameraFile = new File(path);
        }
    }

    public void addCapturedImage(final String path) {

        // Posted to the main thread because the scan callback may run off it, while the list and
        // button are UI state. A scan that completes after this picker has returned its selection
        // (a single pick returns the photo at once) adds nothing, so the cleared lists stay empty
        // for the next picker.
        handler.post(new Runnable() {
            @Override
            public void run() {

                File add = new File(path);

                if (!isFinishing() && new File(path).exists() && new File(path).length()>10) {
                    List<ImageFolderBean> folders = ImageFolderManager.getInstance().getImageFolders();
                    List<ImageFolderBean> selected = ImageFolderManager.getInstance().getSelectedFolders();

                    ImageFolderBean photoBean = new ImageFolderBean();
                    photoBean.path = cameraFile.getAbsolutePath();
                    // Keeps a 1-based selection order: with two already selected, the new shot
                    // gets 3.
                    photoBean.selectPosition = selected.size() + 1;
                    // The shot goes to the top of the grid and into the selection at once.
                    folders.add(0, photoBean);

                    selected.add(photoBean);

                    adapter.notifyDataSetChanged();

                    if (selected.size() > 0) {
                        okButton.setSelected(true);
                    } else {
                        okButton.setSelected(false);
                    }

                    okButton.setText(currentActivity.getResources().getString(R.string.photo_ok, adapter.getSelectedList().size()));
                }

            }
        });


    }

    public String getTempDirPath() {
        // Context.getDir creates the private directory if needed.
        File dir = this.getDir("post_temp", MODE_PRIVATE);
        return dir.getAbsolutePath();
    }


    /**
     * Only builds the path; nothing is created on disk here.
     */
    public File getTempFile() {
        return new File(createTempFilePath());
    }

    /**
     * Called by the manager on each change; it refreshes the grid and the OK button count.
     */
    @Override
    public void update(Observable o, Object arg) {
        adapter.notifyDataSetChanged();

        if (adapter.getSelectedList().size() > 0) {
            okButton.setSelected(true);
        } else {
            okButton.setSelected(false);
        }

        okButton.setText(this.getResources().getString(R.string.photo_ok, adapter.getSelectedList().size()));
    }

    public File createCameraFile() {

        final String TIME_STAMP_PATTERN = "yyyyMMddHHmmss";
        SimpleDateFormat sdf = new SimpleDateFormat(TIME_STAMP_PATTERN);
        // The name is IMG_ plus the local time to the second, so two shots in the same second
        // share one file.
        String cameraName = "IMG" + "_" + sdf.format(new Date(System.currentTimeMillis())) + ".jpg";

        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Camera/",
                cameraName);
    }

    public String createTempFilePath() {

        // Uses a millisecond timestamp, and the leading dot makes a hidden name such as
        // .tmpcamara123.jpg.
        String timeStamp =".tmpcamara"+System.currentTimeMillis();
        String imageFileName = timeStamp + ".jpg";
        String path = getTempDirPath();
        File imageFile = new File(path, imageFileName);
        return imageFile.getAbsolutePath();
    }

    //创造相册视图支持
    public void scanMediaFile(String path) {
        // Inserts a MediaStore row, broadcasts a scan request and also runs
        // MediaScannerConnection. Only that last step calls back, handing the path to
        // addCapturedImage.
        String[] paths = new String[1];
        paths[0] = path;
        String[] mimeTypes = new String[1];
        mimeTypes[0] = "image/jpeg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, new File(path).getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri contentUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
        MediaScannerConnection.scanFile(this, paths, mimeTypes, new MediaScannerConnection.MediaScannerConnectionClient() {
            public void onMediaScannerConnected() {
            }

            public void onScanCompleted(String path, Uri uri) {


                addCapturedImage(path);

            }
        });
    }

    public void requestCameraPermission() {
        PermissionRequester permissionRequester = new PermissionRequester(currentActivity);
        // API 33 replaced broad storage access with media-specific read permissions, so the
        // requested set depends on the version.
        if (Build.VERSION.SDK_INT >= 33) {

            permissionRequester.requestPermissions(0, getString(R.string.storage_permissions), getString(R.string.storage_permissions_tip), Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        } else {

            permissionRequester.requestPermissions(0, getString(R.string.storage_permissions), getString(R.string.storage_permissions_tip), Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        permissionRequester.setResultListener(new PermissionRequester.PermissionResultListener() {
            @Override
            public void onResultSuccess(int requestCode, List<String> permissions) {
                // Named before launch so onSaveInstanceState can keep the path if this activity is
                // recreated while the camera is in front.
                cameraFile = createCameraFile();

                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    cameraIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    Uri uri = FileProvider.getUriForFile(currentActivity, getPackageName() + ".fileprovider", cameraFile);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                } else {
                    Uri uri = Uri.fromFile(cameraFile);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                }
                startActivityForResult(cameraIntent, cameraRequestCode);
            }
        });



    }


}
