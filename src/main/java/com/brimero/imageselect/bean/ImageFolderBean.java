package com.brimero.imageselect.bean;

import java.io.Serializable;

/**
 * A picture on the device, or a folder of pictures (then path is its cover and pisNum its number of
 * pictures), as the image picker lists them. Two beans of the same path are the same picture.
 */
public class ImageFolderBean implements Serializable {

    public String path;
    public String fileName;
    public int pisNum;
    /** Its place in the grid. */
    public int position;
    /** Its place among the selected pictures, from 1; 0 when not selected. */
    public int selectPosition;

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageFolderBean && path != null && path.equals(((ImageFolderBean) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
