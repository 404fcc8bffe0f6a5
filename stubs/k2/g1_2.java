/* Stand-in for the Google Mobile Ads SDK, which is not served: no ad server exists here. */
package k2;

import android.graphics.drawable.Drawable;

/** A native ad's image. */
public class g1_2 {
    public final Drawable b;

    public g1_2(Drawable b) {
        this.b = b;
    }
}
