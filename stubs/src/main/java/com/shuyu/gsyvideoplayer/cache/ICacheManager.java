// Stand-in for GSYVideoPlayer's ICacheManager (the library is not served): decides what source a
// player opens for a video url, so that a cached copy can stand in for the network.
package com.shuyu.gsyvideoplayer.cache;

import android.content.Context;

public interface ICacheManager {

    /** The source to open for url: a local path or the url itself. */
    String doCacheLogic(Context context, String url, boolean cacheWithPlay);
}
