/*
 * Binds MeetingDetailActivity's views and click handlers from its layout, as that activity's
 * Butter Knife annotations declare. The constructor looks up each view by id and stores it in the
 * activity field. For the seven clickable views it also keeps its own reference and installs a
 * listener that forwards to target.onClick. unbind reverses this once: it clears every activity
 * field, removes the seven listeners and drops its own references. The binding holds the activity
 * only between construction and unbind.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class MeetingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which also uses it to detect a second call.
   */
  private MeetingDetailActivity target;

  /**
   * These seven fields hold exactly the views that get click listeners, so unbind can still detach
   * them after the activity's own fields are cleared.
   */
  private View maskView;

  private View initiatorView;

  private View participants1View;

  private View participants2View;

  private View participants3View;

  private View participants4View;

  private View participants5View;

  public MeetingDetailActivity_ViewBinding(final MeetingDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so that one lookup can be both cast into the activity field
    // and kept for unbinding.
    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.tv_meeting_name = Utils.findRequiredViewAsType(source, R.id.tv_meeting_name, "field 'tv_meeting_name'", TextView.class);
    target.meeting_time = Utils.findRequiredViewAsType(source, R.id.meeting_time, "field 'meeting_time'", TextView.class);
    target.tv_meeting_sponsor = Utils.findRequiredViewAsType(source, R.id.tv_meeting_sponsor, "field 'tv_meeting_sponsor'", TextView.class);
    target.tv_meeting_address = Utils.findRequiredViewAsType(source, R.id.tv_meeting_address, "field 'tv_meeting_address'", TextView.class);
    target.tv_meeting_intruduct = Utils.findRequiredViewAsType(source, R.id.tv_meeting_intruduct, "field 'tv_meeting_intruduct'", TextView.class);
    // Found as a plain View first and then cast into the field, because the same view also needs a
    // listener and a saved reference.
    view = Utils.findRequiredView(source, R.id.tv_mask, "field 'tv_mask' and method 'onClick'");
    target.tv_mask = Utils.castView(view, R.id.tv_mask, "field 'tv_mask'", TextView.class);
    maskView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double tap
    // is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view to the same onClick, which tells the views
        // apart by id.
        target.onClick(p0);
      }
    });
    target.tv_meeting_status = Utils.findRequiredViewAsType(source, R.id.tv_meeting_status, "field 'tv_meeting_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_initiator, "field 'iv_initiator' and method 'onClick'");
    target.iv_initiator = Utils.castView(view, R.id.iv_initiator, "field 'iv_initiator'", ImageView.class);
    initiatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_participants1, "field 'iv_participants1' and method 'onClick'");
    target.iv_participants1 = Utils.castView(view, R.id.iv_participants1, "field 'iv_participants1'", ImageView.class);
    participants1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_participants2, "field 'iv_participants2' and method 'onClick'");
    target.iv_participants2 = Utils.castView(view, R.id.iv_participants2, "field 'iv_participants2'", ImageView.class);
    participants2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_participants3, "field 'iv_participants3' and method 'onClick'");
    target.iv_participants3 = Utils.castView(view, R.id.iv_participants3, "field 'iv_participants3'", ImageView.class);
    participants3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_participants4, "field 'iv_participants4' and method 'onClick'");
    target.iv_participants4 = Utils.castView(view, R.id.iv_participants4, "field 'iv_participants4'", ImageView.class);
    participants4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_participants5, "field 'iv_participants5' and method 'onClick'");
    target.iv_participants5 = Utils.castView(view, R.id.iv_participants5, "field 'iv_participants5'", ImageView.class);
    participants5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Slots 6–8 get fields only, matching the onClick annotation, which lists no ids for them.
    target.iv_participants6 = Utils.findRequiredViewAsType(source, R.id.iv_participants6, "field 'iv_participants6'", ImageView.class);
    target.iv_participants7 = Utils.findRequiredViewAsType(source, R.id.iv_participants7, "field 'iv_participants7'", ImageView.class);
    target.iv_participants8 = Utils.findRequiredViewAsType(source, R.id.iv_participants8, "field 'iv_participants8'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is set to null first, so a second unbind
    // throws instead of clearing twice.
    MeetingDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_meeting_name = null;
    target.meeting_time = null;
    target.tv_meeting_sponsor = null;
    target.tv_meeting_address = null;
    target.tv_meeting_intruduct = null;
    target.tv_mask = null;
    target.tv_meeting_status = null;
    target.iv_initiator = null;
    target.iv_participants1 = null;
    target.iv_participants2 = null;
    target.iv_participants3 = null;
    target.iv_participants4 = null;
    target.iv_participants5 = null;
    target.iv_participants6 = null;
    target.iv_participants7 = null;
    target.iv_participants8 = null;

    // Listeners are removed so the views no longer point back to the activity through them.
    maskView.setOnClickListener(null);
    maskView = null;
    initiatorView.setOnClickListener(null);
    initiatorView = null;
    participants1View.setOnClickListener(null);
    participants1View = null;
    participants2View.setOnClickListener(null);
    participants2View = null;
    participants3View.setOnClickListener(null);
    participants3View = null;
    participants4View.setOnClickListener(null);
    participants4View = null;
    participants5View.setOnClickListener(null);
    participants5View = null;
  }
}
