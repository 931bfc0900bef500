// Stand-in for Tencent LiteAV's VideoEvent (vendor short-video module, served by no registry): the
// video that the editor produced, posted on the event bus. The editor is missing here, so none is
// posted.
package com.tencent.liteav.demo.shortvideo;

public class VideoEvent {
    private final String path;
    private final String thumbnailPath;
    private final int direction;

    public VideoEvent(String path, String thumbnailPath, int direction) {
        this.path = path;
        this.thumbnailPath = thumbnailPath;
        this.direction = direction;
    }

    public String getPath() {
        return path;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public int getDirection() {
        return direction;
    }
}
