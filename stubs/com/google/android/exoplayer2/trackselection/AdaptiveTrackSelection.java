// Stand-in for ExoPlayer's adaptive track selection; its Factory is handed to
// DefaultTrackSelector. No tracks are selected here (type only).
package com.google.android.exoplayer2.trackselection;

public final class AdaptiveTrackSelection {

    private AdaptiveTrackSelection() {
    }

    public static final class Factory {
    }
}
