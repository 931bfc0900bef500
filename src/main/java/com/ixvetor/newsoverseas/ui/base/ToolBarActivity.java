/*
 * Wraps each layout set by resource id in an ActionBarViewGroup, makes that group the content
 * view, then builds a ToolbarHolder around it, using the subclass's showsActionBar choice.
 */
package com.ixvetor.newsoverseas.ui.base;

import com.ixvetor.libs.base.ui.ActionBarViewGroup;

import app.toolbar.ToolbarHolder;

public abstract class ToolBarActivity extends BaseActivity {

	private ActionBarViewGroup actionBar;
	private ToolbarHolder toolBarHelper;

	public ToolbarHolder getToolBarHelper() {
		return toolBarHelper;
	}
	
	/** Flag handed to the toolbar holder when the content view is set. */
	protected boolean showsActionBar(){
		return false;
	}
	
	@Override
	public void setContentView(int layoutResID) {
		actionBar = new ActionBarViewGroup(currentActivity, layoutResID);
		setContentView(actionBar);
		// Created only here, so getToolBarHelper returns null until setContentView(int) has run.
		toolBarHelper = new ToolbarHolder(actionBar, this, showsActionBar());
	}
}
