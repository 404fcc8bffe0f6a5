/* Stand-in for the Google Mobile Ads SDK, which is not served: no ad server exists here. */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Where a native ad's video or main image plays. */
public class MediaView extends FrameLayout {
    /**
     * A plain frame here; the SDK's view draws the ad's media.
     */
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
