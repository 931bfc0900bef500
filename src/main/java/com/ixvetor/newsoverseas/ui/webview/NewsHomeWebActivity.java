/*
 * Reuses the shared web screen unchanged under its own activity class.
 */
package com.ixvetor.newsoverseas.ui.webview;

public class NewsHomeWebActivity extends WebActivity {
}
