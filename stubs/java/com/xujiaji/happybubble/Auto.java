// Stand-in for HappyBubble's Auto (com.xujiaji.happybubble, served by no registry): where a bubble
// may go around the view that was tapped.
package com.xujiaji.happybubble;

public enum Auto {
    /** Above or below the view, on the side with more room. */
    UP_AND_DOWN
}
