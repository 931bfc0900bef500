/*
 * Links MineForBookStoreActivity's views to its fields and sends clicks on six of them to
 * onViewClicked, in the form of a ButterKnife binding. The constructor looks up each required view
 * in source and casts it to the field's type. For each clickable view it also keeps a reference
 * here, so that unbind can later remove the listener. unbind clears every field and listener and
 * may run only once per binding.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class MineForBookStoreActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; null marks a binding that is already released.
   */
  private MineForBookStoreActivity target;

  /**
   * Kept only so unbind can detach the click listener; there is one such field for each clickable
   * view.
   */
  private View rechargeView;
  private View rechargeRecordView;
  private View purchaseRecordView;
  private View downloadRecordView;
  private View readingPreferencesView;
  private View avatarLayoutView;

  public MineForBookStoreActivity_ViewBinding(MineForBookStoreActivity this_, View source) {
    this.target = this_;

    // Display-only views are looked up and cast in one step; a missing or wrongly typed view
    // throws with the quoted description.
    this_.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    this_.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    this_.tv_coin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tv_coin'", TextView.class);

    // A clickable view is first found as a plain View, so the same object can be cast into the
    // field, kept for unbind and given a listener.
    View source_btn_recharge = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btn_recharge' and method 'onViewClicked'");
    this_.btn_recharge = Utils.castView(source_btn_recharge, R.id.btn_recharge, "field 'btn_recharge'", TextView.class);
    this.rechargeView = source_btn_recharge;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap reaches onViewClicked once.
    source_btn_recharge.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Passes the tapped view along so that onViewClicked can switch on its id.
        this_.onViewClicked(view);
      }
    });

    // Follows the recharge button's steps: find, cast, keep, then attach the listener.
    View source_btn_recharge_record = Utils.findRequiredView(source, R.id.btn_recharge_record, "field 'btn_recharge_record' and method 'onViewClicked'");
    this_.btn_recharge_record = Utils.castView(source_btn_recharge_record, R.id.btn_recharge_record, "field 'btn_recharge_record'", RelativeLayout.class);
    this.rechargeRecordView = source_btn_recharge_record;
    source_btn_recharge_record.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        this_.onViewClicked(view);
      }
    });

    // The purchase record row is bound in the same way and also ends in onViewClicked.
    View source_btn_purchase_record = Utils.findRequiredView(source, R.id.btn_purchase_record, "field 'btn_purchase_record' and method 'onViewClicked'");
    this_.btn_purchase_record = Utils.castView(source_btn_purchase_record, R.id.btn_purchase_record, "field 'btn_purchase_record'", RelativeLayout.class);
    this.purchaseRecordView = source_btn_purchase_record;
    source_btn_purchase_record.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        this_.onViewClicked(view);
      }
    });

    // The download record row is bound in the same way.
    View source_btn_download_record = Utils.findRequiredView(source, R.id.btn_download_record, "field 'btn_download_record' and method 'onViewClicked'");
    this_.btn_download_record = Utils.castView(source_btn_download_record, R.id.btn_download_record, "field 'btn_download_record'", RelativeLayout.class);
    this.downloadRecordView = source_btn_download_record;
    source_btn_download_record.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        this_.onViewClicked(view);
      }
    });

    // The reading preferences row is bound in the same way.
    View source_btn_reading_preferences = Utils.findRequiredView(source, R.id.btn_reading_preferences, "field 'btn_reading_preferences' and method 'onViewClicked'");
    this_.btn_reading_preferences = Utils.castView(source_btn_reading_preferences, R.id.btn_reading_preferences, "field 'btn_reading_preferences'", RelativeLayout.class);
    this.readingPreferencesView = source_btn_reading_preferences;
    source_btn_reading_preferences.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        this_.onViewClicked(view);
      }
    });

    // The avatar row is cast to LinearLayout, unlike the RelativeLayout record rows above.
    View source_lay_avata = Utils.findRequiredView(source, R.id.lay_avata, "field 'lay_avata' and method 'onViewClicked'");
    this_.lay_avata = Utils.castView(source_lay_avata, R.id.lay_avata, "field 'lay_avata'", LinearLayout.class);
    this.avatarLayoutView = source_lay_avata;
    source_lay_avata.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        this_.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    MineForBookStoreActivity target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding already counts as released while the
    // rest of unbind runs.
    this.target = null;

    // Drops every view reference that the constructor gave the activity.
    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_coin = null;
    target.btn_recharge = null;
    target.btn_recharge_record = null;
    target.btn_purchase_record = null;
    target.btn_download_record = null;
    target.btn_reading_preferences = null;
    target.lay_avata = null;

    // Listeners are removed from the kept views so that no click reaches the activity after
    // unbind; each view is then released.
    rechargeView.setOnClickListener(null);
    rechargeView = null;

    rechargeRecordView.setOnClickListener(null);
    rechargeRecordView = null;

    purchaseRecordView.setOnClickListener(null);
    purchaseRecordView = null;

    downloadRecordView.setOnClickListener(null);
    downloadRecordView = null;

    readingPreferencesView.setOnClickListener(null);
    readingPreferencesView = null;

    avatarLayoutView.setOnClickListener(null);
    avatarLayoutView = null;
  }
}
