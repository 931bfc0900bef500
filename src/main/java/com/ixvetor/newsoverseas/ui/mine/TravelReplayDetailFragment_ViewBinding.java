/*
 * Wires the detail fragment's four text and image views, and routes clicks on the summary row to
 * onViewClicked. unbind undoes both. A required view missing from the layout makes the constructor
 * throw, with the field or method name in the message.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class TravelReplayDetailFragment_ViewBinding implements Unbinder {
  private TravelReplayDetailFragment target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View rlItemView;

  public TravelReplayDetailFragment_ViewBinding(final TravelReplayDetailFragment target, View source) {
    this.target = target;

    target.tvReplayContent = Utils.findRequiredViewAsType(source, R.id.tv_replay_content, "field 'tvReplayContent'", TextView.class);
    target.imgTravel = Utils.findRequiredViewAsType(source, R.id.img_travel, "field 'imgTravel'", ImageView.class);
    target.travelTitle = Utils.findRequiredViewAsType(source, R.id.travel_title, "field 'travelTitle'", TextView.class);
    target.travelPlace = Utils.findRequiredViewAsType(source, R.id.travel_place, "field 'travelPlace'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_item, "method 'onViewClicked'");
    rlItemView = view;
    // A debouncing listener collapses clicks that arrive in quick succession before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TravelReplayDetailFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReplayContent = null;
    target.imgTravel = null;
    target.travelTitle = null;
    target.travelPlace = null;

    // The listener is removed so the row no longer calls into the fragment.
    rlItemView.setOnClickListener(null);
    rlItemView = null;
  }
}
