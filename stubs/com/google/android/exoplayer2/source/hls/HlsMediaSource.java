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

        /** No chunks are prepared here, so it changes nothing. */
        public Factory setAllowChunklessPreparation(boolean allowChunklessPreparation) {
            return this;
        }

        public HlsMediaSource createMediaSource(MediaItem mediaItem) {
            return new HlsMediaSource(mediaItem.uri, dataSourceFactory);
        }
    }
}
