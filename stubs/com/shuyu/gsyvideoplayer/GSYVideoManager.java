// Stand-in for GSYVideoPlayer, which no registry serves (the real one plays through native ijkplayer): a player with no decoder that shows the cover and the controls.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Shared playback settings (mute) and the players that have been given a video; releaseAllVideos
 * puts all of them back to their initial state.
 */
public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private final Set<StandardGSYVideoPlayer> players =
            Collections.newSetFromMap(new WeakHashMap<StandardGSYVideoPlayer, Boolean>());
    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public static void releaseAllVideos() {
        List<StandardGSYVideoPlayer> current;
        synchronized (INSTANCE.players) {
            current = new ArrayList<>(INSTANCE.players);
            INSTANCE.players.clear();
        }
        for (StandardGSYVideoPlayer player : current) {
            player.release();
        }
    }

    /**
     * Called by a player when it is given a video.
     */
    public void register(StandardGSYVideoPlayer player) {
        synchronized (players) {
            players.add(player);
        }
    }
}
