// Stand-in for the Alibaba Baichuan Taobao sign-in SDK, which no registry serves: answers as the service does when sign-in is not available.
package com.alibaba.alibcprotocol.callback;

public interface AlibcLoginCallback {

    void onSuccess(String openId, String userNick);

    void onFailure(int code, String msg);
}
