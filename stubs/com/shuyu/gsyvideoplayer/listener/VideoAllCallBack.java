// Stand-in for GSYVideoPlayer, which no registry serves (the real one plays through native ijkplayer): a player with no decoder that shows the cover and the controls.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Hears a player's playback events. Nothing plays without a decoder, so it is never called.
 */
public interface VideoAllCallBack {
}
