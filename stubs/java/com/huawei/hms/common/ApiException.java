// Stand-in for Huawei HMS's ApiException (vendor SDK, served by no registry): an HMS call that failed.
package com.huawei.hms.common;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
