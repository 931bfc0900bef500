/*
 * Wraps a list of IsPraiseBean; the constructor overwrites the initial empty ArrayList with the
 * caller's list, null included.
 */
package app.event;

import com.ixvetor.libs.httprequest.entities.IsPraiseBean;

import java.util.ArrayList;
import java.util.List;

public class PraiseCountListHolder {
    private List<IsPraiseBean> praises = new ArrayList<>();
    public PraiseCountListHolder(List<IsPraiseBean> praises) { this.praises = praises; }
    public List<IsPraiseBean> getPraises() { return this.praises; }
}
