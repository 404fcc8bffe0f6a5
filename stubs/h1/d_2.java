/* Stand-in for the Google Mobile Ads SDK, which is not served: no ad server exists here. */
package h1;

import android.os.Handler;
import android.os.Looper;

import java.util.function.BooleanSupplier;

/** The ad request. Its static switch decides how every Google ad load answers. */
public class d_2 {
    /** Set only by a test: while set, every load fills, and native loads deliver this ad. */
    public static j1.j_2 fill;

    /** The SDK's internal request that loads take; here the request itself. */
    public final d_2 a = this;

    /** Answers a load later on the main thread, as the SDK calls back: no fill unless a test set fill. */
    public static void answer(Runnable filled, Runnable noFill) {
        answer(() -> false, filled, noFill);
    }

    /** The same, for an ad that can be destroyed: one destroyed by then gets no answer. */
    public static void answer(BooleanSupplier destroyed, Runnable filled, Runnable noFill) {
        // Chosen at load time here, so changing fill later leaves pending answers as they were.
        Runnable answer = fill != null ? filled : noFill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed.getAsBoolean()) {
                answer.run();
            }
        });
    }

    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
