// Stand-in for iFlytek MSC's SpeechUtility (vendor speech SDK, served by no registry): starting the
// SDK; the speech service itself is missing here (see SpeechRecognizer).
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private SpeechUtility() {
    }

    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
