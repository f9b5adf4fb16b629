// Stand-in for GSYVideoPlayer's SystemPlayerManager (the library is not served): the player kernel
// built on android.media.MediaPlayer.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

/**
 * Unlike the library's SystemPlayerManager, this one has no speed, mute or buffered-percentage
 * calls; it only prepares, plays, pauses, seeks and releases, and it reports through a Listener.
 */
public class SystemPlayerManager implements IPlayerManager {

    private MediaPlayer mediaPlayer;
    private boolean prepared;

    @Override
    public void prepare(Context context, String source, Listener listener) throws Exception {
        release();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build());
        player.setOnPreparedListener(mp -> {
            prepared = true;
            listener.onPrepared();
        });
        player.setOnCompletionListener(mp -> listener.onCompletion());
        player.setOnErrorListener((mp, what, extra) -> {
            listener.onError(what, extra);
            return true;
        });
        player.setOnVideoSizeChangedListener((mp, w, h) -> listener.onVideoSizeChanged(w, h));
        player.setOnBufferingUpdateListener((mp, percent) -> listener.onBufferingUpdate(percent));
        if (source.startsWith("/")) {
            player.setDataSource(source);
        } else {
            player.setDataSource(context, Uri.parse(source));
        }
        player.prepareAsync();
    }

    @Override
    public void setSurface(Surface surface) {
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    @Override
    public void start() {
        if (prepared) mediaPlayer.start();
    }

    @Override
    public void pause() {
        if (prepared && mediaPlayer.isPlaying()) mediaPlayer.pause();
    }

    @Override
    public void seekTo(long position) {
        if (prepared) mediaPlayer.seekTo((int) position);
    }

    @Override
    public long getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    @Override
    public void release() {
        prepared = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
