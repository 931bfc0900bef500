/*
 * Looks up every view the bookstore fragment's layout needs, under the given root, and stores each
 * in the matching field of BookstoreFragment. A missing id or a view of the wrong type throws at
 * once. The twelve clickable views each get a DebouncingOnClickListener that passes the click to
 * the fragment's single onViewClicked method. Those views are also kept in private fields so
 * unbind can remove their listeners later. The constructor binds once, and unbind undoes the
 * binding exactly once; a second unbind throws.
 */
package com.ixvetor.newsoverseas.ui.bookstore.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.libs.base.ui.PullView;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.WrapContentHeightViewPager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhouwei.mzbanner.MZBannerView;

public class BookstoreFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound, set to null by unbind; a null value here is how a repeated unbind is
   * detected.
   */
  private BookstoreFragment target;

  /**
   * These twelve fields hold every view that got a click listener, so unbind can detach those
   * listeners. Five of them (btn_mine, btn_bookstore_search, btn_bookstore_bookhistory,
   * btn_bookshelf, btn_read) have no field on the fragment and are referenced only here.
   */
  private View btnMoreClassicView;
  private View btnMoreLikeView;
  private View btnMoreRecommentView;
  private View btnMoreSelectedView;
  private View btnCertainView;
  private View btnSkipView;
  private View layContinueView;
  private View btnMineView;
  private View btnBookstoreSearchView;
  private View btnBookstoreBookhistoryView;
  private View btnBookshelfView;
  private View btnReadView;

  /**
   * source is the root searched for each id. Each required lookup throws if the id is absent, and
   * the quoted description only appears in that error message.
   */
  public BookstoreFragment_ViewBinding(final BookstoreFragment target, View source) {
    this.target = target;

    // Scratch reference reused for every clickable view, so each one is copied into its own field
    // before the next lookup overwrites it.
    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    target.ry_guess_like = Utils.findRequiredViewAsType(source, R.id.ry_guess_like, "field 'ry_guess_like'", RecyclerView.class);
    target.ry_book_recommendation = Utils.findRequiredViewAsType(source, R.id.ry_book_recommendation, "field 'ry_book_recommendation'", RecyclerView.class);
    target.ry_book_selected = Utils.findRequiredViewAsType(source, R.id.ry_book_selected, "field 'ry_book_selected'", RecyclerView.class);
    target.ry_individualization = Utils.findRequiredViewAsType(source, R.id.ry_individualization, "field 'ry_individualization'", RecyclerView.class);
    target.tv_classic = Utils.findRequiredViewAsType(source, R.id.tv_classic, "field 'tv_classic'", TextView.class);
    // Clickable views are found and cast in two steps because the plain View is still needed for
    // its listener. The description names both the field and the method bound to it.
    view = Utils.findRequiredView(source, R.id.btn_more_classic, "field 'btn_more_classic' and method 'onViewClicked'");
    target.btn_more_classic = Utils.castView(view, R.id.btn_more_classic, "field 'btn_more_classic'", TextView.class);
    btnMoreClassicView = view;
    // The debouncing listener drops a repeat click that arrives before the earlier one has been
    // handled. This keeps a double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same onViewClicked with the clicked view, so the fragment has
        // to branch on v's id to tell the twelve views apart.
        target.onViewClicked(v);
      }
    });
    target.tv_book_name = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tv_book_name'", TextView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    target.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_more_like, "field 'btn_more_like' and method 'onViewClicked'");
    target.btn_more_like = Utils.castView(view, R.id.btn_more_like, "field 'btn_more_like'", TextView.class);
    btnMoreLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_recomment = Utils.findRequiredViewAsType(source, R.id.tv_recomment, "field 'tv_recomment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_more_recomment, "field 'btn_more_recomment' and method 'onViewClicked'");
    target.btn_more_recomment = Utils.castView(view, R.id.btn_more_recomment, "field 'btn_more_recomment'", TextView.class);
    btnMoreRecommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_selected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tv_selected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_more_selected, "field 'btn_more_selected' and method 'onViewClicked'");
    target.btn_more_selected = Utils.castView(view, R.id.btn_more_selected, "field 'btn_more_selected'", TextView.class);
    btnMoreSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lay_classic = Utils.findRequiredViewAsType(source, R.id.lay_classic, "field 'lay_classic'", LinearLayout.class);
    target.lay_like = Utils.findRequiredViewAsType(source, R.id.lay_like, "field 'lay_like'", LinearLayout.class);
    target.lay_recomment = Utils.findRequiredViewAsType(source, R.id.lay_recomment, "field 'lay_recomment'", LinearLayout.class);
    target.lay_selected = Utils.findRequiredViewAsType(source, R.id.lay_selected, "field 'lay_selected'", LinearLayout.class);
    target.lay_individualization = Utils.findRequiredViewAsType(source, R.id.lay_individualization, "field 'lay_individualization'", LinearLayout.class);
    // lay_center must be a PullView in the layout, or the typed lookup fails.
    target.lay_center = Utils.findRequiredViewAsType(source, R.id.lay_center, "field 'lay_center'", PullView.class);
    view = Utils.findRequiredView(source, R.id.btn_certain, "field 'btn_certain' and method 'onViewClicked'");
    target.btn_certain = Utils.castView(view, R.id.btn_certain, "field 'btn_certain'", TextView.class);
    btnCertainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btn_skip' and method 'onViewClicked'");
    target.btn_skip = Utils.castView(view, R.id.btn_skip, "field 'btn_skip'", TextView.class);
    btnSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Besides buttons, this RelativeLayout container is also clickable; castView checks that it
    // really is a RelativeLayout before assigning it.
    view = Utils.findRequiredView(source, R.id.lay_continue, "field 'lay_continue' and method 'onViewClicked'");
    target.lay_continue = Utils.castView(view, R.id.lay_continue, "field 'lay_continue'", RelativeLayout.class);
    layContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_book_cover = Utils.findRequiredViewAsType(source, R.id.iv_book_cover, "field 'iv_book_cover'", RoundedImageView.class);
    target.tv_read_book = Utils.findRequiredViewAsType(source, R.id.tv_read_book, "field 'tv_read_book'", TextView.class);
    target.tv_read_book_des = Utils.findRequiredViewAsType(source, R.id.tv_read_book_des, "field 'tv_read_book_des'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", WrapContentHeightViewPager.class);
    target.ll_dot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'll_dot'", LinearLayout.class);
    // The description mentions only the method because the fragment keeps no field for this view
    // or the four below it.
    view = Utils.findRequiredView(source, R.id.btn_mine, "method 'onViewClicked'");
    btnMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bookstore_search, "method 'onViewClicked'");
    btnBookstoreSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bookstore_bookhistory, "method 'onViewClicked'");
    btnBookstoreBookhistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bookshelf, "method 'onViewClicked'");
    btnBookshelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_read, "method 'onViewClicked'");
    btnReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local variable before clearing the field, so the steps below can
    // still reach it while a second call hits the null check.
    BookstoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor filled, so the fragment holds no view references
    // once it is unbound.
    target.banner = null;
    target.ry_guess_like = null;
    target.ry_book_recommendation = null;
    target.ry_book_selected = null;
    target.ry_individualization = null;
    target.tv_classic = null;
    target.btn_more_classic = null;
    target.tv_book_name = null;
    target.tv_author = null;
    target.tv_introduction = null;
    target.tv_like = null;
    target.btn_more_like = null;
    target.tv_recomment = null;
    target.btn_more_recomment = null;
    target.tv_selected = null;
    target.btn_more_selected = null;
    target.lay_classic = null;
    target.lay_like = null;
    target.lay_recomment = null;
    target.lay_selected = null;
    target.lay_individualization = null;
    target.lay_center = null;
    target.btn_certain = null;
    target.btn_skip = null;
    target.lay_continue = null;
    target.iv_book_cover = null;
    target.tv_read_book = null;
    target.tv_read_book_des = null;
    target.viewpager = null;
    target.ll_dot = null;

    // Each listener is removed before its field is dropped. Each anonymous listener captures the
    // fragment, so otherwise the view would keep the fragment reachable.
    btnMoreClassicView.setOnClickListener(null);
    btnMoreClassicView = null;
    btnMoreLikeView.setOnClickListener(null);
    btnMoreLikeView = null;
    btnMoreRecommentView.setOnClickListener(null);
    btnMoreRecommentView = null;
    btnMoreSelectedView.setOnClickListener(null);
    btnMoreSelectedView = null;
    btnCertainView.setOnClickListener(null);
    btnCertainView = null;
    btnSkipView.setOnClickListener(null);
    btnSkipView = null;
    layContinueView.setOnClickListener(null);
    layContinueView = null;
    btnMineView.setOnClickListener(null);
    btnMineView = null;
    btnBookstoreSearchView.setOnClickListener(null);
    btnBookstoreSearchView = null;
    btnBookstoreBookhistoryView.setOnClickListener(null);
    btnBookstoreBookhistoryView = null;
    btnBookshelfView.setOnClickListener(null);
    btnBookshelfView = null;
    btnReadView.setOnClickListener(null);
    btnReadView = null;
  }
}
