/*
 * Opens the option dropdown for one filter column when that column is tapped. It highlights the
 * column and shows a full-width, 310 dp popup below it that lists the column's option names. It
 * hands the popup to an OptionItemClickListener, which applies the chosen option, and
 * PopupDismissListener restores the column's colours when the popup closes. The option lists are
 * shared with the fragment and are read at tap time.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.graphics.Color;
import com.ixvetor.libs.utils.DensityUtils;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.SelectItemAdapter;

import java.util.List;


class SelectOptionClickListener implements View.OnClickListener {
  final PersonUpdataLifeFragment fragment;
  final RelativeLayout layout;
  final TextView titleView;
  final ImageView arrowView;
  final View row;
  /**
   * Names shown in the popup, in the same order as optionMaps; position 0 is the column's header
   * entry.
   */
  final List optionNames;
  final List optionMaps;


  SelectOptionClickListener(PersonUpdataLifeFragment frg, RelativeLayout layout, TextView titleView,
      ImageView arrowView, View row,List optionNamesL,List optionMapLs) {
    fragment = frg;
    this.layout = layout;
    this.titleView  = titleView;
    this.arrowView  = arrowView;
    this.row = row;
    this.optionNames = optionNamesL;
    this.optionMaps = optionMapLs;
  }

  @Override public void onClick(final View view) {
    layout.setBackgroundColor(
        Color.parseColor("#18c6cc"));
    titleView.setTextColor(Color.parseColor("#ffffff"));
    arrowView.setBackgroundResource(R.drawable.food_triangle_white);
    View popView = fragment.getActivity().getLayoutInflater()
        .inflate(R.layout.pop, null);
    PopupWindow popupWindow =
        new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtils.dpToPx(fragment.getActivity(), 310.0F));
    // A background drawable, together with the focusable and outside-touchable settings, lets a
    // tap outside or Back close the popup, which then runs the dismiss listener.
    popupWindow.setBackgroundDrawable(new BitmapDrawable());
    popupWindow.setFocusable(true);
    popupWindow.setOutsideTouchable(true);
    popupWindow.setOnDismissListener(
        new PopupDismissListener(this));
    popupWindow.showAsDropDown(layout);
    RecyclerView rv_pop = popView.findViewById(R.id.rv_pop);
    final SelectItemAdapter adapter =
        new SelectItemAdapter(fragment.getActivity(), optionNames);
    // The column's current title is passed as the selected item; after each pick that title
    // becomes the chosen option's name.
    adapter.setSelectedItem(((TextView) row.findViewById(R.id.text)).getText()
        .toString());
    rv_pop.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
    rv_pop.setAdapter(adapter);
    // Each tap creates a new popup, adapter and item listener.
    adapter.setOnItemClickListener(new OptionItemClickListener(this, popupWindow));
  }
}
