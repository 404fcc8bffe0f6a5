package media.session;

import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;

import java.lang.ref.WeakReference;
import java.util.List;

import media.session.a_2;
import media.session.e_2;
import media.session.f_2;
import media.session.g_2;

/**
 * Receives session events. Every stub method funnels into dispatchEvent with an integer code, and
 * subclasses override dispatchEvent or the no-op hooks.
 */
public abstract class MediaSessionCallback implements IBinder.DeathRecipient {

    public a_2 stub;
    public g_2<CallbackHolder> wrapper;

    /**
     * From API 21 up a g_2 wrapper is also kept. The stub is set on every API level.
     */
    public MediaSessionCallback() {
        if (Build.VERSION.SDK_INT >= 21) {
            this.wrapper = new g_2<>(new CallbackHolder(this));
        }
        this.stub = new WeakCallbackStub(this);
    }

    public void onPlaybackStateChanged() {}

    public void onMetadataChanged() {}

    public void onQueueChanged() {}

    public void onQueueTitleChanged() {}

    public void onExtrasChanged() {}

    public void onAudioInfoChanged() {}

    public void onSessionDestroyed() {}

    public void onSessionReady() {}

    /**
     * The codes in use: 3 metadata, 4 volume info, 5 queue, 6 title, 7 extras, 8 both T() and
     * binder death.
     */
    public void dispatchEvent(int what, Object obj, Bundle data) {}

    @Override
    public void binderDied() {
        dispatchEvent(8, null, null);
    }

    /**
     * The callback is held weakly so this stub does not keep it reachable. Once the callback is
     * collected, incoming calls are silently dropped.
     */
    public static class WeakCallbackStub extends a_2.a_3 {

        public final WeakReference<MediaSessionCallback> callbackRef;

        public WeakCallbackStub(MediaSessionCallback callback) {
            callbackRef = new WeakReference<MediaSessionCallback>(callback);
        }

        @Override
        public void a(MediaMetadataCompat metadata) {
            MediaSessionCallback callback = callbackRef.get();
            if (callback != null) {
                callback.dispatchEvent(3, metadata, null);
            }
        }

        @Override
        public void T() {
            MediaSessionCallback callback = callbackRef.get();
            if (callback != null) {
                callback.dispatchEvent(8, null, null);
            }
        }

        @Override
        public void a(CharSequence title) {
            MediaSessionCallback callback = callbackRef.get();
            if (callback != null) {
                callback.dispatchEvent(6, title, null);
            }
        }

        @Override
        public void a(List<MediaSessionCompat.QueueItem> queue) {
            MediaSessionCallback callback = callbackRef.get();
            if (callback != null) {
                callback.dispatchEvent(5, queue, null);
            }
        }

        @Override
        public void c(Bundle extras) {
            MediaSessionCallback callback = callbackRef.get();
            if (callback != null) {
                callback.dispatchEvent(7, extras, null);
            }
        }

        @Override
        public void a(final ParcelableVolumeInfo pvi) {
            MediaSessionCallback callback = callbackRef.get();
            if (callback != null) {
                // The five volume fields are copied into an e_2. A null argument is passed on as
                // null.
                e_2 info = pvi != null ? new e_2(pvi.volumeType, pvi.audioStream, pvi.controlType, pvi.maxVolume, pvi.currentVolume) : null;
                callback.dispatchEvent(4, info, null);
            }
        }
    }

    public static class CallbackHolder implements f_2 {

        public final WeakReference<MediaSessionCallback> callbackRef;

        public CallbackHolder(MediaSessionCallback callback) {
            callbackRef = new WeakReference<MediaSessionCallback>(callback);
        }
    }
}
