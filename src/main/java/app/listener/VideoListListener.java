/*
 * Video-list callbacks: one when the entry at a position is updated, with an extra from index, and
 * one when an entry is selected.
 */
package app.listener;

import com.lib.greendao.entitys.VideoListBean;

public interface VideoListListener {

    void onVideoUpdated(int position, int from, VideoListBean info);


    void onVideoSelected(int position, VideoListBean info);
}
