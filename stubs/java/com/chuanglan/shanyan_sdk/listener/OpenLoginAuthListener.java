// Stand-in for the ShanYan one-click sign-in SDK's OpenLoginAuthListener (vendor SDK, served by no
// registry): whether the operator's sign-in page opened (code 1000) or not.
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
