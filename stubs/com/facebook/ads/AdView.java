/* Stand-in for the Facebook Audience Network SDK, which cannot run here: no ad server exists here. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** The banner ad view. */
public class AdView extends View implements Ad {
    private AdListener listener;
    private boolean destroyed;

    /**
     * Placement id and size are ignored here; the SDK requests ads for them.
     */
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdSettings.answer(() -> destroyed, () -> listener.onAdLoaded(this),
                () -> listener.onError(this, AdError.NO_FILL));
    }

    public void destroy() {
        destroyed = true;
    }
}
