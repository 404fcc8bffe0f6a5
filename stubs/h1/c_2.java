/* Stand-in for the Google Mobile Ads SDK, which is not served: no ad server exists here. */
package h1;

import android.content.Context;

import k2.x12;

/** The native ad loader, built from the listeners given to its builder. */
public class c_2 {
    private final x12 builder;

    public c_2(Context context, x12 builder) {
        this.builder = builder;
    }

    /**
     * Fills hand over d_2.fill here, not a served ad.
     */
    public void a(d_2 request) {
        d_2.answer(() -> {
            builder.loaded.a.a(d_2.fill);
            builder.events.a.d();
        }, () -> builder.events.a.a(3));
    }
}
