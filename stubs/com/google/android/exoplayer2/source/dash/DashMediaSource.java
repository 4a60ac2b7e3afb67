// Stand-in for ExoPlayer's DashMediaSource: opens the DASH manifest URI through its data source
// factory; it parses no manifest.
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;

import unnamed.DefaultDataSourceFactory;
import unnamed.MediaItem;
import unnamed.UriMediaSource;

public final class DashMediaSource extends UriMediaSource {

    DashMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory) {
        super(uri, dataSourceFactory);
    }

    public static final class Factory {
        private final DefaultDataSourceFactory dataSourceFactory;

        public Factory(DefaultDataSourceFactory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public DashMediaSource createMediaSource(MediaItem mediaItem) {
            return new DashMediaSource(mediaItem.uri, dataSourceFactory);
        }
    }
}
