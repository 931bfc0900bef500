/*
 * Shows a book introduction, passed in the INTRODUCTION intent extra, as the text of a single
 * TextView under a toolbar titled with the book-introduction string.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;

public class BookIntroductionActivity extends ToolBarActivity {

    @BindView(R.id.tv_introduction)
    TextView tv_introduction;
    private String introduction;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_introduction;
    }

    @Override
    protected void initViews() {
        getToolBarHelper().setTitle(currentActivity.getResources().getString(R.string.book_introduction));
        // A missing extra gives null, which the TextView displays as empty text.
        introduction = getIntent().getStringExtra("INTRODUCTION");
        tv_introduction.setText(introduction);
    }
}
