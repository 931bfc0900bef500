package app.image2;

import android.view.View;

import app.base.BasePage;

/** Sets a page's view up in the order every page follows: its views, then its listeners, then its data. */
public final class PageInitializer {

    private PageInitializer() {
    }

    public static void initPage(BasePage page, View view) {
        page.initView(view);
        page.setupListeners();
        page.initData();
    }
}
