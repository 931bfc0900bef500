// Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary, served by no registry): text
// cut to a few lines that a tap shows whole and a second tap cuts short again, telling the listener
// the new status.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

public class ExpandableTextView extends AppCompatTextView {
    private static final int CONTRACTED_LINES = 3;

    /** Told of each change made by a tap. */
    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }

    private StatusType status = StatusType.STATUS_CONTRACT;
    private OnExpandOrContractClickListener listener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(CONTRACTED_LINES);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrStatus(status == StatusType.STATUS_CONTRACT ? StatusType.STATUS_EXPAND : StatusType.STATUS_CONTRACT);
                if (listener != null) {
                    listener.onClick(status);
                }
            }
        });
    }

    public void setContent(String content) {
        setText(content);
    }

    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener) {
        this.listener = listener;
    }

    public void setCurrStatus(StatusType status) {
        this.status = status;
        setMaxLines(status == StatusType.STATUS_EXPAND ? Integer.MAX_VALUE : CONTRACTED_LINES);
    }
}
