/* Stand-in for the Google Mobile Ads SDK, which is not served: no ad server exists here. */
package k2;

import j1.j_2;

/** Wraps the listener that hears each loaded native ad. */
public class m3_2 {
    public final j_2.b_2 a;

    public m3_2(j_2.b_2 a) {
        this.a = a;
    }
}
