/*
 * Binds the views of a publishing screen's layout into fields of PublishWeiWenActivity and sends
 * clicks on thirteen of them to the activity's single onClick method. The constructor looks up
 * each view under the given source root by resource id, checks it against the field's declared
 * type and stores it on the target. For each clickable view it also keeps the view in a field of
 * this binder and attaches a debouncing listener. unbind undoes all of this and may run only once,
 * after the constructor has finished.
 */
package com.ixvetor.newsoverseas.ui.weiwen;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.MyTabLayout;
import com.ixvetor.style.widgets.MyToolbar;
import com.ixvetor.style.widgets.VerticalTextview;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the activity being bound plus the thirteen clickable views, so that unbind can still reach
 * those views after the activity's own fields have been nulled.
 */
public class PublishWeiWenActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binder fills. It stays non-null from construction until unbind,
   * which sets it to null so that a second unbind call fails fast.
   */
  private PublishWeiWenActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The target's change0 field is
   * nulled earlier in unbind, so the binder needs its own reference.
   */
  private View change0View;

  private View reupload0View;

  private View add0View;

  private View change1View;

  private View reupload1View;

  private View add1View;

  private View change2View;

  private View reupload2View;

  private View add2View;

  private View change3View;

  private View reupload3View;

  private View add3View;

  private View registProtocolView;

  /**
   * Every id looked up here must exist under source. If one is missing or has an incompatible
   * class, the ButterKnife Utils call throws an IllegalStateException whose message uses the
   * quoted description string. That exception ends the constructor part-way, leaving earlier
   * fields set.
   */
  public PublishWeiWenActivity_ViewBinding(final PublishWeiWenActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. The raw View is needed both for the typed
    // field and for the listener.
    View view;
    target.imgToolbarBg = Utils.findRequiredViewAsType(source, R.id.img_toolbar_bg, "field 'imgToolbarBg'", ImageView.class);
    target.vLineTool = Utils.findRequiredView(source, R.id.v_line_tool, "field 'vLineTool'");
    target.linBg = Utils.findRequiredViewAsType(source, R.id.lin_bg, "field 'linBg'", LinearLayout.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.imgV = Utils.findRequiredViewAsType(source, R.id.img_v, "field 'imgV'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.imgLeftTip = Utils.findRequiredViewAsType(source, R.id.img_left_tip, "field 'imgLeftTip'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linTitle = Utils.findRequiredViewAsType(source, R.id.lin_title, "field 'linTitle'", LinearLayout.class);
    // flTitle is cast to LinearLayout, so the layout element with this id must be a LinearLayout
    // or a subclass for the type check to pass.
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", LinearLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", VerticalTextview.class);
    target.flEdit = Utils.findRequiredViewAsType(source, R.id.fl_edit, "field 'flEdit'", FrameLayout.class);
    target.tvRight3 = Utils.findRequiredViewAsType(source, R.id.tv_right3, "field 'tvRight3'", TextView.class);
    target.tvRight4 = Utils.findRequiredViewAsType(source, R.id.tv_right4, "field 'tvRight4'", TextView.class);
    target.linSearch = Utils.findRequiredViewAsType(source, R.id.lin_search, "field 'linSearch'", LinearLayout.class);
    target.tvRight2 = Utils.findRequiredViewAsType(source, R.id.tv_right2, "field 'tvRight2'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.linRight = Utils.findRequiredViewAsType(source, R.id.lin_right, "field 'linRight'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.imgRightTip = Utils.findRequiredViewAsType(source, R.id.img_right_tip, "field 'imgRightTip'", ImageView.class);
    target.linToolbar = Utils.findRequiredViewAsType(source, R.id.lin_toolbar, "field 'linToolbar'", RelativeLayout.class);
    target.tabLay = Utils.findRequiredViewAsType(source, R.id.tab_lay, "field 'tabLay'", MyTabLayout.class);
    target.layAutomatic = Utils.findRequiredViewAsType(source, R.id.lay_automatic, "field 'layAutomatic'", RelativeLayout.class);
    target.imgAuto = Utils.findRequiredViewAsType(source, R.id.img_auto, "field 'imgAuto'", ImageView.class);
    // The lookup and the cast are done in two steps so that the same untyped View can be stored in
    // change0View and given a listener. The typed TextView goes to the activity.
    view = Utils.findRequiredView(source, R.id.change_0, "field 'change0' and method 'onClick'");
    target.change0 = Utils.castView(view, R.id.change_0, "field 'change0'", TextView.class);
    change0View = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before its reset runs
    // after the previous accepted click. A fast double tap therefore calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound click lands in this same target.onClick. The activity must tell the sources
        // apart, for example by v's id such as R.id.change_0 versus R.id.add_0.
        target.onClick(v);
      }
    });
    // fail0 gets no listener; it is only referenced by the activity, unlike change0, reupload0 and
    // add0 in the same slot.
    target.fail0 = Utils.findRequiredViewAsType(source, R.id.fail_0, "field 'fail0'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.reupload_0, "field 'reupload0' and method 'onClick'");
    target.reupload0 = Utils.castView(view, R.id.reupload_0, "field 'reupload0'", TextView.class);
    reupload0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // add0 is cast to ImageView, not TextView like change0 and reupload0, but it is wired to the
    // same onClick.
    view = Utils.findRequiredView(source, R.id.add_0, "field 'add0' and method 'onClick'");
    target.add0 = Utils.castView(view, R.id.add_0, "field 'add0'", ImageView.class);
    add0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Loading indicator for slot 0, bound without a listener like the fail icon.
    target.aviAnimation0 = Utils.findRequiredViewAsType(source, R.id.avi_animation_0, "field 'aviAnimation0'", AVLoadingIndicatorView.class);
    // laySingleFigure is bound between the slot 0 group and the slot 1 group. Slot 0's views sit
    // beside it, while slots 1 to 3 come with imgMultiple1 to imgMultiple3.
    target.laySingleFigure = Utils.findRequiredViewAsType(source, R.id.lay_single_figure, "field 'laySingleFigure'", RelativeLayout.class);
    target.imgMultiple1 = Utils.findRequiredViewAsType(source, R.id.img_multiple_1, "field 'imgMultiple1'", ImageView.class);
    // Slot 1 repeats the slot 0 pattern: change, fail, reupload and add views, then a loading
    // indicator. Slots 2 and 3 below follow the same order.
    view = Utils.findRequiredView(source, R.id.change_1, "field 'change1' and method 'onClick'");
    target.change1 = Utils.castView(view, R.id.change_1, "field 'change1'", TextView.class);
    change1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fail1 = Utils.findRequiredViewAsType(source, R.id.fail_1, "field 'fail1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.reupload_1, "field 'reupload1' and method 'onClick'");
    target.reupload1 = Utils.castView(view, R.id.reupload_1, "field 'reupload1'", TextView.class);
    reupload1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_1, "field 'add1' and method 'onClick'");
    target.add1 = Utils.castView(view, R.id.add_1, "field 'add1'", ImageView.class);
    add1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.aviAnimation1 = Utils.findRequiredViewAsType(source, R.id.avi_animation_1, "field 'aviAnimation1'", AVLoadingIndicatorView.class);
    target.imgMultiple2 = Utils.findRequiredViewAsType(source, R.id.img_multiple_2, "field 'imgMultiple2'", ImageView.class);
    // Slot 2 views: change2, reupload2 and add2 are clickable, while fail2 and aviAnimation2 are
    // plain references.
    view = Utils.findRequiredView(source, R.id.change_2, "field 'change2' and method 'onClick'");
    target.change2 = Utils.castView(view, R.id.change_2, "field 'change2'", TextView.class);
    change2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fail2 = Utils.findRequiredViewAsType(source, R.id.fail_2, "field 'fail2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.reupload_2, "field 'reupload2' and method 'onClick'");
    target.reupload2 = Utils.castView(view, R.id.reupload_2, "field 'reupload2'", TextView.class);
    reupload2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_2, "field 'add2' and method 'onClick'");
    target.add2 = Utils.castView(view, R.id.add_2, "field 'add2'", ImageView.class);
    add2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.aviAnimation2 = Utils.findRequiredViewAsType(source, R.id.avi_animation_2, "field 'aviAnimation2'", AVLoadingIndicatorView.class);
    target.imgMultiple3 = Utils.findRequiredViewAsType(source, R.id.img_multiple_3, "field 'imgMultiple3'", ImageView.class);
    // Slot 3 views, the last of the four slots. Their clickable views are stored in change3View,
    // reupload3View and add3View for unbind.
    view = Utils.findRequiredView(source, R.id.change_3, "field 'change3' and method 'onClick'");
    target.change3 = Utils.castView(view, R.id.change_3, "field 'change3'", TextView.class);
    change3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fail3 = Utils.findRequiredViewAsType(source, R.id.fail_3, "field 'fail3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.reupload_3, "field 'reupload3' and method 'onClick'");
    target.reupload3 = Utils.castView(view, R.id.reupload_3, "field 'reupload3'", TextView.class);
    reupload3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_3, "field 'add3' and method 'onClick'");
    target.add3 = Utils.castView(view, R.id.add_3, "field 'add3'", ImageView.class);
    add3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.aviAnimation3 = Utils.findRequiredViewAsType(source, R.id.avi_animation_3, "field 'aviAnimation3'", AVLoadingIndicatorView.class);
    // Container and empty-state views bound without listeners; the activity handles their
    // visibility or content itself.
    target.layMultiple = Utils.findRequiredViewAsType(source, R.id.lay_multiple, "field 'layMultiple'", LinearLayout.class);
    target.layNopic = Utils.findRequiredViewAsType(source, R.id.lay_nopic, "field 'layNopic'", RelativeLayout.class);
    // The CheckBox gets no listener here, so its checked state is only available to the activity
    // by reading imgbtnCheck.
    target.imgbtnCheck = Utils.findRequiredViewAsType(source, R.id.imgbtn_check, "field 'imgbtnCheck'", CheckBox.class);
    // Its description calls the field tvRegistProtocol, while the binder keeps the raw view as
    // registProtocolView. It is the thirteenth clickable view.
    view = Utils.findRequiredView(source, R.id.tv_regist_protocol, "field 'tvRegistProtocol' and method 'onClick'");
    target.tvRegistProtocol = Utils.castView(view, R.id.tv_regist_protocol, "field 'tvRegistProtocol'", TextView.class);
    registProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only layAvi1 to layAvi3 are bound; there is no layAvi0 counterpart for slot 0.
    target.layAvi1 = Utils.findRequiredViewAsType(source, R.id.lay_avi_1, "field 'layAvi1'", RelativeLayout.class);
    target.layAvi2 = Utils.findRequiredViewAsType(source, R.id.lay_avi_2, "field 'layAvi2'", RelativeLayout.class);
    target.layAvi3 = Utils.findRequiredViewAsType(source, R.id.lay_avi_3, "field 'layAvi3'", RelativeLayout.class);
  }

  /**
   * Releases everything the constructor set up. It must follow a completed constructor, because
   * the held views are dereferenced without null checks.
   */
  @Override
  public void unbind() {
    // Copied to a local first so the field can be cleared before the many writes below, while
    // those writes still reach the activity.
    PublishWeiWenActivity target = this.target;
    // A second unbind finds target already null and throws here, before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so activity code reading them
    // after unbind gets a NullPointerException rather than a stale view.
    target.imgToolbarBg = null;
    target.vLineTool = null;
    target.linBg = null;
    target.imgLeft = null;
    target.imgV = null;
    target.tvLeft = null;
    target.imgLeftTip = null;
    target.tvTitle = null;
    target.linTitle = null;
    target.flTitle = null;
    target.tvSearch = null;
    target.flEdit = null;
    target.tvRight3 = null;
    target.tvRight4 = null;
    target.linSearch = null;
    target.tvRight2 = null;
    target.tvRight = null;
    target.linRight = null;
    target.toolbar = null;
    target.imgRightTip = null;
    target.linToolbar = null;
    target.tabLay = null;
    target.layAutomatic = null;
    target.imgAuto = null;
    target.change0 = null;
    target.fail0 = null;
    target.reupload0 = null;
    target.add0 = null;
    target.aviAnimation0 = null;
    target.laySingleFigure = null;
    target.imgMultiple1 = null;
    target.change1 = null;
    target.fail1 = null;
    target.reupload1 = null;
    target.add1 = null;
    target.aviAnimation1 = null;
    target.imgMultiple2 = null;
    target.change2 = null;
    target.fail2 = null;
    target.reupload2 = null;
    target.add2 = null;
    target.aviAnimation2 = null;
    target.imgMultiple3 = null;
    target.change3 = null;
    target.fail3 = null;
    target.reupload3 = null;
    target.add3 = null;
    target.aviAnimation3 = null;
    target.layMultiple = null;
    target.layNopic = null;
    target.imgbtnCheck = null;
    target.tvRegistProtocol = null;
    target.layAvi1 = null;
    target.layAvi2 = null;
    target.layAvi3 = null;

    // Each anonymous listener captured the final target parameter. Removing it breaks the link
    // from the view back to the activity, and then the binder's own reference is dropped.
    change0View.setOnClickListener(null);
    change0View = null;
    reupload0View.setOnClickListener(null);
    reupload0View = null;
    add0View.setOnClickListener(null);
    add0View = null;
    change1View.setOnClickListener(null);
    change1View = null;
    reupload1View.setOnClickListener(null);
    reupload1View = null;
    add1View.setOnClickListener(null);
    add1View = null;
    change2View.setOnClickListener(null);
    change2View = null;
    reupload2View.setOnClickListener(null);
    reupload2View = null;
    add2View.setOnClickListener(null);
    add2View = null;
    change3View.setOnClickListener(null);
    change3View = null;
    reupload3View.setOnClickListener(null);
    reupload3View = null;
    add3View.setOnClickListener(null);
    add3View = null;
    // Last of the thirteen clickable views. After this line the binder holds no views and no
    // activity.
    registProtocolView.setOnClickListener(null);
    registProtocolView = null;
  }
}
