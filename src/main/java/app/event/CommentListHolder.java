/*
 * Wraps a list of comment beans; getComments returns the exact reference passed in.
 */
package app.event;

import com.ixvetor.libs.httprequest.entities.IsCommentsBean;

import java.util.ArrayList;
import java.util.List;

public class CommentListHolder {
    /**
     * The constructor always overwrites this empty list, so null stays null.
     */
    private List<IsCommentsBean> comments = new ArrayList<>();

    public CommentListHolder(List<IsCommentsBean> comments) {
        this.comments = comments;
    }

    public List<IsCommentsBean> getComments() {
        return comments;
    }
}
