/*
 * Loads the URL from the intent extras and shows the given title. It adds a toolbar button whose
 * tap runs the page's executeSubmit() script, so the page does the submission itself.
 */
package com.ixvetor.newsoverseas.ui.webview;

import android.os.Bundle;
import android.view.View;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BaseWebActivity;

public class PublishWebActivity extends BaseWebActivity {

    @Override
    protected void initData2() {
        super.initData2();
        // getExtras() is used without a null check, so the launcher must pass extras.
        Bundle bundle = getIntent().getExtras();
        String url = bundle.getString("url");
        String title = bundle.getString("title");
        getToolBarHelper().setTitle(title);
        getToolBarHelper().setRightText(getString(R.string.publish_essay), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getWebView().loadUrl("javascript:executeSubmit()");
            }
        });
        loadPageWithParams(url);

    }
}
