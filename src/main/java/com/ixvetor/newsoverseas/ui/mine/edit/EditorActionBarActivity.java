/*
 * Abstract toolbar activity for editor screens. It wires the toolbar's right text to the
 * onNavigationClick hook and a menu_edit item to the onEditClick hook, and both hooks are empty
 * here. The edit item starts hidden until a subclass calls showEditMenuItem, and helpers hide or
 * show the soft keyboard.
 */
package com.ixvetor.newsoverseas.ui.mine.edit;

import android.annotation.SuppressLint;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;

@SuppressLint("InflateParams")
public abstract class EditorActionBarActivity extends ToolBarActivity {

    @Override
    protected void initViews() {
        super.initViews();

        // The right text starts empty, but its click is already sent to onNavigationClick.
        getToolBarHelper().setRightText("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNavigationClick();
            }
        });

        getToolBarHelper().setToolbarMenu(R.menu.menu_edit, new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                onEditClick();
                return true;
            }
        });

        // Hidden after the menu is inflated; showEditMenuItem makes it visible again.
        getToolBarHelper().getToolbar().getMenu().findItem(R.id.edit).setVisible(false);
    }

    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        // With no focused view there is no window token to pass, so the keyboard is left as it is.
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(),0);
        }
    }


    protected void setToolbarTitle(String title) {
        // Passes a null listener with the new text.
        getToolBarHelper().setRightText(title, null);
    }

    protected void showEditMenuItem() {
        getToolBarHelper().getToolbar().getMenu().findItem(R.id.edit).setVisible(true);
    }

    protected void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks for the keyboard even when it was not requested by the user.
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    protected void setSubmitTitle() {
        getToolBarHelper().setRightText("提交", null);
    }

    public void onNavigationClick() {

    }

    public void onEditClick() {

    }

}
