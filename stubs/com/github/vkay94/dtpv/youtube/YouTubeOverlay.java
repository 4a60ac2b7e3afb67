// Stand-in for the double-tap seek overlay of the DoubleTapPlayerView library (an AAR): a plain
// view that keeps its animation listener and its player. A double tap calls onAnimationStart,
// seeks 10 s back (left half) or forward (right half), and calls onAnimationEnd once the animation
// time has passed.
package com.github.vkay94.dtpv.youtube;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.SimpleExoPlayer;

public class YouTubeOverlay extends FrameLayout {

    private static final long SEEK_MS = 10_000;
    private static final long ANIMATION_MS = 650;

    private PerformListener performListener;
    private SimpleExoPlayer player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable end = () -> {
        if (performListener != null) {
            performListener.onAnimationEnd();
        }
    };

    public YouTubeOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void performListener(PerformListener performListener) {
        this.performListener = performListener;
    }

    public void player(SimpleExoPlayer player) {
        this.player = player;
    }

    /** A double tap at x on a player view of this width; a later tap restarts the animation time. */
    public void onDoubleTap(float x, int width) {
        if (performListener != null) {
            performListener.onAnimationStart();
        }
        if (player != null) {
            // The position is not kept within 0 and the duration as the library's overlay keeps
            // it: at 4 s a left double tap asks for -6000 ms.
            player.seekTo(player.getCurrentPosition() + (x < width / 2f ? -SEEK_MS : SEEK_MS));
        }
        handler.removeCallbacks(end);
        handler.postDelayed(end, ANIMATION_MS);
    }

    public interface PerformListener {
        void onAnimationEnd();

        void onAnimationStart();
    }
}
