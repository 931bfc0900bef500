// Stand-in for iFlytek MSC's SpeechError (vendor speech SDK, served by no registry): why a dictation
// session ended without a result.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
