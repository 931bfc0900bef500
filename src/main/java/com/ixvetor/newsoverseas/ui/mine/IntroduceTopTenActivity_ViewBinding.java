/*
 * Connects IntroduceTopTenActivity's fields and click handler to views found under a source view,
 * and undoes this in unbind. The constructor fills each field through ButterKnife's Utils lookups.
 * Those lookups fail with a message naming the field when the id is missing from the layout. Eight
 * clickable ids get a DebouncingOnClickListener that forwards to target.onClick. The views that
 * carry listeners are also kept in private fields, so unbind can detach their listeners after it
 * has cleared the activity's references.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class IntroduceTopTenActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind checks it for null to detect a second call.
     */
    private IntroduceTopTenActivity target;

    /**
     * Kept apart from the activity's fields because unbind nulls those first and still needs these
     * views to remove their listeners.
     */
    private View imgCenterView;
    private View layOneView;
    private View layTwoView;
    private View layThreeView;
    private View layFourView;
    private View layFiveView;
    private View btnBackView;
    private View protocolView;

    public IntroduceTopTenActivity_ViewBinding(IntroduceTopTenActivity target, View source) {
        this.target = target;

        // The checkbox gets no click listener here; the activity installs its own check-change
        // listener in initData2.
        target.cbCheckProtocol = Utils.findRequiredViewAsType(source, R.id.cb_check_protocol, "field 'cbCheckProtocol'", CheckBox.class);

        // The description string is what the error reports if the id is absent, naming both the
        // field and the handler that needed the view.
        View view = Utils.findRequiredView(source, R.id.img_center, "field 'img_center' and method 'onClick'");
        target.img_center = Utils.castView(view, R.id.img_center, "field 'img_center'", ImageView.class);
        imgCenterView = view;
        // A debouncing listener drops clicks that arrive in quick succession, so a rapid double
        // tap opens one page, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.lay_1, "field 'lay_1' and method 'onClick'");
        // Stored as a plain View, so no cast is needed, unlike img_center above.
        target.lay_1 = view;
        layOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.lay_2, "field 'lay_2' and method 'onClick'");
        target.lay_2 = view;
        layTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.lay_3, "field 'lay_3' and method 'onClick'");
        target.lay_3 = view;
        layThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.lay_4, "field 'lay_4' and method 'onClick'");
        target.lay_4 = view;
        layFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.lay_5, "field 'lay_5' and method 'onClick'");
        target.lay_5 = view;
        layFiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Looked up without a listener; the activity only hides it from onClick.
        target.lay_imag = Utils.findRequiredView(source, R.id.lay_imag, "field 'lay_imag'");

        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onClick'");
        target.btn_back = view;
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Found only to attach its listener, since the activity has no field for this view.
        view = Utils.findRequiredView(source, R.id.tv_read_protocol, "method 'onClick'");
        protocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IntroduceTopTenActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulled before the fields are cleared, so even a failure later in this method leaves the
        // binding marked as used.
        this.target = null;

        target.cbCheckProtocol = null;
        target.img_center = null;
        target.lay_1 = null;
        target.lay_2 = null;
        target.lay_3 = null;
        target.lay_4 = null;
        target.lay_5 = null;
        target.lay_imag = null;
        target.btn_back = null;

        // Each anonymous listener captured the activity, so removing the listeners stops the views
        // from holding a reference to it.
        imgCenterView.setOnClickListener(null);
        imgCenterView = null;
        layOneView.setOnClickListener(null);
        layOneView = null;
        layTwoView.setOnClickListener(null);
        layTwoView = null;
        layThreeView.setOnClickListener(null);
        layThreeView = null;
        layFourView.setOnClickListener(null);
        layFourView = null;
        layFiveView.setOnClickListener(null);
        layFiveView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        protocolView.setOnClickListener(null);
        protocolView = null;
    }
}
