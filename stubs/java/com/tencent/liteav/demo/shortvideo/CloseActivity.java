// Stand-in for Tencent LiteAV's CloseActivity event (vendor short-video module, served by no
// registry): the editor's request, on the event bus, that the screens behind it close.
package com.tencent.liteav.demo.shortvideo;

public class CloseActivity {
}
