/* Stand-in for the Google Mobile Ads SDK, which is not served: no ad server exists here. */
package h1;

import android.content.Context;

/** The interstitial ad. With no screen to show it on, a shown ad closes at once. */
public class h_2 {
    /** The SDK's internal ad that loads and shows; here the interstitial itself. */
    public final h_2 a = this;
    private b_2 listener;
    private boolean loaded;

    public h_2(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public boolean a() {
        return loaded;
    }

    public void a(d_2 request) {
        d_2.answer(() -> {
            loaded = true;
            listener.d();
        }, () -> listener.a(3));
    }

    public void c() {
        if (loaded) {
            loaded = false;
            listener.c();
            listener.a();
        }
    }
}
