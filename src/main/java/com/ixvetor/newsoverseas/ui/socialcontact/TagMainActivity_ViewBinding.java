/*
 * Binds TagMainActivity's header views from the source view. Taps on the join, back and share
 * icons go to target.onViewClicked through debouncing listeners. The constructor runs the base
 * binding first, then looks up each required view, which throws if an id is missing or the type is
 * wrong. The three clickable views are kept in fields so unbind can detach their listeners after
 * nulling the target's fields. unbind works once; a second call throws IllegalStateException.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity_ViewBinding;

public class TagMainActivity_ViewBinding extends BasePullWithRecyclerActivity_ViewBinding {
  private TagMainActivity target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View joinView;
  private View backView;
  private View shareView;

  public TagMainActivity_ViewBinding(TagMainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mFlyHeadbar = Utils.findRequiredViewAsType(source, R.id.fly_headbar, "field 'mFlyHeadbar'", FrameLayout.class);
    target.tagDelHint = Utils.findRequiredViewAsType(source, R.id.tag_del_hint, "field 'tagDelHint'", TextView.class);
    View joinButton;
    // The description string goes into the error message if the view is not found.
    joinButton = Utils.findRequiredView(source, R.id.iv_join, "field 'ivJoin' and method 'onViewClicked'");
    target.ivJoin = Utils.castView(joinButton, R.id.iv_join, "field 'ivJoin'", ImageView.class);
    joinView = joinButton;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // calls onViewClicked once.
    joinButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View backButton;
    backButton = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(backButton, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = backButton;
    backButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View shareButton;
    shareButton = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(shareButton, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareView = shareButton;
    shareButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TagMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails the null check above.
    this.target = null;

    target.mFlyHeadbar = null;
    target.tagDelHint = null;
    target.ivJoin = null;
    target.ivBack = null;
    target.ivShare = null;
    target.tvTitle = null;

    joinView.setOnClickListener(null);
    joinView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;

    // The base bindings are released after this class's own.
    super.unbind();
  }
}
