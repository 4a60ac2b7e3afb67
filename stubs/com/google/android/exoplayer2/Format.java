// Stand-in for ExoPlayer's Format: the one field the HLS extractor wrapper reads.
package com.google.android.exoplayer2;

public final class Format {

    /** The language of the track. */
    public String language;
}
