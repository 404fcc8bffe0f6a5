/*
 * Checks how MediaSessionCallback.WeakCallbackStub turns session events into dispatchEvent calls:
 * a Recorder subclass logs each event's code and object, and each test drives the stub directly,
 * then compares the log. The stub reaches its callback only through the weak callbackRef, so the
 * last test drops every strong reference, forces collection and checks that later calls record
 * nothing.
 */
package media.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaSessionCallbackTest {

    /** Records each event as its code and object. */
    static class Recorder extends MediaSessionCallback {
        final List<Object[]> events;

        Recorder(List<Object[]> events) {
            this.events = events;
        }

        @Override
        public void dispatchEvent(int what, Object obj, Bundle data) {
            // The Bundle is left out; the tests check only the code and the object.
            events.add(new Object[]{what, obj});
        }
    }

    @Test
    public void stubDispatchesEachSessionEventAsItsCode() {
        List<Object[]> events = new ArrayList<>();
        Recorder callback = new Recorder(events);
        MediaSessionCallback.WeakCallbackStub stub = new MediaSessionCallback.WeakCallbackStub(callback);
        MediaMetadataCompat metadata = new MediaMetadataCompat.Builder().build();
        List<MediaSessionCompat.QueueItem> queue = Collections.emptyList();
        Bundle extras = new Bundle();

        stub.onMetadataChanged(metadata);
        // A null volume info is still dispatched, as code 4 with a null object, rather than
        // skipped.
        stub.onVolumeInfoChanged(new ParcelableVolumeInfo(1, 2, 3, 4, 5));
        stub.onVolumeInfoChanged(null);
        stub.onQueueChanged(queue);
        stub.onQueueTitleChanged("Queue title");
        stub.onExtrasChanged(extras);
        stub.onSessionDestroyed();
        callback.binderDied();

        // Codes in call order: metadata 3, volume 4 twice, queue 5, queue title 6, extras 7, and 8
        // from both onSessionDestroyed and binderDied.
        Object[][] expected = {{3, metadata}, {4, null}, {4, null}, {5, queue}, {6, "Queue title"},
                {7, extras}, {8, null}, {8, null}};
        assertEquals(expected.length, events.size());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], events.get(i)[0]);
            // Entry 1 holds a VolumeInfo made from the parcelable, so identity cannot match; its
            // fields are checked below instead.
            if (i != 1) {
                assertSame(expected[i][1], events.get(i)[1]);
            }
        }
        VolumeInfo info = (VolumeInfo) events.get(1)[1];
        assertEquals(1, info.volumeType);
        assertEquals(2, info.audioStream);
        assertEquals(3, info.controlType);
        assertEquals(4, info.maxVolume);
        assertEquals(5, info.currentVolume);
    }

    @Test
    public void newCallbackHasAStubThatDeliversEvents() throws Exception {
        List<Object[]> events = new ArrayList<>();
        Recorder callback = new Recorder(events);
        // The constructor alone must have built the stub, since nothing else runs before this
        // event.
        callback.stub.onSessionDestroyed();
        assertEquals(1, events.size());
        assertEquals(8, events.get(0)[0]);
        // The wrapper's callback holds a weak reference back to this same Recorder.
        assertSame(callback, callback.wrapper.callback.callbackRef.get());
    }

    @Test
    public void stubDropsCallsOnceCallbackIsCollected() {
        List<Object[]> events = new ArrayList<>();
        // Created inline so that nothing but the stub's weak reference can reach the Recorder.
        MediaSessionCallback.WeakCallbackStub stub =
                new MediaSessionCallback.WeakCallbackStub(new Recorder(events));
        // System.gc() is only a request, so it is repeated up to 20 times, stopping once the
        // reference clears.
        for (int i = 0; i < 20 && stub.callbackRef.get() != null; i++) {
            System.gc();
        }
        assertNull(stub.callbackRef.get());
        stub.onQueueTitleChanged("Queue title");
        stub.onSessionDestroyed();
        assertTrue(events.isEmpty());
    }
}
