/* Stand-in for the Facebook Audience Network SDK, which cannot run here: no ad server exists here. */
package com.facebook.ads;

/** An ad: the banner or the interstitial. */
public interface Ad {
}
