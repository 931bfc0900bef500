// Stand-in for the RoundView library's RoundRelativeLayout (net.csdn.roundview, served by no
// registry): a relative layout clipped to rounded corners.
package net.csdn.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RoundRelativeLayout extends RelativeLayout {
    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundImageView.clipToRoundRect(this);
    }
}
