// Stand-in for the double-tap player view of the DoubleTapPlayerView library (an AAR): a PlayerView
// that hands each double tap, with its x and the view's width, to the overlay that the layout names
// in app:controllerOverlay.
package com.github.vkay94.dtpv;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.vkay94.dtpv.youtube.YouTubeOverlay;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.R;

public class DoubleTapPlayerView extends PlayerView {

    private final int overlayId;
    private final GestureDetector gestureDetector;
    private YouTubeOverlay overlay;

    public DoubleTapPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DoubleTapPlayerView);
        overlayId = a.getResourceId(R.styleable.DoubleTapPlayerView_controllerOverlay, View.NO_ID);
        a.recycle();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                YouTubeOverlay target = findOverlay();
                if (target != null) {
                    target.onDoubleTap(e.getX(), getWidth());
                }
                return true;
            }
        });
    }

    /** The overlay is a sibling, so it is looked up from the parent on the first double tap. */
    private YouTubeOverlay findOverlay() {
        if (overlay == null && overlayId != View.NO_ID && getParent() instanceof View) {
            overlay = ((View) getParent()).findViewById(overlayId);
        }
        return overlay;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        // Every touch is consumed, but only a double tap is acted on; the library's view also
        // shows or hides the controller on a single tap.
        return true;
    }
}
