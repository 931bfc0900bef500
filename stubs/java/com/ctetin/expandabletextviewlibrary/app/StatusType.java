// Stand-in for ExpandableTextView's StatusType (com.ctetin.expandabletextviewlibrary, served by no
// registry): whether the text is shown whole or cut short.
package com.ctetin.expandabletextviewlibrary.app;

public enum StatusType {
    STATUS_EXPAND,
    STATUS_CONTRACT
}
