/*
 * Tracks which callers have prepared and enabled a media source, and drives the subclass hooks
 * from that. The first prepareSource fixes the playback looper and calls prepareSourceInternal.
 * setTimeline stores the timeline and pushes it to each caller. The last releaseSource clears all
 * state and calls releaseSourceInternal. onEnabled and onDisabled fire only when the enabled set
 * switches between empty and non-empty.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class BaseMediaSource implements MediaSource {

	public Looper playbackLooper;
	public Timeline timeline;

	public final ArrayList<MediaSourceCaller> callbacks = new ArrayList<>(1);
	/**
	 * The callers that are currently enabled. Whether this set is empty decides when onEnabled and
	 * onDisabled run.
	 */
	public final HashSet<MediaSourceCaller> enabledCallbacks = new HashSet<>(1);
	public final MediaSourceEventListener.EventDispatcher eventDispatcher = new MediaSourceEventListener.EventDispatcher();
	public final DrmSessionEventListener.EventDispatcher drmEventDispatcher = new DrmSessionEventListener.EventDispatcher();

	@Override
	public final void addEventListener(Handler handler, MediaSourceEventListener eventListener) {
		Preconditions.checkNotNull(handler);
		Preconditions.checkNotNull(eventListener);
		eventDispatcher.addEventListener(handler, eventListener);
	}

	@Override
	public final void prepareSource(MediaSourceCaller sourceListener, TransferListener mediaTransferListener) {
		Looper looper = Looper.myLooper();
		// The source may be prepared on only one looper at a time, so a caller on a different
		// looper fails this check.
		Preconditions.checkArgument(playbackLooper == null || playbackLooper == looper);
		Timeline timeline = this.timeline;
		callbacks.add(sourceListener);
		// Only the first caller starts preparation. It is enabled directly, so onEnabled is not
		// called for it. A later caller gets the timeline at once if one exists; otherwise it
		// waits for setTimeline.
		if (playbackLooper == null) {
			playbackLooper = looper;
			enabledCallbacks.add(sourceListener);
			prepareSourceInternal(mediaTransferListener);
		} else if (timeline != null) {
			enableSource(sourceListener);
			sourceListener.onSourceInfoRefreshed(this, timeline);
		}
	}

	public abstract void prepareSourceInternal(TransferListener mediaTransferListener);

	@Override
	public final void disableSource(MediaSourceCaller sourceListener) {
		// The hook fires only on a change from non-empty to empty. Removing an unknown caller, or
		// disabling with the set already empty, does nothing.
		boolean isDisabled = !enabledCallbacks.isEmpty();
		enabledCallbacks.remove(sourceListener);
		if (isDisabled && enabledCallbacks.isEmpty()) {
			onDisabled();
		}
	}

	@Override
	public final void addDrmEventListener(Handler handler, DrmSessionEventListener drmEventListener) {
		Preconditions.checkNotNull(handler);
		Preconditions.checkNotNull(drmEventListener);
		drmEventDispatcher.addEventListener(handler, drmEventListener);
	}

	@Override
	public final void releaseSource(MediaSourceCaller sourceListener) {
		callbacks.remove(sourceListener);
		// Once the last caller leaves, all state is reset, so the source can be prepared again,
		// even on another looper.
		if (callbacks.isEmpty()) {
			playbackLooper = null;
			timeline = null;
			enabledCallbacks.clear();
			releaseSourceInternal();
		} else {
			disableSource(sourceListener);
		}
	}

	public abstract void releaseSourceInternal();

	@Override
	public final void removeEventListener(MediaSourceEventListener eventListener) {
		eventDispatcher.removeEventListener(eventListener);
	}

	@Override
	public final void removeDrmEventListener(DrmSessionEventListener eventListener) {
		drmEventDispatcher.removeEventListener(eventListener);
	}

	@Override
	public boolean isSingleWindow() {
		return MediaSourceDefaults.isSingleWindow(this);
	}

	@Override
	public final void enableSource(MediaSourceCaller sourceListener) {
		// Enabling requires an earlier prepareSource. For example, enabling A runs onEnabled,
		// enabling B runs nothing, disabling A runs nothing, and disabling B runs onDisabled.
		Preconditions.checkNotNull(playbackLooper);
		boolean wasDisabled = enabledCallbacks.isEmpty();
		enabledCallbacks.add(sourceListener);
		if (wasDisabled) {
			onEnabled();
		}
	}

	public void onEnabled() {
	}

	public void onDisabled() {
	}

	public final boolean hasEnabledCallbacks() {
		return !enabledCallbacks.isEmpty();
	}

	public final DrmSessionEventListener.EventDispatcher createDrmEventDispatcher(int windowIndex, MediaPeriodId mediaPeriodId) {
		return drmEventDispatcher.withParameters(windowIndex, mediaPeriodId);
	}

	public final DrmSessionEventListener.EventDispatcher createDrmEventDispatcherForPeriod(MediaPeriodId mediaPeriodId) {
		return drmEventDispatcher.withParameters(0, mediaPeriodId);
	}

	@Override
	public Timeline getInitialTimeline() {
		return MediaSourceDefaults.getInitialTimeline(this);
	}

	/**
	 * The window index is fixed at 0, and mediaPeriodId must be non-null.
	 */
	public final MediaSourceEventListener.EventDispatcher createEventDispatcher(MediaPeriodId mediaPeriodId, long mediaTimeOffsetMs) {
		Preconditions.checkNotNull(mediaPeriodId);
		return eventDispatcher.withParameters(0, mediaPeriodId, mediaTimeOffsetMs);
	}

	public final MediaSourceEventListener.EventDispatcher createEventDispatcherForWindow(int windowIndex, MediaPeriodId mediaPeriodId, long windowDefaultPosition) {
		return eventDispatcher.withParameters(windowIndex, mediaPeriodId, windowDefaultPosition);
	}

	public final MediaSourceEventListener.EventDispatcher createEventDispatcherForPeriod(MediaPeriodId mediaPeriodId) {
		return eventDispatcher.withParameters(0, mediaPeriodId, 0L);
	}

	/**
	 * Disabled callers are notified too, because the loop covers every prepared caller.
	 */
	public final void setTimeline(Timeline timeline) {
		this.timeline = timeline;
		for (MediaSourceCaller callback : callbacks) {
			callback.onSourceInfoRefreshed(this, timeline);
		}
	}

}
