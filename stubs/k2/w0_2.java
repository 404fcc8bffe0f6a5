/* Stand-in for the Google Mobile Ads SDK, which is not served: no ad server exists here. */
package k2;

import j1.c_2;

/** Wraps the native ad options. */
public class w0_2 {
    /**
     * Keeps nothing, unlike the SDK, which holds the options.
     */
    public w0_2(c_2 options) {
    }
}
