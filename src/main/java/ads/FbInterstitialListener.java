/*
 * Reloads the current Facebook interstitial each time it is dismissed, so the next
 * showFbInterstitial can find a loaded ad, and logs load errors.
 */
package ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class FbInterstitialListener implements InterstitialAdListener {
    public final BookFragment fragment;

    public FbInterstitialListener(BookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Reads the fragment's field at the time of dismissal, so it reloads whichever instance
        // createFbInterstitial installed last.
        if (fragment.fbInterstitialAd != null) {
            fragment.fbInterstitialAd.loadAd();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // No retry follows; a new load happens only on dismissal or on another AdMob failure.
        Log.e("jdoe", "FB i:" + adError.getErrorCode() + " "+ adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }
}
