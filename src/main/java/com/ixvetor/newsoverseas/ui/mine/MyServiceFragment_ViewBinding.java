/*
 * Butter Knife binding for MyServiceFragment. After the base binding, it looks up the empty-state
 * layout and image by id and assigns them to the fragment.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;

public class MyServiceFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
    private MyServiceFragment target;


    public MyServiceFragment_ViewBinding(MyServiceFragment target, View source) {
        super(target, source);
        this.target = target;
        target.noMessage = Utils.findRequiredViewAsType(source, R.id.lay_no_message, "field 'noMessage'", LinearLayout.class);
        target.ivNoMessage = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoMessage'", ImageView.class);

    }

    @Override
    public void unbind() {
        MyServiceFragment target = this.target;
        // unbind can run only once: a second call throws IllegalStateException. The first call
        // clears both fields and then calls the base unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.noMessage = null;
        target.ivNoMessage = null;
        super.unbind();
    }
}
