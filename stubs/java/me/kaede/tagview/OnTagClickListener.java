// Stand-in for the TagView library's OnTagClickListener (me.kaede.tagview, served by no registry).
package me.kaede.tagview;

public interface OnTagClickListener {
    void onTagClick(int position, Tag tag);
}
