// Stand-in for GSYVideoPlayer's IPlayerManager (the library is not served): the player kernel a
// GSYVideoManager drives; PlayerFactory makes one of the class set there.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.view.Surface;

public interface IPlayerManager {

    /** What the kernel reports; called on the thread that prepared it. */
    interface Listener {
        void onPrepared();

        void onCompletion();

        void onError(int what, int extra);

        void onVideoSizeChanged(int width, int height);

        void onBufferingUpdate(int percent);
    }

    /** Opens the source (an url or a local path) and prepares it without blocking. */
    void prepare(Context context, String source, Listener listener) throws Exception;

    void setSurface(Surface surface);

    void start();

    void pause();

    void seekTo(long position);

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    void release();
}
