// Stand-in for the TagView library's Tag (me.kaede.tagview, served by no registry): one tag's text,
// look and the values the app hangs on it (its id, and the service type, type and type key that a tap
// opens).
package me.kaede.tagview;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

public class Tag {
    public String id;
    public String text;
    public int tagTextColor = Color.WHITE;
    /** In sp. */
    public float tagTextSize = 14f;
    public Drawable background;
    public boolean isDeletable;
    public String serviceTypeId;
    public String type;
    public String typeKey;

    public Tag(String text) {
        this.text = text;
    }
}
