// Stand-in for iFlytek MSC's InitListener (vendor speech SDK, served by no registry).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
