package refreshlistener;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

/**
 * A refresh layout listener that tells a header being pulled by the finger (onHeaderPulling)
 * from a header moving on its own, springing back or opening (onHeaderMoving).
 */
public class MultiPurposeListener extends SimpleMultiListener {

    @Override
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
        if (isDragging) {
            onHeaderPulling(header, percent, offset, headerHeight, maxDragHeight);
        } else {
            onHeaderMoving(header, percent, offset, headerHeight, maxDragHeight);
        }
    }

    public void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
    }

    public void onHeaderMoving(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
    }
}
