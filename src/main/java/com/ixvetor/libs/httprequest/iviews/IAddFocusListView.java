/*
 * Declares add-focus and cancel-focus callbacks, each given a FocusFansResultBean; IAddFocusView
 * declares these same two signatures.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.FocusFansResultBean;

public interface IAddFocusListView {
    void addFocusTopHrttSuccess(FocusFansResultBean topHrtt);
    void cancleFocusTopHrttSuccess(FocusFansResultBean topHrtt);
}
