// Stand-in for the QR scanner's ZXingView (org.chzz.qrcode, served by no registry): the zxing-decoding
// scanner view; the camera is missing here (see QRCodeView).
package org.chzz.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import org.chzz.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {
    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
