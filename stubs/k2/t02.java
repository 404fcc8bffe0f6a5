/* Stand-in for the Google Mobile Ads SDK, which is not served: no ad server exists here. */
package k2;

import h1.b_2;

/** Wraps a native loader's ad listener. */
public class t02 {
    public final b_2 a;

    public t02(b_2 a) {
        this.a = a;
    }
}
