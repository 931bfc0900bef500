/*
 * Attaches BookDetailsActivity's cover, text, list and button fields to views of its layout, and
 * sends clicks from eight views to the single onViewClicked handler. Each clickable view is also
 * kept in a private field, so unbind can remove its listener after clearing the activity's fields.
 * The constructor needs every id to be present in source, and unbind may run only once.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.MixTextProgressBar;
import com.ixvetor.newsoverseas.widgets.SearchHistoryFoldLayout;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView2;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wingjay.blurimageviewlib.BlurImageView;

public class BookDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what makes a second unbind throw.
   */
  private BookDetailsActivity target;

  /**
   * Each of the eight View fields keeps a clickable view only so its listener can be detached in
   * unbind.
   */
  private View ivBack2View;

  private View ivReport2View;

  private View btnAllCatalogueView;

  private View btnAddView;

  private View btnDownloadView;

  private View btnReadView;

  private View btnPurchaseView;

  private View btnInfoView;

  public BookDetailsActivity_ViewBinding(final BookDetailsActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view: found, cast to its field type where a field
    // exists, stored, then given a listener.
    View view;
    // Throws if the id is missing or the view is not a BlurImageView; the quoted text names the
    // field in the error.
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", BlurImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'iv_back2' and method 'onViewClicked'");
    target.iv_back2 = Utils.castView(view, R.id.iv_back2, "field 'iv_back2'", ImageView.class);
    ivBack2View = view;
    // Every listener calls the same method, which tells the views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report2, "field 'iv_report2' and method 'onViewClicked'");
    target.iv_report2 = Utils.castView(view, R.id.iv_report2, "field 'iv_report2'", ImageView.class);
    ivReport2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", RoundedImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    // Library view types are checked here, so a layout that uses another type fails at bind time.
    target.tv_information = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'tv_information'", ExpandableTextView2.class);
    target.flow_list = Utils.findRequiredViewAsType(source, R.id.flow_list, "field 'flow_list'", SearchHistoryFoldLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_all_catalogue, "field 'btn_all_catalogue' and method 'onViewClicked'");
    target.btn_all_catalogue = Utils.castView(view, R.id.btn_all_catalogue, "field 'btn_all_catalogue'", TextView.class);
    btnAllCatalogueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ry_catalogue = Utils.findRequiredViewAsType(source, R.id.ry_catalogue, "field 'ry_catalogue'", RecyclerView.class);
    target.ry_recomment = Utils.findRequiredViewAsType(source, R.id.ry_recomment, "field 'ry_recomment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onViewClicked'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", TextView.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download, "field 'btn_download' and method 'onViewClicked'");
    // btn_download is a MixTextProgressBar, not a TextView, yet it is clickable like the other
    // buttons.
    target.btn_download = Utils.castView(view, R.id.btn_download, "field 'btn_download'", MixTextProgressBar.class);
    btnDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_read, "field 'btn_read' and method 'onViewClicked'");
    target.btn_read = Utils.castView(view, R.id.btn_read, "field 'btn_read'", TextView.class);
    btnReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_purchase, "field 'btn_purchase' and method 'onViewClicked'");
    target.btn_purchase = Utils.castView(view, R.id.btn_purchase, "field 'btn_purchase'", TextView.class);
    btnPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lay_recommnet = Utils.findRequiredViewAsType(source, R.id.lay_recommnet, "field 'lay_recommnet'", LinearLayout.class);
    // btn_info has no field on the activity; only its click is bound, so unbind clears no field
    // for it.
    view = Utils.findRequiredView(source, R.id.btn_info, "method 'onViewClicked'");
    btnInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookDetailsActivity target = this.target;
    // Stops a second unbind from running on an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds these views after unbind.
    target.iv_bg = null;
    target.iv_back2 = null;
    target.iv_report2 = null;
    target.iv_cover = null;
    target.tv_title = null;
    target.tv_author = null;
    target.tv_information = null;
    target.flow_list = null;
    target.btn_all_catalogue = null;
    target.ry_catalogue = null;
    target.ry_recomment = null;
    target.btn_add = null;
    target.btn_download = null;
    target.btn_read = null;
    target.btn_purchase = null;
    target.lay_recommnet = null;

    // Each listener is removed and then its view reference dropped, so no listener keeps a
    // reference to the activity.
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
    ivReport2View.setOnClickListener(null);
    ivReport2View = null;
    btnAllCatalogueView.setOnClickListener(null);
    btnAllCatalogueView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnDownloadView.setOnClickListener(null);
    btnDownloadView = null;
    btnReadView.setOnClickListener(null);
    btnReadView = null;
    btnPurchaseView.setOnClickListener(null);
    btnPurchaseView = null;
    btnInfoView.setOnClickListener(null);
    btnInfoView = null;
  }
}
