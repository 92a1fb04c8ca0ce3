// Stand-in for the ShanYan (Chuanglan) one-tap sign-in SDK, which no registry serves: answers as the service does when one-tap sign-in is not available.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
