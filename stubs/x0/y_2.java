/* Stand-in for the Google Mobile Ads SDK, which is not served: no ad server exists here. */
package x0;

import android.util.Log;

/** The SDK's null check and logging. */
public class y_2 {
    public static void a(Object object, Object message) {
        if (object == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    public static void c(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void d(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
