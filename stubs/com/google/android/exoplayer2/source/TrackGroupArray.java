// Stand-in for ExoPlayer's TrackGroupArray: the track groups of a source (type only: the player
// stand-in reads no media, so it reports none).
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
