// Stand-in for RichText's link click callback (com.zzhoujay.richtext, served by no registry): told of
// a tapped link; true when it handled the link, false to have it opened.
package com.zzhoujay.richtext.callback;

public interface LinkClickCallback {
    boolean onLinkClick(String url);
}
