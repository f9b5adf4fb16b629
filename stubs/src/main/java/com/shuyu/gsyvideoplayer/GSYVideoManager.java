// Stand-in for GSYVideoPlayer's GSYVideoManager (the library is not served): the one player kernel
// of the process. A player view that starts a video takes it over, and the view that played
// before is told it lost it.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

public class GSYVideoManager {

    /** A view that plays through the manager. */
    public interface Owner extends IPlayerManager.Listener {
        /** The kernel was released or handed to another view. */
        void onReleased();
    }

    private static GSYVideoManager instance;

    private IPlayerManager player;
    private Owner owner;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) instance = new GSYVideoManager();
        return instance;
    }

    /** Stops and releases whatever plays, in every view. */
    public static void releaseAllVideos() {
        instance().release();
    }

    /**
     * Prepares url for owner with the kernel and cache manager the factories name now. Throws
     * when the source can not be opened.
     */
    public IPlayerManager prepare(Context context, String url, boolean cacheWithPlay, Owner owner)
            throws Exception {
        release();
        this.owner = owner;
        player = PlayerFactory.getPlayManager();
        String source = CacheFactory.getCacheManager().doCacheLogic(context, url, cacheWithPlay);
        player.prepare(context, source, owner);
        return player;
    }

    /** The kernel if owner holds it, else null. */
    public IPlayerManager playerOf(Owner owner) {
        return this.owner == owner ? player : null;
    }

    /** Releases the kernel if owner holds it. */
    public void releaseFor(Owner owner) {
        if (this.owner == owner) release();
    }

    private void release() {
        Owner previous = owner;
        owner = null;
        if (player != null) {
            player.release();
            player = null;
        }
        if (previous != null) previous.onReleased();
    }
}
