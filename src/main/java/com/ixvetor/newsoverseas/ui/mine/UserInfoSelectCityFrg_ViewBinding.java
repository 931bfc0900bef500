/*
 * Looks up the seven views the city picker uses by id, checks each has the expected type and
 * assigns it to the fragment's fields; unbind clears all of them. A view missing from the layout
 * makes the constructor throw, naming the field in the message.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.MyListView;
import com.ixvetor.newsoverseas.widgets.SideBar;

public class UserInfoSelectCityFrg_ViewBinding implements Unbinder {
  private UserInfoSelectCityFrg target;

  public UserInfoSelectCityFrg_ViewBinding(UserInfoSelectCityFrg target, View source) {
    this.target = target;

    // Each description string appears only in the exception message when that view is absent.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llNoMessage = Utils.findRequiredViewAsType(source, R.id.ll_no_message, "field 'llNoMessage'", LinearLayout.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
    target.flList = Utils.findRequiredViewAsType(source, R.id.fl_list, "field 'flList'", FrameLayout.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.lvSearch = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'lvSearch'", MyListView.class);
  }

  @Override
  public void unbind() {
    UserInfoSelectCityFrg target = this.target;
    // Clearing target guards against a second unbind, which throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.llNoMessage = null;
    target.rvCity = null;
    target.sideBar = null;
    target.flList = null;
    target.dialog = null;
    target.lvSearch = null;
  }
}
