/* Stand-in for the Facebook Audience Network SDK, which cannot run here: no ad server exists here. */
package com.facebook.ads;

public enum AdSize {
    /**
     * Only one size exists here; the SDK offers several banner sizes.
     */
    BANNER_HEIGHT_50
}
