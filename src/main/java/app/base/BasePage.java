/*
 * Contract for a page: layout id, data setup, view setup, listener wiring and click handling.
 */
package app.base;

import android.view.View;

public interface BasePage extends View.OnClickListener {

    int getLayoutId();

    void initData();

    void initView(View view);

    void setupListeners() ;

}
