// Stand-in for GSYVideoPlayer's VideoAllCallBack (the library is not served): what a player
// reports about its video, each empty by default.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    /** The video is prepared and starts playing. */
    default void onPrepared(String url, Object... objects) {
    }

    /** The video played to its end. */
    default void onAutoComplete(String url, Object... objects) {
    }

    /** The video could not be opened or broke off while playing. */
    default void onPlayError(String url, Object... objects) {
    }
}
