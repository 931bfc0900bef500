/*
 * Bundles a page number, a list of video beans, a total and a label into one object with getters
 * only.
 */
package app.event;

import com.lib.greendao.entitys.VideoListBean;

import java.util.List;

public class VideoListPage {
    private int page;
    private List<VideoListBean> videos;
    private int total;
    private String label;

    /**
     * Values are stored exactly as passed; nothing checks page or total against the list size, and
     * a null list stays null.
     */
    public VideoListPage(int page, List<VideoListBean> videos, int total, String label) {
        this.page = page;
        this.videos = videos;
        this.total = total;
        this.label = label;
    }

    public String getLabel() { return label; }
    public int getPage() { return page; }
    public List<VideoListBean> getVideos() { return videos; }
    public int getTotal() { return total; }
}
