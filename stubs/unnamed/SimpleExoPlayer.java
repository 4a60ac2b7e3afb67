// Stand-in for ExoPlayer's SimpleExoPlayer (minified names as called: f1 prepare, x set play when
// ready, h get play when ready, A playback state, j0 stop, h1 release, m add listener, P0 add
// analytics listener; Builder.A set track selector, z build). It decodes and draws nothing: it
// prepares the media source, which opens its URI, and reports buffering (2), then ready (3) or an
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
    private final List<Player.e> listeners = new CopyOnWriteArrayList<>();
    private final List<DebugListener> analyticsListeners = new CopyOnWriteArrayList<>();
    private MediaSource mediaSource;
    private final SourceListener sourceListener = (source, timeline) -> {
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
        public Builder A(DefaultTrackSelector trackSelector) {
            return this;
        }

        public SimpleExoPlayer z() {
            return new SimpleExoPlayer();
        }
    }

    public void m(Player.e listener) {
        listeners.add(listener);
    }

    public void P0(DebugListener listener) {
        analyticsListeners.add(listener);
    }

    /** Replaces the current source with this one and prepares it. */
    public void f1(MediaSource source) {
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

    public void x(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean h() {
        return playWhenReady;
    }

    public void seekTo(long positionMs) {
        this.positionMs = Math.max(0, positionMs);
    }

    public long getCurrentPosition() {
        return positionMs;
    }

    public int A() {
        return state;
    }

    public void j0() {
        releaseSource();
        setState(1);
    }

    public void h1() {
        j0();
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
        for (Player.e listener : listeners) {
            listener.e(error);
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
            for (Player.e listener : listeners) {
                listener.M(playWhenReady, newState);
            }
            for (DebugListener listener : analyticsListeners) {
                listener.onPlaybackStateChanged(newState);
            }
        });
    }
}
