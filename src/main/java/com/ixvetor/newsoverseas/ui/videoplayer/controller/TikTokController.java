package com.ixvetor.newsoverseas.ui.videoplayer.controller;

import android.content.Context;

import xyz.doikki.videoplayer.controller.BaseVideoController;

/**
 * Controller of the vertical feed. It has no layout of its own: each page's TikTokView is added as
 * its control component, with the error and completion views. The screen itself tells the user
 * about mobile data once, so the controller asks for no network warning.
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public boolean showNetWarning() {
        return false;
    }
}
