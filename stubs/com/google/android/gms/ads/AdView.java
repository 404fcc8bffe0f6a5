/* Stand-in for the Google Mobile Ads SDK, which is not served: no ad server exists here. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import h1.b_2;
import h1.d_2;

/** The banner ad view: a(d_2) loads, a() destroys, b() pauses, c() resumes. */
public class AdView extends View {
    private b_2 listener;
    private boolean destroyed;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    /**
     * The request is ignored here; the SDK sends it to its ad server.
     */
    public void a(d_2 request) {
        d_2.answer(() -> destroyed, () -> listener.d(), () -> listener.a(3));
    }

    public void a() {
        destroyed = true;
    }

    public void b() {
    }

    public void c() {
    }
}
