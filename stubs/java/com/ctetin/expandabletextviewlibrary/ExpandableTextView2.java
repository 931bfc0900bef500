// Stand-in for ExpandableTextView2 (com.ctetin.expandabletextviewlibrary, served by no registry): the
// same expandable text, used without a listener.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.util.AttributeSet;

public class ExpandableTextView2 extends ExpandableTextView {
    public ExpandableTextView2(Context context) {
        super(context);
    }

    public ExpandableTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
