/*
 * Passes media session events to subclasses through a binder stub that holds the callback only
 * weakly. The constructor always creates a WeakCallbackStub and, from API 21 up, also a wrapper
 * around a CallbackHolder. The stub turns metadata, queue, title, extras and volume events into
 * dispatchEvent calls that carry an int code and the event object. Binder death reuses the
 * destroyed code. Once the callback object has been collected, stub events are dropped.
 */
package media.session;

import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.IMediaControllerCallback;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Receives session events. The stub funnels each event that has a code into dispatchEvent, and
 * subclasses override dispatchEvent or the no-op hooks.
 */
public abstract class MediaSessionCallback implements IBinder.DeathRecipient {

    /**
     * Refers back to this object only through a WeakReference, so the stub does not keep the
     * callback alive.
     */
    public IMediaControllerCallback stub;
    /**
     * Null below API 21, because the constructor creates it only on LOLLIPOP and up.
     */
    public Api21CallbackWrapper<CallbackHolder> wrapper;

    /**
     * From API 21 up a wrapper is also kept. The stub is set on every API level.
     */
    public MediaSessionCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.wrapper = new Api21CallbackWrapper<>(new CallbackHolder(this));
        }
        this.stub = new WeakCallbackStub(this);
    }

    /**
     * No code in this class calls these hooks, so a subclass that wants them must call them
     * itself, for example from dispatchEvent.
     */
    public void onPlaybackStateChanged() {}

    public void onMetadataChanged() {}

    public void onQueueChanged() {}

    public void onQueueTitleChanged() {}

    public void onExtrasChanged() {}

    public void onAudioInfoChanged() {}

    public void onSessionDestroyed() {}

    public void onSessionReady() {}

    /**
     * The codes in use: 3 metadata, 4 volume info, 5 queue, 6 title, 7 extras, 8 both onSessionDestroyed() and
     * binder death.
     */
    public void dispatchEvent(int what, Object obj, Bundle data) {}

    @Override
    public void binderDied() {
        dispatchEvent(8, null, null);
    }

    /**
     * Each override reads the reference once into a local and checks that local, so the callback
     * cannot be collected between the check and the call.
     */
    public static class WeakCallbackStub extends IMediaControllerCallback.Stub {

        public final WeakReference<MediaSessionCallback> callbackRef;

        public WeakCallbackStub(MediaSessionCallback callback) {
            callbackRef = new WeakReference<MediaSessionCallback>(callback);
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            MediaSessionCallback callback = callbackRef.get();
            if (callback != null) {
                callback.dispatchEvent(3, metadata, null);
            }
        }

        @Override
        public void onSessionDestroyed() {
            MediaSessionCallback callback = callbackRef.get();
            if (callback != null) {
                callback.dispatchEvent(8, null, null);
            }
        }

        @Override
        public void onQueueTitleChanged(CharSequence title) {
            MediaSessionCallback callback = callbackRef.get();
            if (callback != null) {
                callback.dispatchEvent(6, title, null);
            }
        }

        @Override
        public void onQueueChanged(List<MediaSessionCompat.QueueItem> queue) {
            MediaSessionCallback callback = callbackRef.get();
            if (callback != null) {
                callback.dispatchEvent(5, queue, null);
            }
        }

        @Override
        public void onExtrasChanged(Bundle extras) {
            MediaSessionCallback callback = callbackRef.get();
            if (callback != null) {
                callback.dispatchEvent(7, extras, null);
            }
        }

        @Override
        public void onVolumeInfoChanged(final ParcelableVolumeInfo pvi) {
            MediaSessionCallback callback = callbackRef.get();
            if (callback != null) {
                // The five volume fields are copied into a VolumeInfo. A null argument is passed on as
                // null.
                VolumeInfo info = pvi != null ? new VolumeInfo(pvi.volumeType, pvi.audioStream, pvi.controlType, pvi.maxVolume, pvi.currentVolume) : null;
                callback.dispatchEvent(4, info, null);
            }
        }

        // The session's other events have no code and are not handed on.
        @Override
        public void onEvent(String event, Bundle extras) {}

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {}

        @Override
        public void onRepeatModeChanged(int repeatMode) {}

        @Override
        public void onShuffleModeChangedRemoved(boolean enabled) {}

        @Override
        public void onCaptioningEnabledChanged(boolean enabled) {}

        @Override
        public void onShuffleModeChanged(int shuffleMode) {}

        @Override
        public void onSessionReady() {}
    }

    /**
     * Also holds the callback weakly, so the wrapper kept by the callback does not hold the
     * callback strongly through this holder.
     */
    public static class CallbackHolder implements Api21Callback {

        public final WeakReference<MediaSessionCallback> callbackRef;

        public CallbackHolder(MediaSessionCallback callback) {
            callbackRef = new WeakReference<MediaSessionCallback>(callback);
        }
    }
}
