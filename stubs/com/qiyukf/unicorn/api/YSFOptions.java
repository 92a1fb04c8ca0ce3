// Stand-in for the Qiyu (NetEase) customer-service SDK, which no registry serves: answers as the service does when no agent can be reached.
package com.qiyukf.unicorn.api;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

public class YSFOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public UnicornGifImageLoader gifImageLoader;
    public boolean logSwitch;
}
