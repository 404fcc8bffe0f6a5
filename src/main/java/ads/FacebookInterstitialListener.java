/*
 * Listens to the fragment's Facebook interstitial. It logs load errors with their code and
 * message, and after the ad is dismissed it starts loading the fragment's current interstitial
 * again, so a later show can find one ready. All other events are ignored.
 */
package ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class FacebookInterstitialListener implements InterstitialAdListener {
    public final AdsFragment fragment;

    public FacebookInterstitialListener(AdsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("prmann", "FB i:" + adError.getErrorCode() + " " + adError.getErrorMessage());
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

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (fragment.fbInterstitial != null) {
            fragment.fbInterstitial.loadAd();
        }
    }
}
