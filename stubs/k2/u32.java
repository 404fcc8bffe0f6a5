/* Stand-in for the Google Mobile Ads SDK, which is not served: no ad server exists here. */
package k2;

import android.content.Context;

/** The SDK's entry point for the rewarded video ad. */
public class u32 {
    public static u32 a() {
        return new u32();
    }

    public af a(Context context) {
        return new af();
    }
}
