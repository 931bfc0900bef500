// Stand-in for the TagView library's OnTagDeleteListener (me.kaede.tagview, served by no registry):
// told after a deletable tag was removed by a tap on its delete mark.
package me.kaede.tagview;

public interface OnTagDeleteListener {
    default void onTagDeleted(TagView view, Tag tag, int position) {
    }
}
