// Stand-in for ExoPlayer's SimpleExoPlayer. It decodes and draws nothing: it prepares the media
// source, which opens its URI, and reports buffering (2), then ready (3) or an
// ExoPlaybackException and idle (1), to its listeners on the main looper. It keeps the position a
// seek sets (never below 0).
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<EventLogger> analyticsListeners = new CopyOnWriteArrayList<>();
    private MediaSource mediaSource;
    private final MediaSourceCaller sourceListener = (source, timeline) -> {
        if (source == mediaSource) {
            setState(3);
        }
    };
    private boolean playWhenReady;
    private int state = 1;
    private long positionMs;

    public static final class Builder {

        public Builder(Context context) {
        }

        /** The stand-in has no tracks, so the selector is not used. */
        public Builder setTrackSelector(DefaultTrackSelector trackSelector) {
            return this;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void addAnalyticsListener(EventLogger listener) {
        analyticsListeners.add(listener);
    }

    /** Replaces the current source with this one and prepares it. */
    public void prepare(MediaSource source) {
        releaseSource();
        mediaSource = source;
        setState(2);
        source.addEventListener(handler, (windowIndex, mediaPeriodId, error) -> {
            if (source == mediaSource) {
                fail(error);
            }
        });
        source.prepareSource(sourceListener, null);
    }

    /**
     * Only stored: unlike ExoPlayer, changing this reports no event to listeners and starts
     * nothing, since nothing is played.
     */
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void seekTo(long positionMs) {
        this.positionMs = Math.max(0, positionMs);
    }

    /**
     * Stays where the last seek put it, unlike ExoPlayer, whose position advances during playback;
     * the state here also never reaches ended (4).
     */
    public long getCurrentPosition() {
        return positionMs;
    }

    public int getPlaybackState() {
        return state;
    }

    public void stop() {
        releaseSource();
        setState(1);
    }

    public void release() {
        stop();
        listeners.clear();
        analyticsListeners.clear();
    }

    private void releaseSource() {
        if (mediaSource != null) {
            mediaSource.releaseSource(sourceListener);
            mediaSource = null;
        }
    }

    private void fail(IOException cause) {
        ExoPlaybackException error = new ExoPlaybackException(cause);
        for (Player.EventListener listener : listeners) {
            listener.onPlayerError(error);
        }
        setState(1);
    }

    /** Reports a changed state after the current main-thread work, so listeners added meanwhile get it. */
    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        handler.post(() -> {
            // Player listeners hear a change only through onPlayerStateChanged; unlike ExoPlayer,
            // onPlaybackStateChanged and onIsPlayingChanged are never called on them.
            for (Player.EventListener listener : listeners) {
                listener.onPlayerStateChanged(playWhenReady, newState);
            }
            for (EventLogger listener : analyticsListeners) {
                listener.onPlaybackStateChanged(newState);
            }
        });
    }
}
