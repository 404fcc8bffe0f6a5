/* Stand-in for the Google Mobile Ads SDK, which is not served: no ad server exists here. */
package k2;

import android.content.Context;

import h1.d_2;
import r1.c_2;

/**
 * The rewarded video ad. With no screen to play it on, a shown video runs to its end at once:
 * it opens, starts, rewards, completes and closes.
 */
public class af implements r1.b_2 {
    private c_2 listener;
    private boolean loaded;
    private boolean destroyed;

    public void a(c_2 listener) {
        this.listener = listener;
    }

    /**
     * The ad unit id is ignored here; the SDK loads a video for that unit.
     */
    public void a(String adUnitId, d_2 request) {
        d_2.answer(() -> destroyed, () -> {
            loaded = true;
            listener.C();
        }, () -> listener.c(3));
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
        if (loaded && !destroyed) {
            loaded = false;
            listener.D();
            listener.I();
            listener.a(new xe());
            listener.onRewardedVideoCompleted();
            listener.A();
        }
    }

    public void a(Context context) {
        destroyed = true;
    }

    public void b(Context context) {
    }

    public void c(Context context) {
    }
}
