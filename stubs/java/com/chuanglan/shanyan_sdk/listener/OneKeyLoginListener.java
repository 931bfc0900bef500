// Stand-in for the ShanYan one-click sign-in SDK's OneKeyLoginListener (vendor SDK, served by no
// registry): the outcome of a sign-in on the operator's page, with its token.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
