/* Stand-in for the Google Mobile Ads SDK, which is not served: no ad server exists here. */
package k2;

import android.content.Context;

/** The SDK's client entry point: q12.j.b makes native ad loader builders. */
public class q12 {
    public static final q12 j = new q12();
    public final q12 b = this;

    public x12 a(Context context, String adUnitId, g9 adapters) {
        return new x12();
    }
}
