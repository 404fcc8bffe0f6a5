/* Stand-in for the Facebook Audience Network SDK, which cannot run here: no ad server exists here. */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Settings; its test mode decides how every Facebook ad load answers. */
public class AdSettings {
    /** Set only by a test: while true, every load fills. */
    public static boolean testMode;

    /**
     * Answers a load later on the main thread, as the SDK calls back: no fill outside test mode.
     * An ad destroyed by then gets no answer.
     */
    static void answer(BooleanSupplier destroyed, Runnable filled, Runnable noFill) {
        // Fill hangs on testMode at load time here; the SDK asks its server.
        Runnable answer = testMode ? filled : noFill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed.getAsBoolean()) {
                answer.run();
            }
        });
    }
}
