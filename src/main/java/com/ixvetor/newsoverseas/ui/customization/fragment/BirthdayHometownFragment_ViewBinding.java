/*
 * Connects the views of BirthdayHometownFragment's layout to its fields and sends taps on six
 * views to onViewClicked; unbind reverses both. Eleven fields are assigned. rl_edit_born and
 * rl_edit_country get only listeners and have no field, so their views are held only here. Every
 * listener is a DebouncingOnClickListener, and unbind clears the fields and listeners and throws
 * if called twice.
 */
package com.ixvetor.newsoverseas.ui.customization.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class BirthdayHometownFragment_ViewBinding implements Unbinder {
    private BirthdayHometownFragment target;

    /**
     * Each view that receives a click listener is kept so unbind can remove it; views bound only
     * to a field are not kept.
     */
    private View tvEditBornView;
    private View tvEditCountryView;
    private View btNextView;
    private View rlEditCityView;
    private View rlEditBornView;
    private View rlEditCountryView;

    public BirthdayHometownFragment_ViewBinding(BirthdayHometownFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // the message names the field.
        target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
        target.ivBirthday = Utils.findRequiredViewAsType(source, R.id.iv_birthday, "field 'ivBirthday'", ImageView.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        target.llBirthday = Utils.findRequiredViewAsType(source, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
        target.ivInterest = Utils.findRequiredViewAsType(source, R.id.iv_interest, "field 'ivInterest'", ImageView.class);
        target.tvInterest = Utils.findRequiredViewAsType(source, R.id.tv_interest, "field 'tvInterest'", TextView.class);
        // A view that carries both a field and a listener is found once, cast into its field and
        // then given the listener.
        view = Utils.findRequiredView(source, R.id.tv_edit_born, "field 'tvEditBorn' and method 'onViewClicked'");
        target.tvEditBorn = Utils.castView(view, R.id.tv_edit_born, "field 'tvEditBorn'", TextView.class);
        tvEditBornView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit_country, "field 'tvEditCountry' and method 'onViewClicked'");
        target.tvEditCountry = Utils.castView(view, R.id.tv_edit_country, "field 'tvEditCountry'", TextView.class);
        tvEditCountryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_edit_city is bound as a field only; city selection taps are handled on rl_edit_city.
        target.tvEditCity = Utils.findRequiredViewAsType(source, R.id.tv_edit_city, "field 'tvEditCity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
        target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", TextView.class);
        btNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_edit_city, "field 'rlEditCity' and method 'onViewClicked'");
        target.rlEditCity = Utils.castView(view, R.id.rl_edit_city, "field 'rlEditCity'", RelativeLayout.class);
        rlEditCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This row has no field, so its view is only looked up and given the listener;
        // onViewClicked handles it together with tv_edit_born.
        view = Utils.findRequiredView(source, R.id.rl_edit_born, "method 'onViewClicked'");
        rlEditBornView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_edit_country, "method 'onViewClicked'");
        rlEditCountryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is taken and then nulled first, so a repeated call hits the exception instead of
        // touching cleared fields.
        BirthdayHometownFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSex = null;
        target.ivBirthday = null;
        target.tvBirthday = null;
        target.llBirthday = null;
        target.ivInterest = null;
        target.tvInterest = null;
        target.tvEditBorn = null;
        target.tvEditCountry = null;
        target.tvEditCity = null;
        target.btNext = null;
        target.rlEditCity = null;

        // The listeners capture the fragment, so removing them after the fields are cleared means
        // the views no longer refer back to it.
        tvEditBornView.setOnClickListener(null);
        tvEditBornView = null;
        tvEditCountryView.setOnClickListener(null);
        tvEditCountryView = null;
        btNextView.setOnClickListener(null);
        btNextView = null;
        rlEditCityView.setOnClickListener(null);
        rlEditCityView = null;
        rlEditBornView.setOnClickListener(null);
        rlEditBornView = null;
        rlEditCountryView.setOnClickListener(null);
        rlEditCountryView = null;
    }
}
