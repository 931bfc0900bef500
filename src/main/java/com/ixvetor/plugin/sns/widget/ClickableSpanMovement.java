package com.ixvetor.plugin.sns.widget;

/**
 * Makes the clickable spans of a text view (names, links, agreements) react to taps: the sns
 * module's link movement, which takes a press held over 500 ms as no tap.
 */
public class ClickableSpanMovement extends LinkHitTextView.DebouncedLinkMovementMethod {
}
