/*
 * Binds ImpowerFragment's Facebook and Twitter labels to their fields and sends clicks on both to
 * its onClick method through debouncing listeners. unbind clears the fields and detaches both
 * listeners, and throws IllegalStateException if called again.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class ImpowerFragment_ViewBinding implements Unbinder {
  private ImpowerFragment target;

  private View facebookView;

  private View twitterView;

  public ImpowerFragment_ViewBinding(final ImpowerFragment target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View so the same instance can be cast into the field and also kept for
    // removing the listener. A missing id, or a view that is not a TextView, throws.
    view = Utils.findRequiredView(source, R.id.tv_facebook, "field 'mTvFacebook' and method 'onClick'");
    target.mTvFacebook = Utils.castView(view, R.id.tv_facebook, "field 'mTvFacebook'", TextView.class);
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_twitter, "field 'mTvTwitter' and method 'onClick'");
    target.mTvTwitter = Utils.castView(view, R.id.tv_twitter, "field 'mTvTwitter'", TextView.class);
    twitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImpowerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFacebook = null;
    target.mTvTwitter = null;

    facebookView.setOnClickListener(null);
    facebookView = null;
    twitterView.setOnClickListener(null);
    twitterView = null;
  }
}
