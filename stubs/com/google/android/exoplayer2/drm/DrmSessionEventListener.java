// Stand-in for ExoPlayer's DrmSessionEventListener: no DRM session exists here, so it has no
// events; its dispatcher keeps the listeners a media source is given.
package com.google.android.exoplayer2.drm;

import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.MediaSource;

public interface DrmSessionEventListener {

    final class EventDispatcher {
        private final List<DrmSessionEventListener> listeners;

        public EventDispatcher() {
            this(new CopyOnWriteArrayList<>());
        }

        private EventDispatcher(List<DrmSessionEventListener> listeners) {
            this.listeners = listeners;
        }

        /** Shares this dispatcher's listeners; with no DRM events there is nothing to tag. */
        public EventDispatcher withParameters(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            return new EventDispatcher(listeners);
        }

        /**
         * The handler is ignored; ExoPlayer's dispatcher keeps it to deliver each event on that
         * handler's thread.
         */
        public void addEventListener(Handler handler, DrmSessionEventListener eventListener) {
            listeners.add(eventListener);
        }

        public void removeEventListener(DrmSessionEventListener eventListener) {
            listeners.remove(eventListener);
        }
    }
}
