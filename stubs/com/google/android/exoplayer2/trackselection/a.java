// Stand-in for ExoPlayer's adaptive track selection; b is its factory, handed to
// DefaultTrackSelector. No tracks are selected here (type only).
package com.google.android.exoplayer2.trackselection;

public final class a {

    private a() {
    }

    public static final class b {
    }
}
