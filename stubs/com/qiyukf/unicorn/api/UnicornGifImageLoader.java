// Stand-in for the Qiyu (NetEase) customer-service SDK, which no registry serves: answers as the service does when no agent can be reached.
package com.qiyukf.unicorn.api;

/**
 * The app's GIF loader for the chat screen. The stand-in shows no chat screen, so it never asks
 * the loader for an image.
 */
public interface UnicornGifImageLoader {
}
