/*
 * Binder for SerMyBizoryFragment. The constructor looks up the RecyclerView with id recycler_view,
 * and that lookup throws if the view is missing; unbind throws IllegalStateException when called.
 */
package com.ixvetor.newsoverseas.ui.bizorg.lazy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class  SerMyBizoryFragment_ViewBinding implements Unbinder {
  public SerMyBizoryFragment_ViewBinding(SerMyBizoryFragment target, View source) {
    RecyclerView recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
