package com.ixvetor.newsoverseas.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;

/**
 * Binds the news list's own views on top of the pull-to-refresh bindings of the base class. The
 * fragment keeps its own list field beside the base class's, so both are bound to the one list.
 */
public class NewsListFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
  private NewsListFragment target;

  public NewsListFragment_ViewBinding(NewsListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mTvUpdataNumber = Utils.findRequiredViewAsType(source, R.id.tv_updata_number, "field 'mTvUpdataNumber'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUpdataNumber = null;
    target.mRecyclerView = null;

    super.unbind();
  }
}
