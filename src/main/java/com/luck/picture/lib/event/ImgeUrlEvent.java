package com.luck.picture.lib.event;

/**
 * A picked cover image; carries its local path.
 */
public class ImgeUrlEvent {
    private final String images;

    public ImgeUrlEvent(String images) {
        this.images = images;
    }

    public String getImages() {
        return images;
    }
}
