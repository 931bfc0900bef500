/*
 * Carries a list of ImageItem objects; getImages returns the same list reference passed in.
 */
package app.event;

import com.stfalcon.frescoimageviewer.data.ImageItem;

import java.util.List;

public class ImageListHolder {
    private List<ImageItem> images;
    public ImageListHolder(List<ImageItem> images) { this.images = images; }
    public List<ImageItem> getImages() { return this.images; }
}
