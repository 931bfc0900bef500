// Stand-in for Tencent LiteAV's TCVideoFileInfo (vendor short-video module, served by no registry):
// the video file handed to the editor.
package com.tencent.liteav.demo.shortvideo.choose;

import java.io.Serializable;

public class TCVideoFileInfo implements Serializable {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
