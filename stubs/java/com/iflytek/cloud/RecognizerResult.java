// Stand-in for iFlytek MSC's RecognizerResult (vendor speech SDK, served by no registry): the text of
// one dictation result, in the result type asked for.
package com.iflytek.cloud;

public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
