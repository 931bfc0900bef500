/*
 * Shows the people who like the user, read from a list in its arguments. It displays them as a
 * divided list, or as an empty-state view when the list has no entries. Unlike the likes page, it
 * offers no action on rows.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.toolbar.BaseFragment;

import butterknife.BindView;

import com.ixvetor.libs.httprequest.entities.PersonalInfo;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.NearbyAdapter;
import com.ixvetor.newsoverseas.widgets.DividerDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MeetLikeMeFragment extends BaseFragment {
  @BindView(R.id.recycle_view)
  RecyclerView mRecyclerView;
  @BindView(R.id.no_message)
  LinearLayout noMessage;
  private NearbyAdapter likeMeAdapter;
  private List<PersonalInfo> likeMeList = new ArrayList<>();

  public MeetLikeMeFragment() {
  }

  /**
   * The list is cast to Serializable. initView later calls size() on it, so it must be non-null.
   */
  public static MeetLikeMeFragment newInstance(List list) {
    Bundle args = new Bundle();
    args.putSerializable("DATA", (Serializable) list);
    MeetLikeMeFragment fragment = new MeetLikeMeFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Nothing to load; all data arrives through the arguments.
   */
  @Override
  protected void initData3() {
  }

  @Override
  protected void initView(View view) {
    super.initView(view);
    likeMeList = (List) getArguments().getSerializable("DATA");
    // Exactly one of the empty view and the list is visible.
    if (likeMeList.size() == 0) {
      noMessage.setVisibility(View.VISIBLE);
      mRecyclerView.setVisibility(View.GONE);
    } else {
      noMessage.setVisibility(View.GONE);
      mRecyclerView.setVisibility(View.VISIBLE);
    }
    mRecyclerView.setLayoutManager(new LinearLayoutManager(hostContext));
    DividerDecoration dividerItemDecoration =
        new DividerDecoration.DividerBuilder(hostContext)
            .setHeightResource(R.dimen.default_divider_height)
            .setHorizontalInset(0f)
            .setColor(AppUtils.getColorCompat(hostContext, R.color.line_color))
            .build();
    mRecyclerView.addItemDecoration(dividerItemDecoration);
    // The adapter is given a long-press listener that does nothing.
    likeMeAdapter = new NearbyAdapter(hostContext, likeMeList, longClickListener);
    mRecyclerView.setAdapter(likeMeAdapter);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.frg_ilike;
  }

  View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
    @Override
    public boolean onLongClick(View v) {
      // Returning false leaves the long press unconsumed, so the view's normal click handling
      // still applies.
      return false;
    }
  };
}
