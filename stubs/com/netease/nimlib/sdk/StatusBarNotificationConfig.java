// Stand-in for the Qiyu (NetEase) customer-service SDK, which no registry serves: answers as the service does when no agent can be reached.
package com.netease.nimlib.sdk;

/**
 * How new customer-service messages would be announced in the status bar. No messages arrive
 * through this stand-in, so the defaults are never used.
 */
public class StatusBarNotificationConfig {
}
