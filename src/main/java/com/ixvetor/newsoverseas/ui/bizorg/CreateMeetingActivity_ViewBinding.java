/*
 * Binds CreateMeetingActivity's layout views to the activity's fields and sends clicks on nine of
 * them to the activity's single onClick(View). The constructor finds each view by id under source,
 * casts it to the field's type and stores it on the target. For each clickable view it also keeps
 * the raw View in a private field, so unbind() can detach that listener after the activity's own
 * field has been cleared. unbind() may run only once: it clears target first, nulls every bound
 * field on the activity, then removes and drops each listener.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.codbking.calendar.CalendarDateView;
import com.codbking.calendar.CalendarLayout;
import com.ixvetor.newsoverseas.R;

public class CreateMeetingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses a null value here to detect a second
   * call.
   */
  private CreateMeetingActivity target;

  /**
   * Each view* field holds one clickable view only so unbind() can call setOnClickListener(null)
   * on it; none of them is read anywhere else.
   */
  private View viewTvBizorgName;

  private View viewTvBeginTime;

  private View viewTvEndTime;

  private View viewBtnSelectMembers;

  private View viewBtnCreate;

  private View viewTvDate;

  private View viewTvTime;

  private View viewBtnConfirm;

  private View viewLayTimSelect;

  /**
   * source is the root to search. Every id below must exist in it with a compatible type, or Utils
   * throws IllegalStateException and binding stops partway, leaving later fields unset.
   */
  public CreateMeetingActivity_ViewBinding(final CreateMeetingActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used only in the exception message when the id is missing or the
    // cast fails.
    view = Utils.findRequiredView(source, R.id.tv_bizorg_name, "field 'tv_bizorg_name' and method 'onClick'");
    target.tv_bizorg_name = Utils.castView(view, R.id.tv_bizorg_name, "field 'tv_bizorg_name'", TextView.class);
    viewTvBizorgName = view;
    // The debouncing listener suppresses repeated clicks that arrive before it re-enables itself,
    // then calls doClick. All nine listeners call the same target.onClick(v), so that method must
    // tell the views apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_begin_time, "field 'tv_begin_time' and method 'onClick'");
    target.tv_begin_time = Utils.castView(view, R.id.tv_begin_time, "field 'tv_begin_time'", TextView.class);
    viewTvBeginTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_members, "field 'btn_select_members' and method 'onClick'");
    target.btn_select_members = Utils.castView(view, R.id.btn_select_members, "field 'btn_select_members'", TextView.class);
    viewBtnSelectMembers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create, "field 'btn_create' and method 'onClick'");
    // btn_create is cast to TextView, so the layout widget must be a TextView or a subclass such
    // as Button, or the cast throws.
    target.btn_create = Utils.castView(view, R.id.btn_create, "field 'btn_create'", TextView.class);
    viewBtnCreate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that take no clicks use findRequiredViewAsType, which does the lookup and the cast in
    // one call and keeps no extra reference.
    target.et_meeting_name = Utils.findRequiredViewAsType(source, R.id.et_meeting_name, "field 'et_meeting_name'", EditText.class);
    target.et_meeting_address = Utils.findRequiredViewAsType(source, R.id.et_meeting_address, "field 'et_meeting_address'", EditText.class);
    target.ed_introduce = Utils.findRequiredViewAsType(source, R.id.ed_introduce, "field 'ed_introduce'", EditText.class);
    target.rv_members = Utils.findRequiredViewAsType(source, R.id.rv_members, "field 'rv_members'", RecyclerView.class);
    // The calendar views come in start and end pairs, each a CalendarDateView plus a
    // CalendarLayout. All four are required ids.
    target.calendarDateView_start = Utils.findRequiredViewAsType(source, R.id.calendarDateView_start, "field 'calendarDateView_start'", CalendarDateView.class);
    target.calendarDateView_end = Utils.findRequiredViewAsType(source, R.id.calendarDateView_end, "field 'calendarDateView_end'", CalendarDateView.class);
    target.calendarLayout_start = Utils.findRequiredViewAsType(source, R.id.calendarLayout_start, "field 'calendarLayout_start'", CalendarLayout.class);
    target.calendarLayout_end = Utils.findRequiredViewAsType(source, R.id.calendarLayout_end, "field 'calendarLayout_end'", CalendarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'onClick'");
    target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
    viewTvDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onClick'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    viewTvTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onClick'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", TextView.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lay_time = Utils.findRequiredViewAsType(source, R.id.lay_time, "field 'lay_time'", RelativeLayout.class);
    target.lay_date = Utils.findRequiredViewAsType(source, R.id.lay_date, "field 'lay_date'", LinearLayout.class);
    // line_date and line_time are bound as plain View with no cast, so any widget type in the
    // layout is accepted.
    target.line_date = Utils.findRequiredView(source, R.id.line_date, "field 'line_date'");
    target.line_time = Utils.findRequiredView(source, R.id.line_time, "field 'line_time'");
    // lay_tim_select is also stored as a plain View, yet it is still clickable and routed to
    // onClick like the others.
    view = Utils.findRequiredView(source, R.id.lay_tim_select, "field 'lay_tim_select' and method 'onClick'");
    target.lay_tim_select = view;
    viewLayTimSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CreateMeetingActivity target = this.target;
    // A second unbind() call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so even a call that later fails cannot be
    // repeated.
    this.target = null;

    target.tv_bizorg_name = null;
    target.tv_begin_time = null;
    target.tv_end_time = null;
    target.btn_select_members = null;
    target.btn_create = null;
    target.et_meeting_name = null;
    target.et_meeting_address = null;
    target.ed_introduce = null;
    target.rv_members = null;
    target.calendarDateView_start = null;
    target.calendarDateView_end = null;
    target.calendarLayout_start = null;
    target.calendarLayout_end = null;
    target.tv_date = null;
    target.tv_time = null;
    target.btn_confirm = null;
    target.lay_time = null;
    target.lay_date = null;
    target.line_date = null;
    target.line_time = null;
    target.lay_tim_select = null;

    // Removing each listener drops the anonymous class that captured target; nulling the field
    // afterwards releases the view itself.
    viewTvBizorgName.setOnClickListener(null);
    viewTvBizorgName = null;
    viewTvBeginTime.setOnClickListener(null);
    viewTvBeginTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
    viewBtnSelectMembers.setOnClickListener(null);
    viewBtnSelectMembers = null;
    viewBtnCreate.setOnClickListener(null);
    viewBtnCreate = null;
    viewTvDate.setOnClickListener(null);
    viewTvDate = null;
    viewTvTime.setOnClickListener(null);
    viewTvTime = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewLayTimSelect.setOnClickListener(null);
    viewLayTimSelect = null;
  }
}
