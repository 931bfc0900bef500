/*
 * Wires ServePublishActivity's fields to views found by id in the given root view. Clicks on five
 * views go to the single onViewClicked(View) method, which receives the clicked view and must tell
 * them apart by it. Unlike the fragment binding, this class implements Unbinder itself and has no
 * parent binding. The constructor does all the lookups, and unbind undoes them by clearing every
 * bound field and then detaching each stored click listener. Every lookup is of a required view,
 * so a missing id or a view of the wrong type makes construction fail.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.libs.widgets.CbEmojiconEditText;
import com.ixvetor.libs.widgets.MGridLayout;
import com.ixvetor.newsoverseas.R;

import me.kaede.tagview.TagView;

public class ServePublishActivity_ViewBinding implements Unbinder {
  private ServePublishActivity target;

  /**
   * Each clickable view is also kept in a field here, so unbind can clear its listener without
   * going through target, which it nulls first.
   */
  private View viewLocationSelect;

  private View viewNext;

  private View viewGotoPublish;

  private View viewBackLife;

  private View viewPublishAgreement;

  public ServePublishActivity_ViewBinding(final ServePublishActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once, cast into the target field and
    // stored in its listener field.
    View view;
    target.snsTitleTv = Utils.findRequiredViewAsType(source, R.id.sns_title_tv, "field 'snsTitleTv'", CbEmojiconEditText.class);
    target.snsDescTv = Utils.findRequiredViewAsType(source, R.id.sns_desc_tv, "field 'snsDescTv'", CbEmojiconEditText.class);
    // mRecy is bound to the view with id recyclerview.
    target.mRecy = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecy'", RecyclerView.class);
    target.gvPhotos = Utils.findRequiredViewAsType(source, R.id.gv_photos, "field 'gvPhotos'", MGridLayout.class);
    target.uploadText = Utils.findRequiredViewAsType(source, R.id.upload_text, "field 'uploadText'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    // Calling findRequiredView and then castView lets one lookup serve both the field and the
    // click listener. The description names both uses, so a failure message points at each.
    view = Utils.findRequiredView(source, R.id.ll_location_select, "field 'llLocationSelect' and method 'onViewClicked'");
    target.llLocationSelect = Utils.castView(view, R.id.ll_location_select, "field 'llLocationSelect'", LinearLayout.class);
    viewLocationSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so onViewClicked can tell which of the five views fired.
        target.onViewClicked(v);
      }
    });
    // flTags holds the view with id tagview, checked to be a TagView.
    target.flTags = Utils.findRequiredViewAsType(source, R.id.tagview, "field 'flTags'", TagView.class);
    target.edTelephoneNum = Utils.findRequiredViewAsType(source, R.id.ed_telephone_num, "field 'edTelephoneNum'", CbEmojiconEditText.class);
    target.edWechat = Utils.findRequiredViewAsType(source, R.id.ed_wechat, "field 'edWechat'", CbEmojiconEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.lay_public_type = Utils.findRequiredViewAsType(source, R.id.lay_public_type, "field 'lay_public_type'", LinearLayout.class);
    target.lay_agreement = Utils.findRequiredViewAsType(source, R.id.lay_agreement, "field 'lay_agreement'", RelativeLayout.class);
    target.laySuccess = Utils.findRequiredViewAsType(source, R.id.lay_success, "field 'laySuccess'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_goto_publish, "field 'tv_goto_publish' and method 'onViewClicked'");
    target.tv_goto_publish = Utils.castView(view, R.id.tv_goto_publish, "field 'tv_goto_publish'", TextView.class);
    viewGotoPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_life, "field 'btnBackLife' and method 'onViewClicked'");
    target.btnBackLife = Utils.castView(view, R.id.btn_back_life, "field 'btnBackLife'", TextView.class);
    viewBackLife = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_select_tip = Utils.findRequiredViewAsType(source, R.id.tv_select_tip, "field 'tv_select_tip'", TextView.class);
    target.tv_title_mun = Utils.findRequiredViewAsType(source, R.id.tv_title_mun, "field 'tv_title_mun'", TextView.class);
    target.tv_desc_num = Utils.findRequiredViewAsType(source, R.id.tv_desc_num, "field 'tv_desc_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.publish_agreement, "field 'publish_agreement' and method 'onViewClicked'");
    target.publish_agreement = Utils.castView(view, R.id.publish_agreement, "field 'publish_agreement'", TextView.class);
    viewPublishAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // imgbtn_check is bound as a CheckBox but gets no listener here.
    target.imgbtn_check = Utils.findRequiredViewAsType(source, R.id.imgbtn_check, "field 'imgbtn_check'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ServePublishActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's hold on the view tree, so the views can be released
    // even if the activity object lives on.
    target.snsTitleTv = null;
    target.snsDescTv = null;
    target.mRecy = null;
    target.gvPhotos = null;
    target.uploadText = null;
    target.tvPlace = null;
    target.llLocationSelect = null;
    target.flTags = null;
    target.edTelephoneNum = null;
    target.edWechat = null;
    target.btnNext = null;
    target.llRoot = null;
    target.lay_public_type = null;
    target.lay_agreement = null;
    target.laySuccess = null;
    target.tv_goto_publish = null;
    target.btnBackLife = null;
    target.tv_tip = null;
    target.tv_select_tip = null;
    target.tv_title_mun = null;
    target.tv_desc_num = null;
    target.publish_agreement = null;
    target.imgbtn_check = null;

    // Listeners are detached last. Each anonymous listener captured target, so leaving them
    // attached would keep the activity reachable from its views.
    viewLocationSelect.setOnClickListener(null);
    viewLocationSelect = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewGotoPublish.setOnClickListener(null);
    viewGotoPublish = null;
    viewBackLife.setOnClickListener(null);
    viewBackLife = null;
    viewPublishAgreement.setOnClickListener(null);
    // No super.unbind follows, since this binding has no parent.
    viewPublishAgreement = null;
  }
}
