// Stand-in for the reader module's ZLAndroidCurlWidget, the widget hosting its OpenGL page-curl
// renderer (not rebuilt here): it hands out the one CurlView stand-in, which draws nothing.
package com.ixleria.klibrary.ui.android.view;

import com.ixleria.klibrary.ui.android.curl.CurlView;

public class ZLAndroidCurlWidget {
    private static final CurlView curlView = new CurlView();

    public static CurlView Instance() {
        return curlView;
    }
}
