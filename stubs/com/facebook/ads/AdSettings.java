/* Stand-in for the Facebook Audience Network SDK, which cannot run here: no ad server exists here. */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** Settings; its test mode decides how every Facebook ad load answers. */
public class AdSettings {
    /** Set only by a test: while true, every load fills. */
    public static boolean testMode;

    /** Answers a load later on the main thread, as the SDK calls back: no fill outside test mode. */
    static void answer(Runnable filled, Runnable noFill) {
        new Handler(Looper.getMainLooper()).post(testMode ? filled : noFill);
    }
}
