// Stand-in for the Qiyu (NetEase) customer-service SDK, which no registry serves: answers as the service does when no agent can be reached.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
}
