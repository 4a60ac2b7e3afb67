// Stand-in for ExoPlayer's HlsMediaSource: opens the HLS playlist URI through its data source
// factory; it parses no playlist.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import unnamed.DefaultDataSourceFactory;
import unnamed.MediaItem;
import unnamed.UriMediaSource;

public final class HlsMediaSource extends UriMediaSource {

    HlsMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory) {
        super(uri, dataSourceFactory);
    }

    public static final class Factory {
        private final DefaultDataSourceFactory dataSourceFactory;

        public Factory(DefaultDataSourceFactory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        /** setAllowChunklessPreparation: no chunks are prepared here, so it changes nothing. */
        public Factory b(boolean allowChunklessPreparation) {
            return this;
        }

        /** createMediaSource. */
        public HlsMediaSource a(MediaItem mediaItem) {
            return new HlsMediaSource(mediaItem.uri, dataSourceFactory);
        }
    }
}
