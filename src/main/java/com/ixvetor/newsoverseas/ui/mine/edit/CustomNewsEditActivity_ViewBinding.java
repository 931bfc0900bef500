/*
 * Binds CustomNewsEditActivity's views by id and sends clicks on the four clickable ones to its
 * onViewClicked. Each clickable view is also kept in its own field, so that unbind can remove the
 * listener as well as null the activity's fields.
 */
package com.ixvetor.newsoverseas.ui.mine.edit;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class CustomNewsEditActivity_ViewBinding implements Unbinder {
  private CustomNewsEditActivity target;

  /**
   * Kept only so that unbind can detach this view's click listener.
   */
  private View viewCoverImage;

  private View viewNewsTitleText;

  private View viewRecommendCheckbox;

  private View viewDeleteButton;

  public CustomNewsEditActivity_ViewBinding(final CustomNewsEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no such id, so a renamed id fails as soon as the
    // binding is built.
    view = Utils.findRequiredView(source, R.id.cover_image, "field 'mCoverImage' and method 'onViewClicked'");
    target.mCoverImage = Utils.castView(view, R.id.cover_image, "field 'mCoverImage'", ImageView.class);
    viewCoverImage = view;
    // A DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.news_title_text, "field 'mNewsTitleText' and method 'onViewClicked'");
    target.mNewsTitleText = Utils.castView(view, R.id.news_title_text, "field 'mNewsTitleText'", TextView.class);
    viewNewsTitleText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend_checkbox, "field 'mRecommendCheckbox' and method 'onViewClicked'");
    target.mRecommendCheckbox = Utils.castView(view, R.id.recommend_checkbox, "field 'mRecommendCheckbox'", CheckBox.class);
    viewRecommendCheckbox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list has no click binding, so it needs no saved view field.
    target.mBaseList = Utils.findRequiredViewAsType(source, R.id.base_list, "field 'mBaseList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.delete_button, "field 'mDeleteButton' and method 'onViewClicked'");
    target.mDeleteButton = Utils.castView(view, R.id.delete_button, "field 'mDeleteButton'", ImageView.class);
    viewDeleteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomNewsEditActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoverImage = null;
    target.mNewsTitleText = null;
    target.mRecommendCheckbox = null;
    target.mBaseList = null;
    target.mDeleteButton = null;

    // Removes each listener, because the anonymous listeners hold a reference to the activity.
    viewCoverImage.setOnClickListener(null);
    viewCoverImage = null;
    viewNewsTitleText.setOnClickListener(null);
    viewNewsTitleText = null;
    viewRecommendCheckbox.setOnClickListener(null);
    viewRecommendCheckbox = null;
    viewDeleteButton.setOnClickListener(null);
    viewDeleteButton = null;
  }
}
