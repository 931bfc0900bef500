package loaders;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.provider.MediaStore;

import com.brimero.imageselect.bean.ImageFolderBean;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's pictures from the media store off the main thread and hands them to the
 * picker's handler as a list of ImageFolderBean (newest first), in a message of the given what.
 */
public class MediaLoader {

    /** The what of the second message of loadFolders: one bean for each folder. */
    public static final int WHAT_FOLDERS = 1;

    /** Every picture; what gets the list. */
    public static void loadAllImages(Context context, Handler handler, int what) {
        load(context, null, handler, what, false);
    }

    /** The pictures of one folder (its path); what gets the list. */
    public static void loadFolderImages(Context context, String folderPath, Handler handler, int what) {
        load(context, folderPath, handler, what, false);
    }

    /**
     * Every picture under what, then the folders under WHAT_FOLDERS: each with its name, its
     * newest picture as cover and its number of pictures.
     */
    public static void loadFolders(Context context, Handler handler, int what) {
        load(context, null, handler, what, true);
    }

    private static void load(final Context context, final String folderPath, final Handler handler, final int what,
                             final boolean folders) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<ImageFolderBean> images = query(app, folderPath);
                handler.obtainMessage(what, images).sendToTarget();
                if (folders) {
                    handler.obtainMessage(WHAT_FOLDERS, group(images)).sendToTarget();
                }
            }
        }).start();
    }

    private static List<ImageFolderBean> query(Context context, String folderPath) {
        List<ImageFolderBean> images = new ArrayList<>();
        String selection = null;
        String[] args = null;
        if (folderPath != null) {
            selection = MediaStore.Images.Media.DATA + " LIKE ?";
            args = new String[]{folderPath + "/%"};
        }
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, selection, args,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor == null) {
            return images;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null || (folderPath != null && !folderPath.equals(new File(path).getParent()))) {
                    continue;
                }
                ImageFolderBean bean = new ImageFolderBean();
                bean.path = path;
                bean.fileName = new File(path).getName();
                bean.position = images.size();
                images.add(bean);
            }
        } finally {
            cursor.close();
        }
        return images;
    }

    private static List<ImageFolderBean> group(List<ImageFolderBean> images) {
        Map<String, ImageFolderBean> byFolder = new LinkedHashMap<>();
        for (ImageFolderBean image : images) {
            File dir = new File(image.path).getParentFile();
            if (dir == null) {
                continue;
            }
            ImageFolderBean folder = byFolder.get(dir.getAbsolutePath());
            if (folder == null) {
                folder = new ImageFolderBean();
                folder.path = image.path;
                folder.fileName = dir.getName();
                byFolder.put(dir.getAbsolutePath(), folder);
            }
            folder.pisNum++;
        }
        return new ArrayList<>(byFolder.values());
    }
}
