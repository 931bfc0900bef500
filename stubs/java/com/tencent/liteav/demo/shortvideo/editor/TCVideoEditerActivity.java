// Stand-in for Tencent LiteAV's video editor screen (vendor short-video SDK, served by no registry).
// The editor is missing here: the screen says so and closes, and no edited video (VideoEvent) is
// posted.
package com.tencent.liteav.demo.shortvideo.editor;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

public class TCVideoEditerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "Video editor is not available", Toast.LENGTH_LONG).show();
        finish();
    }
}
