package media.session;

import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;

import java.util.List;

/**
 * The session's controller callback: the events that a session sends to its controllers.
 */
public interface a_2 {

    void a(MediaMetadataCompat metadata);

    /** The session was destroyed. */
    void T();

    void a(CharSequence title);

    void a(List<MediaSessionCompat.QueueItem> queue);

    void c(Bundle extras);

    void a(ParcelableVolumeInfo info);

    /** The base that a callback stub extends. */
    abstract class a_3 implements a_2 {
    }
}
