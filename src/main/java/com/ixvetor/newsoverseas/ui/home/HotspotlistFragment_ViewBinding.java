/*
 * Butter Knife binding that fills HotspotlistFragment's three view fields from the inflated view
 * and sets them to null again on unbind.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class HotspotlistFragment_ViewBinding implements Unbinder {
  private HotspotlistFragment target;

  public HotspotlistFragment_ViewBinding(HotspotlistFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tv_none = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tv_none'", TextView.class);
    target.lay_no_data = Utils.findRequiredView(source, R.id.lay_no_data, "field 'lay_no_data'");
  }

  @Override
  public void unbind() {
    HotspotlistFragment target = this.target;
    // Unbind can run only once: target is set to null here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_none = null;
    target.lay_no_data = null;
  }
}
