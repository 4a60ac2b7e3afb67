// Stand-in for the double-tap seek overlay of the DoubleTapPlayerView library (an AAR): a plain
// view that keeps its animation listener (F; b.c at the start, b.a at the end) and its player (G).
package com.github.vkay94.dtpv.youtube;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.SimpleExoPlayer;

public class YouTubeOverlay extends FrameLayout {

    private b performListener;
    private SimpleExoPlayer player;

    public YouTubeOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void F(b performListener) {
        this.performListener = performListener;
    }

    public void G(SimpleExoPlayer player) {
        this.player = player;
    }

    public interface b {
        void a();

        void c();
    }
}
