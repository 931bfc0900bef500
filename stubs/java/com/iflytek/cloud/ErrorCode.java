// Stand-in for iFlytek MSC's ErrorCode (vendor speech SDK, served by no registry): the codes that the
// recognizer returns.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** The speech engine is not installed here. */
    public static final int ERROR_ENGINE_NOT_SUPPORTED = 22002;
}
