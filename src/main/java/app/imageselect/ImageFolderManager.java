/*
 * Keeps one shared in-memory list of image folders and one of selected folders, and tells
 * registered observers when asked. Callers change the lists, then call notifyChanged so that
 * observers receive notifyToken.
 */
package app.imageselect;

import com.brimero.imageselect.bean.ImageFolderBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Observable;

/**
 * 此类维持了图片Folder List的内存
 */

public class ImageFolderManager extends Observable {
    /** 此 Object用于填充 Observer 进行通知 */
    public static Object notifyToken = new Object();

    /** 图片文件夹列表 */
    private List<ImageFolderBean> imageFolders = new ArrayList<>();

    /**
     * 已选中图片列表
     */
    private List<ImageFolderBean> selectedFolders = new ArrayList<>();

    private static volatile ImageFolderManager instance = null;

    private ImageFolderManager() {
        super();
    }

    /**
     * Double-checked lazy creation; the volatile field makes the built instance visible to other
     * threads.
     */
    public static ImageFolderManager getInstance() {
        if (instance == null) {
            synchronized (ImageFolderManager.class) {
                if (instance == null) {
                    instance = new ImageFolderManager();
                }
            }
        }

        return instance;
    }


    /**
     * 设置图片文件夹列表
     * @param mImageFolders
     */
    public void setImageFolders(Collection<? extends ImageFolderBean> mImageFolders) {
        // Replaces the contents rather than the list, so references from getImageFolders stay
        // valid; null leaves the list empty.
        imageFolders.clear();
        if(mImageFolders != null) {
            imageFolders.addAll(mImageFolders);
        }
    }

    public void clearImageFolders() {
        imageFolders.clear();
    }

    public void clearSelectedFolders() {
        selectedFolders.clear();
    }

    public List<ImageFolderBean> getImageFolders() {
        return imageFolders;
    }

    public List<ImageFolderBean> getSelectedFolders() {
        return selectedFolders;
    }

    /**
     * setChanged must come first, or notifyObservers sends nothing.
     */
    public void notifyChanged() {
        setChanged();
        notifyObservers(notifyToken);
    }
}
