package com.ixleria.klibrary.ui.android.library;

import com.ixvetor.libs.IxvetorApplication;

/**
 * The reader module's Application, base of the app's CyApplication. It adds nothing of its own to
 * the app's base, which hands the running instance to code that has no context at hand.
 */
public class ZLAndroidApplication extends IxvetorApplication {
}
